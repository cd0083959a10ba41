/*
 * Static getters and setters for the four int fields of Question, giving code outside its package
 * direct field access without going through Question's own methods.
 */
package com.garlaro.oriflame.getting_started.model.skc;

/**
 * Gives access to the package-private fields of
 * @link{com.garlaro.oriflame.getting_started.model.skc.Question}.
 */
public class Question$$PackageHelper {

  public static int accessQuestion$FG$mQuestion(Question c) {
    return c.mQuestion;
  }

  public static int accessQuestion$FG$mTip(Question c) {
    return c.mTip;
  }

  public static int accessQuestion$FG$mAnswers(Question c) {
    return c.mAnswers;
  }

  /**
   * Returns -1 while no answer has been selected, because that is the field's initial value.
   */
  public static int accessQuestion$FG$mSelectedAnswer(Question c) {
    return c.mSelectedAnswer;
  }

  /**
   * Setters store the int without any range check.
   */
  public static void accessQuestion$FS$mQuestion(Question c, int mQuestion) {
    c.mQuestion = mQuestion;
  }

  public static void accessQuestion$FS$mTip(Question c, int mTip) {
    c.mTip = mTip;
  }

  public static void accessQuestion$FS$mAnswers(Question c, int mAnswers) {
    c.mAnswers = mAnswers;
  }

  public static void accessQuestion$FS$mSelectedAnswer(Question c, int mSelectedAnswer) {
    c.mSelectedAnswer = mSelectedAnswer;
  }

}

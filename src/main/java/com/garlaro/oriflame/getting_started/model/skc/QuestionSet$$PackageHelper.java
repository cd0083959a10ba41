/*
 * Static getter and setter for the question map inside QuestionSet; the map is passed by
 * reference, so a change made through either side shows in the set.
 */
package com.garlaro.oriflame.getting_started.model.skc;

import java.util.Map;

/**
 * Gives access to the package-private fields of
 * @link{com.garlaro.oriflame.getting_started.model.skc.QuestionSet}.
 */
public class QuestionSet$$PackageHelper {

  public static Map<QuestionSet.Which, Question> accessQuestionSet$FG$mQuestions(QuestionSet c) {
    return c.mQuestions;
  }

  public static void accessQuestionSet$FS$mQuestions(QuestionSet c, Map<QuestionSet.Which, Question> mQuestions) {
    c.mQuestions = mQuestions;
  }

}

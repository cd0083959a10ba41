/*
 * A single quiz question, held as resource ids for its text, tip and answer array, plus the
 * selected answer as an int, where -1 means none has been picked.
 */
package com.garlaro.oriflame.getting_started.model.skc;

import org.parceler.Parcel;

@Parcel
public class Question {

    int mQuestion;
    int mTip;
    int mAnswers;
    int mSelectedAnswer = -1;

    public Question() {

    }

    /**
     * Leaves mSelectedAnswer at -1, so a newly built question starts unanswered.
     */
    public Question(int question, int tip, int answers) {
        mQuestion = question;
        mTip = tip;
        mAnswers = answers;
    }

    public int getQuestionStringRes() {
        return mQuestion;
    }

    public int getAnswersArrayRes() {
        return mAnswers;
    }

    public void setSelectedAnswer(int selectedAnswer) {
        mSelectedAnswer = selectedAnswer;
    }

    public int getSelectedAnswer() {
        return mSelectedAnswer;
    }

    public int getTip() {
        return mTip;
    }

    public void setTip(int tip) {
        mTip = tip;
    }
}

/*
 * Lets a Question cross a Parcel. writeToParcel writes its four ints, and the Parcel constructor,
 * used by CREATOR, reads them back into a new Question in the same order.
 */
package com.garlaro.oriflame.getting_started.model.skc;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for @link{com.garlaro.oriflame.getting_started.model.skc.Question},
 * which is annotated with @link{org.parceler.Parcel}.
 */
public class Question$$Parcelable implements Parcelable, ParcelWrapper<Question> {

    public static final Creator CREATOR = new ParcelCreator();

    private Question question;

    public Question$$Parcelable(android.os.Parcel p) {
    question = new Question();
    // Reads tip, answers, selected answer, then question, matching writeToParcel. Reordering only
    // one side would swap values between fields with no error, since all four fields are ints.
    question.mTip = (int) p.readInt();
    question.mAnswers = (int) p.readInt();
    question.mSelectedAnswer = (int) p.readInt();
    question.mQuestion = (int) p.readInt();
  }

    /**
     * Keeps the given Question itself, so getParcel returns that same instance.
     */
    public Question$$Parcelable(Question question) {
    this.question = question;
  }

    @Override
  public void writeToParcel(android.os.Parcel p, int flags) {
    p.writeInt(question.mTip);
    p.writeInt(question.mAnswers);
    p.writeInt(question.mSelectedAnswer);
    p.writeInt(question.mQuestion);
  }

    @Override
  public int describeContents() {
    return 0;
  }

    @Override
  public Question getParcel() {
    return question;
  }

    private final static class ParcelCreator implements Parcelable.Creator<Question$$Parcelable> {

        @Override
        public Question$$Parcelable createFromParcel(android.os.Parcel p) {
            return new Question$$Parcelable(p);
        }

        @Override
        public Question$$Parcelable[] newArray(int i) {
            return new Question$$Parcelable[i];
        }
    }
}

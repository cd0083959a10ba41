/*
 * Lets a QuestionSet cross a Parcel by flattening its question map: first a count, then for each
 * entry the Which key, a null marker and the Question's four ints. The Parcel constructor rebuilds
 * the map in the order it reads the entries. readQuestion and writeQuestion keep the same field
 * order as each other and as Question$$Parcelable.
 */
package com.garlaro.oriflame.getting_started.model.skc;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for @link{com.garlaro.oriflame.getting_started.model.skc.QuestionSet},
 * which is annotated with @link{org.parceler.Parcel}.
 */
public class QuestionSet$$Parcelable implements Parcelable, ParcelWrapper<QuestionSet> {

    public static final Creator CREATOR = new ParcelCreator();

    private QuestionSet questionSet;

    public QuestionSet$$Parcelable(android.os.Parcel p) {
    questionSet = new QuestionSet();
    Map fromSuperParcel = null;
    int count = p.readInt();
    // A negative count stands for a null map, since writeToParcel writes -1 for that; a count of 0
    // gives an empty map.
    if (count < 0) {
      fromSuperParcel = null;
    } else {
      // keeps the question order, which whichQuestion() relies on
      fromSuperParcel = new LinkedHashMap();
      for (int i = 0; i < count; i++) {
        Question question = null;
        QuestionSet.Which key = (QuestionSet.Which) p.readSerializable();
        // -1 marks a null question. writeToParcel writes 1 before a present question, and any
        // value other than -1 is read as present.
        if (p.readInt() == -1) {
          question = null;
        } else {
          question = (Question) readQuestion(p);
        }
        fromSuperParcel.put(key, question);
      }
    }
    // The rebuilt map replaces the field as a whole. For example, if the entries were written as
    // PRODUCT_LINE then AGE_GROUP, whichQuestion(0) still returns PRODUCT_LINE afterwards.
    questionSet.mQuestions = fromSuperParcel;
  }

    public QuestionSet$$Parcelable(QuestionSet questionSet) {
    this.questionSet = questionSet;
  }

    @Override
  public void writeToParcel(android.os.Parcel p, int flags) {
    Map fromSuperParcel = questionSet.mQuestions;
    if (fromSuperParcel == null) {
      p.writeInt(-1);
    } else {
      // Entries are written in the map's iteration order, which the LinkedHashMap on the read side
      // keeps.
      p.writeInt(questionSet.mQuestions.size());
      for (Map.Entry<QuestionSet.Which, Question> entry : questionSet.mQuestions.entrySet()) {
        p.writeSerializable(entry.getKey());
        if (entry.getValue() == null) {
          p.writeInt(-1);
        } else {
          p.writeInt(1);
          writeQuestion((Question) entry.getValue(), p, flags);
        }
      }
    }
  }

    /**
     * Reads exactly four ints, so writeQuestion must write the same four in the same order.
     */
    private Question readQuestion(android.os.Parcel p) {
    Question question = new Question();
    question.mTip = (int) p.readInt();
    question.mAnswers = (int) p.readInt();
    question.mSelectedAnswer = (int) p.readInt();
    question.mQuestion = (int) p.readInt();
    return question;
  }

    private void writeQuestion(Question c, android.os.Parcel p, int flags) {
    p.writeInt(c.mTip);
    p.writeInt(c.mAnswers);
    p.writeInt(c.mSelectedAnswer);
    p.writeInt(c.mQuestion);
  }

    @Override
  public int describeContents() {
    return 0;
  }

    @Override
  public QuestionSet getParcel() {
    return questionSet;
  }

    private final static class ParcelCreator implements Parcelable.Creator<QuestionSet$$Parcelable> {

        @Override
        public QuestionSet$$Parcelable createFromParcel(android.os.Parcel p) {
            return new QuestionSet$$Parcelable(p);
        }

        @Override
        public QuestionSet$$Parcelable[] newArray(int i) {
            return new QuestionSet$$Parcelable[i];
        }
    }
}

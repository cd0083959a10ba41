/*
 * Converts PersonalRecomendationHolder.State to and from an Android Parcel, so the nested pager's
 * saved state and the question set survive being saved and restored. writeToParcel writes the
 * pager state, then a presence flag and the question set; the Parcel constructor reads the same
 * fields back in the same order. The read and write helper pairs must stay exact mirrors of each
 * other. Question and QuestionSet fields are read and written through package helper accessors
 * instead of directly. CREATOR lets the platform rebuild the wrapper, and getParcel hands back the
 * State it holds.
 */
package com.garlaro.oriflame.getting_started.ui.s1_skincare;

import android.os.Parcel;
import android.os.Parcelable;

import com.garlaro.oriflame.getting_started.model.skc.Question;
import com.garlaro.oriflame.getting_started.model.skc.Question$$PackageHelper;
import com.garlaro.oriflame.getting_started.model.skc.QuestionSet;
import com.garlaro.oriflame.getting_started.model.skc.QuestionSet$$PackageHelper;

import java.util.LinkedHashMap;
import java.util.Map;

import org.parceler.ParcelWrapper;

public class PersonalRecomendationHolder$State$$Parcelable implements Parcelable, ParcelWrapper<com.garlaro.oriflame.getting_started.ui.s1_skincare.PersonalRecomendationHolder.State> {

  /**
   * Wrapped State, set by either constructor and returned by getParcel.
   */
  private com.garlaro.oriflame.getting_started.ui.s1_skincare.PersonalRecomendationHolder.State state$$4;

  /**
   * The platform looks up this public static field by name to recreate the wrapper from a parcel.
   */
  public static final PersonalRecomendationHolder$State$$Parcelable.Creator CREATOR = new PersonalRecomendationHolder$State$$Parcelable.Creator();

  private static final class Creator implements Parcelable.Creator<PersonalRecomendationHolder$State$$Parcelable> {

    @Override
    public PersonalRecomendationHolder$State$$Parcelable createFromParcel(Parcel parcel$$10) {
      return new PersonalRecomendationHolder$State$$Parcelable(parcel$$10);
    }

    @Override
    public PersonalRecomendationHolder$State$$Parcelable[] newArray(int size) {
      return new PersonalRecomendationHolder$State$$Parcelable[size];
    }

  }

  public PersonalRecomendationHolder$State$$Parcelable(com.garlaro.oriflame.getting_started.ui.s1_skincare.PersonalRecomendationHolder.State state$$4) {
    this.state$$4 = state$$4;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$5, int flags) {
    // The pager state goes first and has no marker of its own, because writeParcelable records a
    // null itself; the reading constructor reads it first.
    parcel$$5.writeParcelable(state$$4.mViewPagerState, flags);
    // A -1 marker stands for a null question set and 1 for a present one; the reader checks only
    // for -1.
    if (state$$4.mQuestions == null) {
      parcel$$5.writeInt(-1);
    } else {
      parcel$$5.writeInt(1);
      writeQuestionSet(state$$4.mQuestions, parcel$$5, flags);
    }
  }

  /**
   * Rebuilds the question map from a count followed by that many entries, and a negative count
   * leaves the map null. Example: a count of 2 reads key, flag, question, then key, flag,
   * question.
   */
  private QuestionSet readQuestionSet(Parcel parcel$$6) {
    QuestionSet questionSet = new QuestionSet();
    LinkedHashMap<com.garlaro.oriflame.getting_started.model.skc.QuestionSet.Which, Question> map$$4;
    int count$$4 = parcel$$6.readInt();
    if (count$$4 < 0) {
      map$$4 = null;
    } else {
      // LinkedHashMap keeps entries in the order they were read, which is the iteration order of
      // the map that was written.
      map$$4 = new LinkedHashMap<com.garlaro.oriflame.getting_started.model.skc.QuestionSet.Which, Question>();
      for (int i$$4 = 0; i$$4 < count$$4; i$$4++) {
        com.garlaro.oriflame.getting_started.model.skc.QuestionSet.Which key$$4 = (com.garlaro.oriflame.getting_started.model.skc.QuestionSet.Which) parcel$$6.readSerializable();
        // Each value carries its own -1 or 1 presence flag ahead of its four ints.
        Question value$$4 = parcel$$6.readInt() == -1 ? null : (Question) this.readQuestion(parcel$$6);
        map$$4.put(key$$4, value$$4);
      }
    }
    // The map is set through the package helper and replaces the one the new QuestionSet started
    // with.
    QuestionSet$$PackageHelper.accessQuestionSet$FS$mQuestions(questionSet, map$$4);
    return questionSet;
  }

  /**
   * Reads four ints in exactly the order writeQuestion writes them: tip, answers, selected answer,
   * question. Reordering either side swaps the values.
   */
  private Question readQuestion(Parcel parcel$$7) {
    Question question = new Question();
    Question$$PackageHelper.accessQuestion$FS$mTip(question, parcel$$7.readInt());
    Question$$PackageHelper.accessQuestion$FS$mAnswers(question, parcel$$7.readInt());
    Question$$PackageHelper.accessQuestion$FS$mSelectedAnswer(question, parcel$$7.readInt());
    Question$$PackageHelper.accessQuestion$FS$mQuestion(question, parcel$$7.readInt());
    return question;
  }

  private void writeQuestionSet(QuestionSet questionSet$$4, Parcel parcel$$8, int flags) {
    // Writes -1 for a null map, and otherwise the size followed by each entry; readQuestionSet
    // treats any negative count as null.
    if (QuestionSet$$PackageHelper.accessQuestionSet$FG$mQuestions(questionSet$$4) == null) {
      parcel$$8.writeInt(-1);
    } else {
      parcel$$8.writeInt(QuestionSet$$PackageHelper.accessQuestionSet$FG$mQuestions(questionSet$$4).size());
      for (Map.Entry<com.garlaro.oriflame.getting_started.model.skc.QuestionSet.Which, Question> entry$$4 : QuestionSet$$PackageHelper.accessQuestionSet$FG$mQuestions(questionSet$$4).entrySet()) {
        parcel$$8.writeSerializable(entry$$4.getKey());
        if (entry$$4.getValue() == null) {
          parcel$$8.writeInt(-1);
        } else {
          parcel$$8.writeInt(1);
          writeQuestion(entry$$4.getValue(), parcel$$8, flags);
        }
      }
    }
  }

  private void writeQuestion(Question question$$6, Parcel parcel$$9, int flags) {
    parcel$$9.writeInt(Question$$PackageHelper.accessQuestion$FG$mTip(question$$6));
    parcel$$9.writeInt(Question$$PackageHelper.accessQuestion$FG$mAnswers(question$$6));
    parcel$$9.writeInt(Question$$PackageHelper.accessQuestion$FG$mSelectedAnswer(question$$6));
    parcel$$9.writeInt(Question$$PackageHelper.accessQuestion$FG$mQuestion(question$$6));
  }

  /**
   * CREATOR uses this constructor, and it must consume fields in the order writeToParcel wrote
   * them.
   */
  public PersonalRecomendationHolder$State$$Parcelable(Parcel parcel$$11) {
    // The default question set built by State's constructor is replaced two lines down, and
    // becomes null when the flag is -1.
    state$$4 = new com.garlaro.oriflame.getting_started.ui.s1_skincare.PersonalRecomendationHolder.State();
    // This class's loader is passed so that the pager state's concrete class can be found.
    state$$4.mViewPagerState = (Parcelable) parcel$$11.readParcelable(PersonalRecomendationHolder$State$$Parcelable.class.getClassLoader());
    state$$4.mQuestions = parcel$$11.readInt() == -1 ? null : (QuestionSet) readQuestionSet(parcel$$11);
  }

  @Override
  public com.garlaro.oriflame.getting_started.ui.s1_skincare.PersonalRecomendationHolder.State getParcel() {
    return state$$4;
  }

}

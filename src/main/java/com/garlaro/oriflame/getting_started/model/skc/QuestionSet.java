/*
 * Holds the four skin care questions keyed by Which, in a map whose insertion order is the
 * question order. create builds the set with a fixed order and fixed resources. whichQuestion
 * converts between a position and a key, in both directions, by walking that order, and
 * resetAnswers sets each question's selected answer back to -1. Both lookups depend on the map
 * keeping insertion order.
 */
package com.garlaro.oriflame.getting_started.model.skc;

import com.garlaro.oriflame.getting_started.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.parceler.Parcel;

@Parcel
public class QuestionSet {

    /**
     * Plain int constants numbered from 0 within each group, kept as ints rather than as an enum.
     */
    public static class SkinType {
        public static final int NORMAL_COMBINATION = 0;
        public static final int DRY = 1;
        public static final int SENSITIVE = 2;
        public static final int OILY = 3;
    }

    public static class SkinConcern {
        public static final int DULL_TIRED = 0;
        public static final int FINE_LINES_WRINKLES = 1;
        public static final int FIRMING_LIFTING = 2;
        public static final int UNEVEN_TONE_DARK_SPOTS = 3;
        public static final int NO_CONCERN = 4;
    }

    public static class AgeGroup {
        public static final int PLUS_20 = 0;
        public static final int PLUS_25 = 1;
        public static final int PLUS_35 = 2;
        public static final int PLUS_40 = 3;
        public static final int PLUS_45 = 4;
        public static final int PLUS_55 = 5;
    }

    public static class ProductLine {
        public static final int PERFORMANCE = 0;
        public static final int ADVANCED = 1;
    }

    Map<Which, Question> mQuestions;

    public static QuestionSet create() {
        QuestionSet questions = new QuestionSet();
        // LinkedHashMap keeps the put order below, so PRODUCT_LINE is position 0 and SKIN_TYPE is
        // position 3; the first question passes 0 as its tip where the others pass a string
        // resource.
        questions.mQuestions = new LinkedHashMap<>();
        questions.mQuestions.put(Which.PRODUCT_LINE, new Question(R.string.skin_care_recomendation_q1_content, 0, R.array.skin_care_recomendation_q1_answers));
        questions.mQuestions.put(Which.AGE_GROUP, new Question(R.string.skin_care_recomendation_q2_content, R.string.skin_care_recomendation_q2_tip, R.array.skin_care_recomendation_q2_answers));
        questions.mQuestions.put(Which.SKIN_CONCERN, new Question(R.string.skin_care_recomendation_q3_content, R.string.skin_care_recomendation_q3_tip, R.array.skin_care_recomendation_q3_answers));
        questions.mQuestions.put(Which.SKIN_TYPE, new Question(R.string.skin_care_recomendation_q4_content, R.string.skin_care_recomendation_q4_tip, R.array.skin_care_recomendation_q4_answers));

        return questions;
    }

    public Which whichQuestion(int questionNo) {

        Set<Which> keys = mQuestions.keySet();
        // Rejects positions past the end: with four questions, 4 reports a maximum of 3. A
        // negative number passes this check, never matches in the loop, and reaches the second
        // throw.
        if (questionNo >= keys.size()) {
            throw new IllegalArgumentException("Invalid question number: " + questionNo + ", max allowed is: " + (keys.size() - 1));
        }
        int i = 0;
        for (Which which: keys) {
            if (questionNo == i) {
                return which;
            }
            i++;
        }
        throw new IllegalArgumentException("Cant find question: " + questionNo);
    }

    /**
     * The inverse of the method above: returns the key's position, for example 2 for SKIN_CONCERN
     * in a set from create(), and throws if the key is absent.
     */
    public int whichQuestion(Which question) {

        int i = 0;
        for (Which which: mQuestions.keySet()) {
            if (question == which) {
                return i;
            }
            i++;
        }

        throw new RuntimeException("Cant find question number: " + question);
    }

    public enum Which {
        PRODUCT_LINE, AGE_GROUP, SKIN_CONCERN, SKIN_TYPE
    }

    public Question getQuestion(Which question) {
        // Returns null for a key that is not in the map.
        return mQuestions.get(question);
    }

    public void resetAnswers() {
        // Sets -1 on each Question in place, so any other reference to those questions sees the
        // reset.
        for (Question question : mQuestions.values()) {
            question.setSelectedAnswer(-1);
        }
    }
}

/*
 * Picks one fixed product recommendation set from a questionnaire's answers, then answers
 * per-section product lookups from it. The constructor reads the product-line answer and passes
 * the QuestionSet to one of two static selectors. Each selector reads further answers as integer
 * indices and returns a newly built RecomendationSet from the advanced or performing factories.
 * After construction the matrix only delegates: recomendedProductsForSection looks the section up
 * in the chosen set.
 */
package com.garlaro.oriflame.getting_started.model.skc;

import java.util.Set;

public class RecomendationMatrix {

    /**
     * Keys under which every RecomendationSet stores its products; each factory set fills all
     * five.
     */
    public enum Section {
        CLEANSE,
        TONER,
        EYES,
        BOOST,
        MOISTURE,
    }

    private RecomendationSet mRecomendationSet;


    /**
     * Product-line answer 0 selects the performance selector and answer 1 the advanced selector.
     */
    public RecomendationMatrix(QuestionSet questionSet) {

        int productLine = questionSet.getQuestion(QuestionSet.Which.PRODUCT_LINE).getSelectedAnswer();
        switch (productLine) {
            case 0:
                mRecomendationSet = initPerformanceSet(questionSet);
                break;

            case 1:
                mRecomendationSet = initAdvancedSet(questionSet);
                break;
        }
    }

    /**
     * Reads the age-group, skin-concern and skin-type answers as indices. Age groups other than 0
     * and 1 take the first branch, and the rest fall through to the younger rules below.
     */
    private static RecomendationSet initAdvancedSet(QuestionSet set) {
        int ageGroup = set.getQuestion(QuestionSet.Which.AGE_GROUP).getSelectedAnswer();
        int skinConcern = set.getQuestion(QuestionSet.Which.SKIN_CONCERN).getSelectedAnswer();
        int skinType = set.getQuestion(QuestionSet.Which.SKIN_TYPE).getSelectedAnswer();

        // Older age groups
        if (ageGroup != 0 && ageGroup != 1) {
            // Royal Velvet
            if (ageGroup != 2 && skinConcern == 2 && skinType == 0) {
                // Age group 2 can never match here. For example, age 3 with concern 2 and type 0
                // returns this set.
                return RecomendationSetAdvanced.royalVelvet();
            }

            // ecollagen
            if (ageGroup == 2 && (skinConcern == 0 || skinConcern == 1)) {
                // Age 2 with concern 2 and type 0 fails both tests above and, since its type is
                // not 1, reaches the final return instead.
                return RecomendationSetAdvanced.ecollagenNormal();
            }

            // Royal Velvet
            if (skinType == 1) {
                return RecomendationSetAdvanced.royalVelvet();
            }

            // ecollagen
            return RecomendationSetAdvanced.ecollagenNormal();
        }

        // ecollagen
        if (skinType == 2 || ageGroup == 0 && skinConcern == 2 && skinType == 3) {
            return RecomendationSetAdvanced.ecollagenNormal();
        }

        // Royal Velvet
        if (skinConcern == 2 && (skinType == 0 || skinType == 1)) {
            return RecomendationSetAdvanced.royalVelvet();
        }

        // True Perfection
        return RecomendationSetAdvanced.truePerfection();
    }

    /**
     * Ignores the age group. The tests run in order, so concern 0 with type 0 is caught by the
     * first test before the type 0 test is reached.
     */
    public static RecomendationSet initPerformanceSet(QuestionSet set) {

        int concern = set.getQuestion(QuestionSet.Which.SKIN_CONCERN).getSelectedAnswer();
        int type = set.getQuestion(QuestionSet.Which.SKIN_TYPE).getSelectedAnswer();

        if (concern == 0 && (type == 0 || type == 1)) {
            return RecomendationSetPerforming.optimalsDarkSpots();
        }

        if (type == 3) {
            return RecomendationSetPerforming.optimalsOily();
        }

        if (type == 0) {
            return RecomendationSetPerforming.optimalsNormal();
        }

        // Covers every remaining case, such as concern 1 with type 1, or any answer with type 2.
        return RecomendationSetPerforming.optimalsDry();
    }

    /**
     * Returns the chosen set's stored set for the section; a section never stored gives null.
     */
    public Set<Product> recomendedProductsForSection(Section section) {
        return mRecomendationSet.getProductSetForSection(section);
    }
}

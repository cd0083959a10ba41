/*
 * Checks that RecomendationMatrix picks the right products for a routine section from a set of
 * quiz answers, using plain JUnit with no Android runtime. answers() builds a fresh QuestionSet,
 * selects one answer for each of the four questions and builds the matrix from it.
 */
package com.garlaro.oriflame.getting_started;

import com.garlaro.oriflame.getting_started.model.skc.Product;
import com.garlaro.oriflame.getting_started.model.skc.QuestionSet;
import com.garlaro.oriflame.getting_started.model.skc.RecomendationMatrix;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class RecomendationMatrixTest {

    private static RecomendationMatrix answers(int productLine, int age, int concern, int skinType) {
        QuestionSet questions = QuestionSet.create();
        questions.getQuestion(QuestionSet.Which.PRODUCT_LINE).setSelectedAnswer(productLine);
        questions.getQuestion(QuestionSet.Which.AGE_GROUP).setSelectedAnswer(age);
        questions.getQuestion(QuestionSet.Which.SKIN_CONCERN).setSelectedAnswer(concern);
        questions.getQuestion(QuestionSet.Which.SKIN_TYPE).setSelectedAnswer(skinType);
        return new RecomendationMatrix(questions);
    }

    /**
     * Two ADVANCED-line answer sets that differ in age group and skin concern must each lead to
     * their own cleanser in the CLEANSE section.
     */
    @Test
    public void advancedLineRulesPickTheFirstMatchingRange() {
        RecomendationMatrix firming40 = answers(QuestionSet.ProductLine.ADVANCED, QuestionSet.AgeGroup.PLUS_40,
                QuestionSet.SkinConcern.FIRMING_LIFTING, QuestionSet.SkinType.NORMAL_COMBINATION);
        assertTrue(firming40.recomendedProductsForSection(RecomendationMatrix.Section.CLEANSE).contains(Product._22421));

        RecomendationMatrix dull35 = answers(QuestionSet.ProductLine.ADVANCED, QuestionSet.AgeGroup.PLUS_35,
                QuestionSet.SkinConcern.DULL_TIRED, QuestionSet.SkinType.NORMAL_COMBINATION);
        assertTrue(dull35.recomendedProductsForSection(RecomendationMatrix.Section.CLEANSE).contains(Product._30141));
    }
}

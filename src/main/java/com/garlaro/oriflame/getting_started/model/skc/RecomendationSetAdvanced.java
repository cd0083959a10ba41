/*
 * Builds the three recommendation sets that the advanced product line can yield. Each call creates
 * a new RecomendationSet with all five sections filled: one product per section, except MOISTURE,
 * which gets two. The methods are package-private, so only classes in this package, such as
 * RecomendationMatrix, can call them.
 */
package com.garlaro.oriflame.getting_started.model.skc;

/**
 * Holds no state. The three sets have no product in common, and because every call builds a new
 * instance, callers never share a map.
 */
public class RecomendationSetAdvanced {
    /**
     * Reached only from the younger-age rules, when none of the earlier tests matched.
     */
    static RecomendationSet truePerfection() {
        return new RecomendationSet()
                .with(RecomendationMatrix.Section.CLEANSE,
                        Product._33342)
                .with(RecomendationMatrix.Section.TONER,
                        Product._33344)
                .with(RecomendationMatrix.Section.EYES,
                        Product._30874)
                .with(RecomendationMatrix.Section.BOOST,
                        Product._30873)
                .with(RecomendationMatrix.Section.MOISTURE,
                        Product._30871,
                        Product._30872);
    }

    /**
     * The most common result: every younger answer with skin type 2, and the final fallback for
     * older age groups.
     */
    static RecomendationSet ecollagenNormal() {
        return new RecomendationSet()
                .with(RecomendationMatrix.Section.CLEANSE,
                        Product._30141)
                .with(RecomendationMatrix.Section.TONER,
                        Product._30139)
                .with(RecomendationMatrix.Section.EYES,
                        Product._26687)
                .with(RecomendationMatrix.Section.BOOST,
                        Product._30030)
                .with(RecomendationMatrix.Section.MOISTURE,
                        Product._26685,
                        Product._26686);
    }

    /**
     * Chosen for older age groups with type 1 or, when the age group is above 2, concern 2 with
     * type 0; also for younger answers with concern 2 and type 0 or 1.
     */
    static RecomendationSet royalVelvet() {
        return new RecomendationSet()
                .with(RecomendationMatrix.Section.CLEANSE,
                        Product._22421)
                .with(RecomendationMatrix.Section.TONER,
                        Product._22423)
                .with(RecomendationMatrix.Section.EYES,
                        Product._22815)
                .with(RecomendationMatrix.Section.BOOST,
                        Product._22817)
                .with(RecomendationMatrix.Section.MOISTURE,
                        Product._22424,
                        Product._22814);
    }

}

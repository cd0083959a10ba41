/*
 * Builds the four recommendation sets of the performance product line, which
 * RecomendationMatrix.initPerformanceSet chooses from the skin-concern and skin-type answers. Each
 * call creates a new RecomendationSet with all five sections filled: one product per section,
 * except MOISTURE with two. All four sets put the same product in EYES and the same in BOOST, so
 * only CLEANSE, TONER and MOISTURE tell them apart.
 */
package com.garlaro.oriflame.getting_started.model.skc;

public class RecomendationSetPerforming {
    /**
     * Returned for any skin type other than 0 and 3, unless concern 0 with type 1 matched first.
     */
    static RecomendationSet optimalsDry() {
        return new RecomendationSet()
                .with(RecomendationMatrix.Section.CLEANSE,
                        Product._25210)
                .with(RecomendationMatrix.Section.TONER,
                        Product._26001)
                .with(RecomendationMatrix.Section.EYES,
                        Product._26646)
                .with(RecomendationMatrix.Section.BOOST,
                        Product._26758)
                .with(RecomendationMatrix.Section.MOISTURE,
                        Product._25194,
                        Product._25195);
    }

    /**
     * Returned only for skin type 0 with a concern other than 0.
     */
    static RecomendationSet optimalsNormal() {
        return new RecomendationSet()
                .with(RecomendationMatrix.Section.CLEANSE,
                        Product._26650)
                .with(RecomendationMatrix.Section.TONER,
                        Product._26651)
                .with(RecomendationMatrix.Section.EYES,
                        Product._26646)
                .with(RecomendationMatrix.Section.BOOST,
                        Product._26758)
                .with(RecomendationMatrix.Section.MOISTURE,
                        Product._26644,
                        Product._26841);
    }

    /**
     * Shares CLEANSE, TONER, EYES and BOOST with the set above and differs from it only in the two
     * MOISTURE products. It is returned for concern 0 with type 0 or 1.
     */
    static RecomendationSet optimalsDarkSpots() {
        return new RecomendationSet()
                .with(RecomendationMatrix.Section.CLEANSE,
                        Product._25210)
                .with(RecomendationMatrix.Section.TONER,
                        Product._26001)
                .with(RecomendationMatrix.Section.EYES,
                        Product._26646)
                .with(RecomendationMatrix.Section.BOOST,
                        Product._26758)
                .with(RecomendationMatrix.Section.MOISTURE,
                        Product._25206,
                        Product._25207);
    }

    /**
     * Returned for skin type 3 whatever the concern, because concern 0 matches the first test only
     * for types 0 and 1.
     */
    static RecomendationSet optimalsOily() {
        return new RecomendationSet()
                .with(RecomendationMatrix.Section.CLEANSE,
                        Product._26652)
                .with(RecomendationMatrix.Section.TONER,
                        Product._26653)
                .with(RecomendationMatrix.Section.EYES,
                        Product._26646)
                .with(RecomendationMatrix.Section.BOOST,
                        Product._26758)
                .with(RecomendationMatrix.Section.MOISTURE,
                        Product._26643,
                        Product._26842);
    }

}

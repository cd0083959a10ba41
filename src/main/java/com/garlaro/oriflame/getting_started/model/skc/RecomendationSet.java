/*
 * Maps each Section to a set of products, built by chaining with() calls on a fresh instance.
 */
package com.garlaro.oriflame.getting_started.model.skc;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RecomendationSet {
    private Map<RecomendationMatrix.Section, Set<Product>> mRecomendationMap;

    public RecomendationSet() {
        mRecomendationMap = new HashMap<>();
    }

    /**
     * CLEANSE, EYES, BOOST and MOISTURE each map to an empty set. TONER is never put, so looking
     * it up returns null.
     */
    public static RecomendationSet defaultSet() {
        return new RecomendationSet()
                .with(RecomendationMatrix.Section.CLEANSE)
                .with(RecomendationMatrix.Section.EYES)
                .with(RecomendationMatrix.Section.BOOST)
                .with(RecomendationMatrix.Section.MOISTURE);
    }

    /**
     * Stores a new set for the section and replaces any earlier one. Equal products collapse to
     * one entry, and passing no products stores an empty set. It returns this so that calls chain.
     */
    public RecomendationSet with(RecomendationMatrix.Section section, Product... products) {
        Set<Product> set = new HashSet<>(products.length);
        for (Product product : products) {
            set.add(product);
        }
        mRecomendationMap.put(section, set);
        return this;
    }

    /**
     * Returns the stored set itself rather than a copy, so a caller's changes to it show in later
     * lookups.
     */
    public Set<Product> getProductSetForSection(RecomendationMatrix.Section section) {
        return mRecomendationMap.get(section);
    }
}

/*
 * Maps a Typeface style constant to a typeface. It is filled once through Builder and read within
 * the package by TypefaceHelper.
 */
package com.garlaro.typefacehelper;

import android.graphics.Typeface;
import android.util.SparseArray;

/**
 * The typefaces to use for each text style (Typeface.NORMAL, BOLD, ITALIC, BOLD_ITALIC).
 */
public class TypefaceCollection {

    private final SparseArray<Typeface> mTypefaces = new SparseArray<>();

    private TypefaceCollection() {
    }

    Typeface getTypeface(int style) {
        Typeface typeface = mTypefaces.get(style);
        // A style with no entry falls back to NORMAL. If NORMAL was never set either, the result
        // is null.
        return typeface != null ? typeface : mTypefaces.get(Typeface.NORMAL);
    }

    public static class Builder {

        private final TypefaceCollection mCollection = new TypefaceCollection();

        public Builder set(int style, Typeface typeface) {
            // Setting the same style twice keeps the last typeface.
            mCollection.mTypefaces.put(style, typeface);
            return this;
        }

        public TypefaceCollection create() {
            // Returns the builder's own instance, so later set calls on the same builder still
            // change the collection already handed out.
            return mCollection;
        }
    }
}

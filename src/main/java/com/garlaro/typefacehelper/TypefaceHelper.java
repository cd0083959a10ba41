/*
 * Holds one process-wide collection set by init and walks a view tree depth first. It gives each
 * TextView the collection's typeface for that view's current style. Until init is called, nothing
 * happens. Views added to the tree later are untouched until typeface is called on them.
 */
package com.garlaro.typefacehelper;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Applies the installed {@link TypefaceCollection} to every TextView of a view tree, keeping each
 * view's own style (bold, italic).
 */
public final class TypefaceHelper {

    private static TypefaceCollection sCollection;

    private TypefaceHelper() {
    }

    public static void init(TypefaceCollection collection) {
        sCollection = collection;
    }

    public static void typeface(Activity activity) {
        typeface(activity.getWindow().getDecorView());
    }

    public static void typeface(View view) {
        if (sCollection == null || view == null) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            Typeface current = textView.getTypeface();
            // A TextView with no typeface counts as NORMAL. A bold one gets the BOLD entry, or the
            // NORMAL one if BOLD is missing.
            int style = current == null ? Typeface.NORMAL : current.getStyle();
            textView.setTypeface(sCollection.getTypeface(style));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                typeface(group.getChildAt(i));
            }
        }
    }
}

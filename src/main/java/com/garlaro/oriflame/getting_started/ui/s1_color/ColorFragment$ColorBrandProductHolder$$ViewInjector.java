/*
 * Fills the image and name fields of ColorBrandProductHolder from its item layout, failing through
 * the finder if either id is missing. reset clears both references.
 */
package com.garlaro.oriflame.getting_started.ui.s1_color;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garlaro.oriflame.getting_started.R;

public class ColorFragment$ColorBrandProductHolder$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final ColorFragment.ColorBrandProductHolder target, Object source) {
	View view;
	view = finder.findRequiredView(source, R.id.product_image, "field 'mProductImage'");
	// The cast throws if R.id.product_image is not an ImageView in that layout.
	target.mProductImage = (ImageView) view;

	view = finder.findRequiredView(source, R.id.product_name, "field 'mProductName'");
	target.mProductName = (TextView) view;
    }

    public static void reset(ColorFragment.ColorBrandProductHolder target) {
	target.mProductImage = null;
	target.mProductName = null;
    }
}

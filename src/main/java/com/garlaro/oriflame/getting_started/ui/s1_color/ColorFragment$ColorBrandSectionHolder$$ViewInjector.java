/*
 * Binds the brand description and the product pager of a ColorBrandSectionHolder, and points the
 * next and previous buttons at the holder's methods that move the product pager by one page. Each
 * lookup goes through the finder, which fails for a missing id. reset clears only the two field
 * references.
 */
package com.garlaro.oriflame.getting_started.ui.s1_color;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaro.oriflame.getting_started.R;

public class ColorFragment$ColorBrandSectionHolder$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final ColorFragment.ColorBrandSectionHolder target, Object source) {
	View view;
	view = finder.findRequiredView(source, R.id.brand_description, "field 'mBrandDescription'");
	target.mBrandDescription = (TextView) view;

	view = finder.findRequiredView(source, R.id.viewpager_products, "field 'mViewPagerProducts'");
	target.mViewPagerProducts = (ViewPager) view;

	// The button views are not stored in fields; only their debounced listeners keep a reference
	// to target.
	view = finder.findRequiredView(source, R.id.btn_next_product, "method 'nextProductClick'");
	view.setOnClickListener(new DebouncingOnClickListener() {
		@Override
		public void doClick(View p0) {
		    target.nextProductClick();
		}
	});

	view = finder.findRequiredView(source, R.id.btn_prev_product, "method 'prevProductClick'");
	view.setOnClickListener(new DebouncingOnClickListener() {
		@Override
		public void doClick(View p0) {
		    target.prevProductClick();
		}
	});
    }

    public static void reset(ColorFragment.ColorBrandSectionHolder target) {
	target.mBrandDescription = null;
	target.mViewPagerProducts = null;
    }
}

/*
 * Fills the child pager and its title indicator of ColorBrandsHolder from the brands layout, and
 * clears both in reset.
 */
package com.garlaro.oriflame.getting_started.ui.s1_color;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.garlaro.oriflame.getting_started.R;
import com.viewpagerindicator.TitlePageIndicator;

public class ColorFragment$ColorBrandsHolder$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final ColorFragment.ColorBrandsHolder target, Object source) {
	View view;
	// R.id.viewpager is also the id of the fragment's own pager. The lookup is scoped to source,
	// which is the holder's inflated root, so it finds the inner pager.
	view = finder.findRequiredView(source, R.id.viewpager, "field 'mChildViewPager'");
	target.mChildViewPager = (ViewPager) view;

	view = finder.findRequiredView(source, R.id.pageindicator, "field 'mChildPageIndicator'");
	target.mChildPageIndicator = (TitlePageIndicator) view;
    }

    public static void reset(ColorFragment.ColorBrandsHolder target) {
	target.mChildViewPager = null;
	target.mChildPageIndicator = null;
    }
}

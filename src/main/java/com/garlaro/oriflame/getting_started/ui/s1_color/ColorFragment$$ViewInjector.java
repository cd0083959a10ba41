/*
 * Binds the views of the ColorFragment layout to its fields and connects the back and share
 * buttons to its click methods. reset clears the field references again. Each lookup goes through
 * the finder, which fails for a missing id, and is then cast to the field's type.
 */
package com.garlaro.oriflame.getting_started.ui.s1_color;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.views.ProgressLinePageIndicator;

public class ColorFragment$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final ColorFragment target, Object source) {
	View view;
	// The description string is used only in the error raised when the view is absent.
	view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
	target.mViewPager = (ViewPager) view;

	view = finder.findRequiredView(source, R.id.viewpager_indicator, "field 'mPageIndicator'");
	target.mPageIndicator = (ProgressLinePageIndicator) view;

	view = finder.findRequiredView(source, R.id.navigation_bar, "field 'mNavigationBar'");
	target.mNavigationBar = view;

	view = finder.findRequiredView(source, R.id.navigation_bar_background, "field 'mNavigationBarBackground'");
	target.mNavigationBarBackground = view;

	view = finder.findRequiredView(source, R.id.btn_nav_back, "method 'backClick'");
	// ButterKnife's debouncing listener suppresses rapid repeated clicks before it forwards to
	// backClick.
	view.setOnClickListener(new DebouncingOnClickListener() {
		@Override
		public void doClick(View p0) {
		    target.backClick();
		}
	});

	view = finder.findRequiredView(source, R.id.btn_share, "method 'shareClick'");
	view.setOnClickListener(new DebouncingOnClickListener() {
		@Override
		public void doClick(View p0) {
		    target.shareClick();
		}
	});
    }

    /**
     * Only the four view fields are cleared. The button listeners stay on their views.
     */
    public static void reset(ColorFragment target) {
	target.mViewPager = null;
	target.mPageIndicator = null;
	target.mNavigationBar = null;
	target.mNavigationBarBackground = null;
    }
}

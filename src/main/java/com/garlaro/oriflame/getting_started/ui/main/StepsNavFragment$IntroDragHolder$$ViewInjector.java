/*
 * Binds an IntroDragHolder's three arrow views, the drag arrows view and a list of seven draggable
 * views found under source; reset nulls all five fields.
 */
package com.garlaro.oriflame.getting_started.ui.main;

import android.view.View;

import butterknife.ButterKnife;

import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.views.ArrowView;

public class StepsNavFragment$IntroDragHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment.IntroDragHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.arrow_1, "field 'mArrow1'");
    target.mArrow1 = (ArrowView) view;
    view = finder.findRequiredView(source, R.id.arrow_2, "field 'mArrow2'");
    target.mArrow2 = (ArrowView) view;
    view = finder.findRequiredView(source, R.id.arrow_3, "field 'mArrow3'");
    target.mArrow3 = (ArrowView) view;
    view = finder.findRequiredView(source, R.id.drag_arrows, "field 'mDragArrows'");
    target.mDragArrows = view;
    // The list keeps the order written here, starting with video_image. Its last entry is the same
    // drag_arrows view already held in mDragArrows, so a change made through one is seen through
    // the other. Every entry is required, so a missing id throws before the list is built.
    target.mDragViews = ButterKnife.Finder.listOf(
      finder.findRequiredView(source, R.id.video_image, "mDragViews"),
      finder.findRequiredView(source, R.id.drag_text_1, "mDragViews"),
      finder.findRequiredView(source, R.id.drag_text_2, "mDragViews"),
      finder.findRequiredView(source, R.id.drag_area_1, "mDragViews"),
      finder.findRequiredView(source, R.id.drag_area_2, "mDragViews"),
      finder.findRequiredView(source, R.id.drag_area_3, "mDragViews"),
      finder.findRequiredView(source, R.id.drag_arrows, "mDragViews")
    );
  }

  public static void reset(com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment.IntroDragHolder target) {
    target.mArrow1 = null;
    target.mArrow2 = null;
    target.mArrow3 = null;
    target.mDragArrows = null;
    target.mDragViews = null;
  }
}

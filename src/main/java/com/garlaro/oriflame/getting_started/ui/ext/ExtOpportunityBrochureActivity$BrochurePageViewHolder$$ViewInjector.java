/*
 * Binds one brochure page: the image view is stored on the holder, and the zoom button gets a
 * click listener that calls zoomClick. The source here is the page's own inflated root view, which
 * the holder constructor passes in.
 */
package com.garlaro.oriflame.getting_started.ui.ext;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlaro.oriflame.getting_started.R;

public class ExtOpportunityBrochureActivity$BrochurePageViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ExtOpportunityBrochureActivity.BrochurePageViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zoom_image, "field 'mImage'");
    target.mImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.zoom_button, "method 'zoomClick'");
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap opens the zoom screen once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.zoomClick();
        }
      });
  }

  /**
   * Only the image field is reset; the click listener stays on the button.
   */
  public static void reset(ExtOpportunityBrochureActivity.BrochurePageViewHolder target) {
    target.mImage = null;
  }
}

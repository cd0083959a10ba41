/*
 * Looks up the required view with id image in the given source and stores it in the fragment's
 * mImageView; reset clears that field again.
 */
package com.garlaro.oriflame.getting_started.ui.main;

import android.view.View;

import butterknife.ButterKnife;

import com.garlaro.oriflame.getting_started.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class ImageZoomFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ImageZoomFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'mImageView'");
    // The cast requires the layout's image view to be an ImageViewTouch.
    target.mImageView = (ImageViewTouch) view;
  }

  public static void reset(ImageZoomFragment target) {
    target.mImageView = null;
  }
}

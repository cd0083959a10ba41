/*
 * Binds a ContentHolder's title and content layout to the views in its inflated root. inject fails
 * if either id is missing, and reset clears both fields.
 */
package com.garlaro.oriflame.getting_started.ui.generic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garlaro.oriflame.getting_started.R;

public class ContentHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garlaro.oriflame.getting_started.ui.generic.ContentHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.section_title, "field 'mSectionTitle'");
    target.mSectionTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.content_layout, "field 'mContentLayout'");
    target.mContentLayout = (LinearLayout) view;
  }

  public static void reset(com.garlaro.oriflame.getting_started.ui.generic.ContentHolder target) {
    target.mSectionTitle = null;
    target.mContentLayout = null;
  }
}

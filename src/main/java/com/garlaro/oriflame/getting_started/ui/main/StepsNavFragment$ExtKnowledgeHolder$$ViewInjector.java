/*
 * Binds ExtKnowledgeHolder's button and arrows from source as plain Views with no cast; inject
 * throws if either id is missing, and reset clears both so the holder keeps no view.
 */
package com.garlaro.oriflame.getting_started.ui.main;

import android.view.View;

import butterknife.ButterKnife;

import com.garlaro.oriflame.getting_started.R;

public class StepsNavFragment$ExtKnowledgeHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment.ExtKnowledgeHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_extend_knowledge, "field 'mBtnExtendKnowledge'");
    target.mBtnExtendKnowledge = view;
    view = finder.findRequiredView(source, R.id.arrows, "field 'mArrows'");
    target.mArrows = view;
  }

  public static void reset(com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment.ExtKnowledgeHolder target) {
    target.mBtnExtendKnowledge = null;
    target.mArrows = null;
  }
}

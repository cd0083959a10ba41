/*
 * Binds the views of StepsNavFragment's layout to the fragment's fields and wires its click
 * handlers. inject looks up each id under source and casts it to the field's type. For buttons it
 * also attaches a listener that calls the matching fragment method, and reset later nulls the
 * fields again. Every lookup is required, so a layout lacking any of these ids makes inject throw
 * before the later ones are bound, and a view of the wrong class fails at its cast. Views bound
 * only for clicks, such as the sections and the share icon, get no field and are left alone by
 * reset.
 */
package com.garlaro.oriflame.getting_started.ui.main;

import android.view.View;

import butterknife.ButterKnife;

import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.util.ObservableScrollView;

public class StepsNavFragment$$ViewInjector {
  /**
   * source is the root the finder searches. target's fields are assigned directly, so they cannot
   * be private. The local view is reassigned for each id and only used until the next lookup.
   */
  public static void inject(ButterKnife.Finder finder, final com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment target, Object source) {
    View view;
    // findRequiredView throws an IllegalStateException when the id is absent, and the quoted text
    // names the field so the message shows which binding failed.
    view = finder.findRequiredView(source, R.id.content_scroll_view, "field 'mScrollView'");
    // The cast throws ClassCastException if the layout declares this id as a different view class.
    target.mScrollView = (ObservableScrollView) view;
    view = finder.findRequiredView(source, R.id.header_view, "field 'mParallaxHeaderView'");
    target.mParallaxHeaderView = view;
    view = finder.findRequiredView(source, R.id.intro_layer, "field 'mIntroLayer'");
    target.mIntroLayer = view;
    view = finder.findRequiredView(source, R.id.content_layer, "field 'mContentLayer'");
    target.mContentLayer = view;
    view = finder.findRequiredView(source, R.id.content_layer_mask, "field 'mContentLayerMask'");
    target.mContentLayerMask = view;
    view = finder.findRequiredView(source, R.id.ext_knowledge_layer, "field 'mExtKnowledgeLayer'");
    target.mExtKnowledgeLayer = view;
    // Percent labels bypass the shared local because no listener is attached to them.
    target.mS1ToolsPercent = (android.widget.TextView) finder.findRequiredView(source, R.id.step1_tools_percent, "field 'mS1ToolsPercent'");
    // One lookup serves both the field and the listener, which is why the description names both;
    // both break together if the id changes.
    view = finder.findRequiredView(source, R.id.btn_step1_skin_care_intro, "field 'mS1SkinCareBtn' and method 'navSkinCareClick'");
    target.mS1SkinCareBtn = (android.widget.CheckedTextView) view;
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself on the
    // main thread, so a fast double tap calls navSkinCareClick once. The enable flag is shared by
    // all such listeners, so a tap on a second button at the same moment is dropped as well.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.navSkinCareClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_step1_colour_brands, "field 'mS1ColorBtn' and method 'navColourClick'");
    target.mS1ColorBtn = (android.widget.CheckedTextView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.navColourClick();
        }
      });
    target.mS1CataloguePercent = (android.widget.TextView) finder.findRequiredView(source, R.id.step1_catalogue_percent, "field 'mS1CataloguePercent'");
    view = finder.findRequiredView(source, R.id.btn_step1_catalogue, "field 'mS1CatalogueBtn' and method 'navCatalogueClick'");
    target.mS1CatalogueBtn = (android.widget.CheckedTextView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.navCatalogueClick();
        }
      });
    // The order, first-order, name-bank, show and invite rows below follow the same pattern: a
    // percent label with no listener, then a button whose single lookup gives both its field and
    // its click handler.
    target.mS2OrderPercent = (android.widget.TextView) finder.findRequiredView(source, R.id.step2_order_percent, "field 'mS2OrderPercent'");
    view = finder.findRequiredView(source, R.id.btn_step2_first_order, "field 'mS2OrderBtn' and method 'navFirstOrderClick'");
    target.mS2OrderBtn = (android.widget.CheckedTextView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.navFirstOrderClick();
        }
      });
    target.mS3NameBankPercent = (android.widget.TextView) finder.findRequiredView(source, R.id.step3_namebank_percent, "field 'mS3NameBankPercent'");
    // The listener calls navNameBankClick by exactly that name. Renaming the method in the
    // fragment breaks this call.
    view = finder.findRequiredView(source, R.id.btn_step3_name_bank, "field 'mS3NameBankBtn' and method 'navNameBankClick'");
    target.mS3NameBankBtn = (android.widget.CheckedTextView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.navNameBankClick();
        }
      });
    target.mS4ShowPercent = (android.widget.TextView) finder.findRequiredView(source, R.id.step4_show_percent, "field 'mS4ShowPercent'");
    view = finder.findRequiredView(source, R.id.btn_step4_show_catalogue, "field 'mS4ShowBtn' and method 'navShowCatalogueClick'");
    target.mS4ShowBtn = (android.widget.CheckedTextView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.navShowCatalogueClick();
        }
      });
    target.mS4InvitePercent = (android.widget.TextView) finder.findRequiredView(source, R.id.step4_invite_percent, "field 'mS4InvitePercent'");
    view = finder.findRequiredView(source, R.id.btn_step4_invite, "field 'mS4InviteBtn' and method 'navInviteClick'");
    target.mS4InviteBtn = (android.widget.CheckedTextView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.navInviteClick();
        }
      });
    // The step connector lines are kept as plain Views with no cast, so any view class under these
    // ids is accepted.
    view = finder.findRequiredView(source, R.id.step1_vert_line, "field 'mS1VertLine'");
    target.mS1VertLine = view;
    view = finder.findRequiredView(source, R.id.step2_vert_line, "field 'mS2VertLine'");
    target.mS2VertLine = view;
    view = finder.findRequiredView(source, R.id.step3_vert_line, "field 'mS3VertLine'");
    target.mS3VertLine = view;
    view = finder.findRequiredView(source, R.id.step4_vert_line, "field 'mS4VertLine'");
    target.mS4VertLine = view;
    // Bound for its click only; no field keeps this view, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_play_video, "method 'videoImageClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.videoImageClick();
        }
      });
    // All four sections call the same sectionClick and pass the clicked view p0, so the fragment
    // has to tell section1 to section4 apart from that view, for example by its id.
    view = finder.findRequiredView(source, R.id.section1, "method 'sectionClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.sectionClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.section2, "method 'sectionClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.sectionClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.section3, "method 'sectionClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.sectionClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.section4, "method 'sectionClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.sectionClick(p0);
        }
      });
    // Unlike the main sections, each extension section has its own handler taking no argument, so
    // adding a sixth needs a new id and a new fragment method.
    view = finder.findRequiredView(source, R.id.ext_section1, "method 'extSection1Click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.extSection1Click();
        }
      });
    view = finder.findRequiredView(source, R.id.ext_section2, "method 'extSection2Click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.extSection2Click();
        }
      });
    view = finder.findRequiredView(source, R.id.ext_section3, "method 'extSection3Click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.extSection3Click();
        }
      });
    view = finder.findRequiredView(source, R.id.ext_section4, "method 'extSection4Click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.extSection4Click();
        }
      });
    view = finder.findRequiredView(source, R.id.ext_section5, "method 'extSection5Click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.extSection5Click();
        }
      });
    // The share icon also keeps no field; its listener is its only link to the fragment.
    view = finder.findRequiredView(source, R.id.ivShare, "method 'shareClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.shareClick();
        }
      });
  }

  /**
   * Nulls all 23 fields that inject assigns, in the same order, so the fragment stops pointing at
   * the views once they are discarded. Views bound only for clicks have no field and are not
   * touched here.
   */
  public static void reset(com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment target) {
    target.mScrollView = null;
    target.mParallaxHeaderView = null;
    target.mIntroLayer = null;
    target.mContentLayer = null;
    target.mContentLayerMask = null;
    target.mExtKnowledgeLayer = null;
    target.mS1ToolsPercent = null;
    target.mS1SkinCareBtn = null;
    target.mS1ColorBtn = null;
    target.mS1CataloguePercent = null;
    target.mS1CatalogueBtn = null;
    target.mS2OrderPercent = null;
    target.mS2OrderBtn = null;
    target.mS3NameBankPercent = null;
    target.mS3NameBankBtn = null;
    target.mS4ShowPercent = null;
    target.mS4ShowBtn = null;
    target.mS4InvitePercent = null;
    target.mS4InviteBtn = null;
    target.mS1VertLine = null;
    target.mS2VertLine = null;
    target.mS3VertLine = null;
    target.mS4VertLine = null;
  }
}

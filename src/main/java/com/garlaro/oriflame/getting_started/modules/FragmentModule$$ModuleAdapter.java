/*
 * Registers FragmentModule's single provider with a Dagger 1 object graph: the fragment's child
 * FragmentManager, under a key qualified with Child. The module is registered as incomplete, so
 * the listed types can also draw on bindings from the activity and application graphs it extends.
 * The one adapter holds the module and forwards get() to it, with no dependencies of its own.
 */
package com.garlaro.oriflame.getting_started.modules;

import android.support.v4.app.FragmentManager;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manager of modules and bindings.
 */
public final class FragmentModule$$ModuleAdapter extends ModuleAdapter<FragmentModule> {
  /**
   * Members-injection keys for the nineteen injects-list types, including two activities that the
   * activity module also lists.
   */
  private static final String[] INJECTS = { "members/com.garlaro.oriflame.getting_started.ui.s1_skincare.SkinCareFragment", "members/com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment", "members/com.garlaro.oriflame.getting_started.ui.s1_catalogue.CatalogueFragment", "members/com.garlaro.oriflame.getting_started.ui.s1_color.ColorFragment", "members/com.garlaro.oriflame.getting_started.ui.s2_order.OrderFragment", "members/com.garlaro.oriflame.getting_started.ui.s3_namebank.NameBankFragment", "members/com.garlaro.oriflame.getting_started.ui.ext.ExtWelcomeProgramFragment", "members/com.garlaro.oriflame.getting_started.ui.ext.ExtOpportunityBrochureActivity", "members/com.garlaro.oriflame.getting_started.ui.ext.ExtOpportunityFlipchartActivity", "members/com.garlaro.oriflame.getting_started.ui.ext.ExtInspirationFragment", "members/com.garlaro.oriflame.getting_started.ui.s1_skincare.SkinCareRecomendationInfoFragment", "members/com.garlaro.oriflame.getting_started.ui.s3_namebank.EditContactDialogFragment", "members/com.garlaro.oriflame.getting_started.ui.s3_namebank.SendNamebankProgressDialogFragment", "members/com.garlaro.oriflame.getting_started.ui.social.ShareDialogFragment", "members/com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment", "members/com.garlaro.oriflame.getting_started.ui.s4_contact.S4SelectPeopleFragment", "members/com.garlaro.oriflame.getting_started.ui.s4_contact.S4IntroFragment", "members/com.garlaro.oriflame.getting_started.ui.s4_contact.S4DetailsFragment", "members/com.garlaro.oriflame.getting_started.ui.main.ImageZoomFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {  };
  private static final Class<?>[] INCLUDES = new Class<?>[] {  };

  public FragmentModule$$ModuleAdapter() {
    // complete false and library true, as in the activity adapter. Missing bindings are sought in
    // the graph this module is added to, and an unused child manager binding is not an error.
    super(FragmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public void getBindings(BindingsGroup map, FragmentModule module) {
    // The Child qualifier keeps this key apart from the activity module's unqualified
    // FragmentManager key, so one fragment can be given either manager.
    map.contributeProvidesBinding("@com.garlaro.oriflame.util.Child()/android.support.v4.app.FragmentManager", new ProvideChildFragmentManagerProvidesAdapter(module));
  }

  /**
   * A {@code Binding<FragmentManager>} used to inject
   * {@link FragmentModule#provideChildFragmentManager()}.
   */
  public static final class ProvideChildFragmentManagerProvidesAdapter extends ProvidesBinding<FragmentManager> implements Provider<FragmentManager> {
    private final FragmentModule module;

    public ProvideChildFragmentManagerProvidesAdapter(FragmentModule module) {
      // singleton true: the first manager returned is kept for the life of the graph.
      super("@com.garlaro.oriflame.util.Child()/android.support.v4.app.FragmentManager", true, "com.garlaro.oriflame.getting_started.modules.FragmentModule", "provideChildFragmentManager");
      this.module = module;
      setLibrary(true);
    }

    @Override public FragmentManager get() {
      // Forwards to the module, which asks its fragment for the child manager.
      return module.provideChildFragmentManager();
    }
  }
}

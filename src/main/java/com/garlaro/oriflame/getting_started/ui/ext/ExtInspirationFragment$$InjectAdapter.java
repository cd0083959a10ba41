/*
 * Supplies Dagger with ExtInspirationFragment objects. It injects the fragment's NavService and
 * DialogService fields, then the fields declared on BaseAppFragment. attach resolves all three
 * bindings, and getDependencies reports them so the graph can check them. injectMembers then reads
 * them, so attach must run first.
 */
package com.garlaro.oriflame.getting_started.ui.ext;

import com.garlaro.oriflame.getting_started.base.BaseAppFragment;
import com.garlaro.oriflame.getting_started.services.DialogService;
import com.garlaro.oriflame.getting_started.services.NavService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ExtInspirationFragment$$InjectAdapter extends Binding<ExtInspirationFragment>
    implements Provider<ExtInspirationFragment>, MembersInjector<ExtInspirationFragment> {
  private Binding<NavService> mNavService;
  private Binding<DialogService> mDialogService;
  private Binding<BaseAppFragment> supertype;

  public ExtInspirationFragment$$InjectAdapter() {
    // false leaves the binding unscoped, so get constructs a new fragment on every call.
    super("com.garlaro.oriflame.getting_started.ui.ext.ExtInspirationFragment", "members/com.garlaro.oriflame.getting_started.ui.ext.ExtInspirationFragment", false, ExtInspirationFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    mNavService = (Binding<NavService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.NavService", ExtInspirationFragment.class, getClass().getClassLoader());
    mDialogService = (Binding<DialogService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.DialogService", ExtInspirationFragment.class, getClass().getClassLoader());
    // The members/ key asks for the BaseAppFragment members injector instead of a provider, so
    // only the base class's field injection is resolved here.
    supertype = (Binding<BaseAppFragment>) linker.requestBinding("members/com.garlaro.oriflame.getting_started.base.BaseAppFragment", ExtInspirationFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mNavService);
    injectMembersBindings.add(mDialogService);
    // The supertype binding is listed as well, so the base class's dependencies are checked
    // together with this fragment's.
    injectMembersBindings.add(supertype);
  }

  @Override
  public ExtInspirationFragment get() {
    ExtInspirationFragment result = new ExtInspirationFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ExtInspirationFragment object) {
    object.mNavService = mNavService.get();
    object.mDialogService = mDialogService.get();
    // The base-class fields are filled after this class's own fields, through the supertype
    // binding.
    supertype.injectMembers(object);
  }

}

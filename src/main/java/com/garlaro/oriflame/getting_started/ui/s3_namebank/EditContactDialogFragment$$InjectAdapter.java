/*
 * Supplies EditContactDialogFragment to Dagger's object graph. In attach the linker resolves an
 * ExecutorService binding and the members binding of DaggerDialogFragment, and getDependencies
 * reports both as member-injection dependencies. get builds a fragment with its no-argument
 * constructor and then runs injectMembers, which sets the background executor field before the
 * supertype binding fills the inherited members. attach must run before get or injectMembers,
 * because both bindings stay null until then.
 */
package com.garlaro.oriflame.getting_started.ui.s3_namebank;

import com.garlaro.commons.dagger.DaggerDialogFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class EditContactDialogFragment$$InjectAdapter extends Binding<EditContactDialogFragment> implements Provider<EditContactDialogFragment>, MembersInjector<EditContactDialogFragment> {
  private Binding<ExecutorService> mBackgroundExecutor;
  private Binding<DaggerDialogFragment> supertype;

  public EditContactDialogFragment$$InjectAdapter() {
    // The first key is used for provisioning and the second for member injection; false marks the
    // binding as not a singleton.
    super("com.garlaro.oriflame.getting_started.ui.s3_namebank.EditContactDialogFragment", "members/com.garlaro.oriflame.getting_started.ui.s3_namebank.EditContactDialogFragment", false, EditContactDialogFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    mBackgroundExecutor = (Binding<ExecutorService>) linker.requestBinding("java.util.concurrent.ExecutorService", EditContactDialogFragment.class, getClass().getClassLoader());
    // Only the superclass's members binding is requested, so its fields are injected without
    // Dagger having to construct a DaggerDialogFragment itself.
    supertype = (Binding<DaggerDialogFragment>) linker.requestBinding("members/com.garlaro.commons.dagger.DaggerDialogFragment", EditContactDialogFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mBackgroundExecutor);
    injectMembersBindings.add(supertype);
  }

  @Override
  public EditContactDialogFragment get() {
    EditContactDialogFragment result = new EditContactDialogFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EditContactDialogFragment object) {
    object.mBackgroundExecutor = mBackgroundExecutor.get();
    supertype.injectMembers(object);
  }

}

/*
 * Supplies the Dagger binding for NameBankFragment: it builds the fragment with its no-argument
 * constructor and fills its four injected service fields. attach resolves one binding per field,
 * plus a members-only binding for BaseAppFragment. getDependencies reports those bindings to the
 * graph, and get or injectMembers then reads them. attach must run before get or injectMembers,
 * because until then every Binding field is null. injectMembers sets the subclass fields first and
 * then delegates to the supertype binding, so fields declared in BaseAppFragment are filled as
 * well.
 */
package com.garlaro.oriflame.getting_started.ui.s3_namebank;

import com.garlaro.oriflame.getting_started.base.BaseAppFragment;
import com.garlaro.oriflame.getting_started.services.DialogService;
import com.garlaro.oriflame.getting_started.services.NavService;
import com.garlaro.oriflame.getting_started.services.StepProgressService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * A {@code Binding} for {@link com.garlaro.oriflame.getting_started.ui.s3_namebank.NameBankFragment}.
 * <p/>
 * Injectable Constructor:
 * {@link com.garlaro.oriflame.getting_started.ui.s3_namebank.NameBankFragment#NameBankFragment()}
 * <p/>
 * Injectable Fields:
 * <ul>
 * <li>{@link com.garlaro.oriflame.getting_started.ui.s3_namebank.NameBankFragment#mNavService}
 * <li>{@link com.garlaro.oriflame.getting_started.ui.s3_namebank.NameBankFragment#mDialogService}
 * <li>{@link com.garlaro.oriflame.getting_started.ui.s3_namebank.NameBankFragment#mBackgroundExecutor}
 * <li>{@link com.garlaro.oriflame.getting_started.ui.s3_namebank.NameBankFragment#mStepProgressService}
 * </ul>
 *
 */
public final class NameBankFragment$$InjectAdapter extends Binding<NameBankFragment> implements Provider<NameBankFragment>, MembersInjector<NameBankFragment> {

  /**
   * Each of these bindings is resolved in attach and provides the value for the NameBankFragment
   * field of the same name.
   */
  private Binding<NavService> mNavService;
  private Binding<DialogService> mDialogService;
  private Binding<ExecutorService> mBackgroundExecutor;
  private Binding<StepProgressService> mStepProgressService;
  /**
   * Members-only binding for the superclass, used to inject the fields BaseAppFragment declares;
   * it is never asked to construct an instance.
   */
  private Binding<BaseAppFragment> supertype;

  public NameBankFragment$$InjectAdapter() {
    // The first key is the provide key and the second the members-injection key with the members/
    // prefix; false marks the binding as not a singleton, and the class is recorded as what
    // requires it.
    super("com.garlaro.oriflame.getting_started.ui.s3_namebank.NameBankFragment", "members/com.garlaro.oriflame.getting_started.ui.s3_namebank.NameBankFragment", false, NameBankFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Keys are fully qualified type names; NameBankFragment.class is passed as the requester, and
    // the adapter's class loader is used to locate each binding.
    mNavService = (Binding<NavService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.NavService", NameBankFragment.class, getClass().getClassLoader());
    mDialogService = (Binding<DialogService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.DialogService", NameBankFragment.class, getClass().getClassLoader());
    // The executor is requested by its plain type key, so this is whatever unqualified
    // ExecutorService the graph binds.
    mBackgroundExecutor = (Binding<ExecutorService>) linker.requestBinding("java.util.concurrent.ExecutorService", NameBankFragment.class, getClass().getClassLoader());
    mStepProgressService = (Binding<StepProgressService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.StepProgressService", NameBankFragment.class, getClass().getClassLoader());
    // The members/ key asks only for field injection of BaseAppFragment; the first flag being
    // false means the superclass is not required to have injectable members.
    supertype = (Binding<BaseAppFragment>) linker.requestBinding("members/com.garlaro.oriflame.getting_started.base.BaseAppFragment", NameBankFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect the dependencies needed for member injection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five go into the members-injection set and none into getBindings, because the
    // constructor takes no arguments and every dependency is consumed by injectMembers.
    injectMembersBindings.add(mNavService);
    injectMembersBindings.add(mDialogService);
    injectMembersBindings.add(mBackgroundExecutor);
    injectMembersBindings.add(mStepProgressService);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns an instance.
   */
  @Override
  public NameBankFragment get() {
    // Construction and injection both happen here, so a caller of get receives a fully injected
    // fragment.
    NameBankFragment result = new NameBankFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields.
   */
  @Override
  public void injectMembers(NameBankFragment object) {
    // Each get() asks the linked binding for a value; whether that is a shared or a fresh instance
    // depends on how the graph binds the type.
    object.mNavService = mNavService.get();
    object.mDialogService = mDialogService.get();
    object.mBackgroundExecutor = mBackgroundExecutor.get();
    object.mStepProgressService = mStepProgressService.get();
    // The superclass fields are injected after the subclass ones, and both steps finish before get
    // returns.
    supertype.injectMembers(object);
  }

}

package com.garlaro.oriflame.getting_started.ui.social;

import com.garlaro.commons.dagger.DaggerDialogFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.net.URL;
import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing injected members. That is, instance fields and methods of a class that are annotated with
 * {@code @Inject}.
 *
 * <p>This binding "depends" upon the bindings for each of those members. The purpose of this binding is to inject those
 * members whenever the injector is asked to supply an instance of the type. This binding incurs no proper constructor
 * injection.
 *
 * @see MembersInjector
 */
public final class ShareDialogFragment$$InjectAdapter extends Binding<ShareDialogFragment> implements Provider<ShareDialogFragment>, MembersInjector<ShareDialogFragment> {
  private Binding<URL> mAppLink;
  private Binding<DaggerDialogFragment> supertype;

  /**
   * Members key "members/<class>". The false flag marks it as not a singleton.
   */
  public ShareDialogFragment$$InjectAdapter() {
    super("com.garlaro.oriflame.getting_started.ui.social.ShareDialogFragment", "members/com.garlaro.oriflame.getting_started.ui.social.ShareDialogFragment", false, ShareDialogFragment.class);
  }

  /**
   * Used internally by this binding's framework to attach the bindings used by this binding.
   */
  @Override public void attach(Linker linker) {
    // The key pairs the @AppLink qualifier with URL, so only a URL provided under that qualifier
    // satisfies it.
    mAppLink = (Binding<URL>) linker.requestBinding("@com.garlaro.oriflame.getting_started.modules.AppLink()/java.net.URL", ShareDialogFragment.class, getClass().getClassLoader());
    // The last two flags are mustHaveInjections=false and library=true, so the superclass needs no
    // @Inject members of its own.
    supertype = (Binding<DaggerDialogFragment>) linker.requestBinding("members/com.garlaro.commons.dagger.DaggerDialogFragment", ShareDialogFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns this binding's dependencies.
   *
   * @param getBindings return bindings for this dependencies.
   * @param injectMembersBindings return the bindings of this dependencies' instance fields and methods
   * annotated with {@code @Inject}.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mAppLink);
    injectMembersBindings.add(supertype);
  }

  /**
   * Constructs a new {@code ShareDialogFragment} with the no-args constructor and injects its members.
   */
  @Override public ShareDialogFragment get() {
    // Built with the no-arg constructor, so mState.mContent stays null unless it is set
    // afterwards.
    ShareDialogFragment result = new ShareDialogFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated members in {@code object}.
   */
  @Override public void injectMembers(ShareDialogFragment object) {
    object.mAppLink = mAppLink.get();
    // This class's field is set first, then the superclass members.
    supertype.injectMembers(object);
  }

}

/*
 * Lets Dagger build a ContactMultiPickerFragment and fill in its injected fields. attach looks up
 * bindings for the background executor, the navigation service and BaseAppFragment's own members,
 * and getDependencies reports them to Dagger. get and injectMembers then read from those bindings,
 * so attach has to run before either of them; until it does, the three fields are null.
 */
package com.garlaro.oriflame.getting_started.ui.s3_namebank;

import com.garlaro.oriflame.getting_started.base.BaseAppFragment;
import com.garlaro.oriflame.getting_started.services.NavService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * A binding representing dependencies for Dagger.
 */
public final class ContactMultiPickerFragment$$InjectAdapter extends Binding<ContactMultiPickerFragment>
        implements Provider<ContactMultiPickerFragment>, MembersInjector<ContactMultiPickerFragment> {
    private Binding<ExecutorService> mBackgroundExecutor;
    private Binding<NavService> mNavService;
    private Binding<BaseAppFragment> supertype;

    public ContactMultiPickerFragment$$InjectAdapter() {
        // The fragment is registered under both its plain key and its members/ key. The false flag
        // marks it as not a singleton, which matches the unscoped note on get.
        super("com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment", "members/com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment", false, com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void attach(Linker linker) {
        mBackgroundExecutor = (Binding<ExecutorService>) linker.requestBinding("java.util.concurrent.ExecutorService", com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment.class, getClass().getClassLoader());
        mNavService = (Binding<NavService>) linker.requestBinding("com.garlaro.oriflame.getting_started.services.NavService", com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment.class, getClass().getClassLoader());
        // The members/ key asks only for BaseAppFragment's field injection. Construction happens
        // in get here, not in the supertype.
        supertype = (Binding<BaseAppFragment>) linker.requestBinding("members/com.garlaro.oriflame.getting_started.base.BaseAppFragment", com.garlaro.oriflame.getting_started.ui.s3_namebank.ContactMultiPickerFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All three bindings go into injectMembersBindings and none into getBindings, because only
        // injectMembers reads them; get reaches them through injectMembers.
        injectMembersBindings.add(mBackgroundExecutor);
        injectMembersBindings.add(mNavService);
        injectMembersBindings.add(supertype);
    }

    /**
     * {@inheritDoc}
     *
     * <p>This provider returns unscoped instances.
     */
    @Override
    public ContactMultiPickerFragment get() {
        // Each call builds a fresh fragment through its no-argument constructor.
        ContactMultiPickerFragment result = new ContactMultiPickerFragment();
        injectMembers(result);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void injectMembers(ContactMultiPickerFragment object) {
        // The fragment's fields are package-private, so they are set directly here. The fragment's
        // own fields are filled first and the inherited ones after.
        object.mBackgroundExecutor = mBackgroundExecutor.get();
        object.mNavService = mNavService.get();
        supertype.injectMembers(object);
    }

}

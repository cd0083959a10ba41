/*
 * Handles fragment navigation for one BaseActivity. navigateTo swaps the fragment in the content
 * container using the incoming fragment's animations. It saves the outgoing fragment's state under
 * its tag and gives the incoming fragment any state stored under its own tag. navigateBack removes
 * and pops the current back stack entry, or finishes the activity when the stack is empty,
 * optionally after a second press. The activity is held weakly, and each public method does
 * nothing once it has been collected.
 */
package com.garlaro.commons.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.Toast;

import com.garlaro.commons.R;
import com.garlaro.commons.dagger.DaggerActivity;

import java.lang.ref.WeakReference;
import java.util.Calendar;

import javax.inject.Inject;

public class BaseNavService {

    private static final String TAG = BaseNavService.class.getSimpleName();
    private int mResIdContentFragment;
    protected WeakReference<BaseActivity> mActivityRef;
    private Toast mDoubleBackToast;
    private long mLastBackClick;
    private static final long DOUBLE_BACK_EXIT_DELAY_MS = 2000; // 2 seconds

    @Inject
    public BaseNavService(DaggerActivity activity) {
        // Injection may supply any DaggerActivity, but only a BaseActivity is accepted. Any other
        // kind makes the constructor throw.
        if(!(activity instanceof BaseActivity))
            throw new RuntimeException("Navigation service requires BaseActivity subclass");

        BaseActivity baseActivity = (BaseActivity) activity;
        mActivityRef = new WeakReference<>(baseActivity);
        // Created once, so navigateBack can cancel the same toast it showed when the exit is
        // confirmed.
        mDoubleBackToast = Toast.makeText(activity, R.string.press_back_to_exit_app, Toast.LENGTH_SHORT);
        // Read once here. navigateBack uses this copy, while navigateTo asks the activity each
        // time.
        mResIdContentFragment = baseActivity.getContentFragmentId();
    }

    public void navigateTo(BaseFragment fragment) {
        // Defaults: added to the back stack, no tag, and any saved state is reused.
        navigateTo(fragment, true, null, false);
    }

    public void navigateTo(BaseFragment fragment, boolean addToBackStack) {
        navigateTo(fragment, addToBackStack, null, false);
    }

    public void navigateTo(BaseFragment fragment, boolean addToBackstack, String fragmentTag) {
        navigateTo(fragment, addToBackstack, fragmentTag, false);
    }

    public void navigateTo(BaseFragment fragment, boolean addToBackStack, String fragmentTag, boolean flgClearState) {
        BaseActivity activity = mActivityRef.get();
        if(activity != null) {

            // If there is no content fragment in activity
            FragmentManager fm = activity.getSupportFragmentManager();
            // Runs scheduled transactions first, so a fragment committed by an earlier,
            // still-pending call is seen as current.
            fm.executePendingTransactions();
            Fragment currentFragment = fm.findFragmentById(activity.getContentFragmentId());
            if (currentFragment == null) {
                // The first fragment gets a no-op pop-enter animation.
                fragment.setPopEnterAnim(R.anim.noop); // Avoid animation for pop enter
                try {
                    fm.beginTransaction().replace(activity.getContentFragmentId(), fragment, fragmentTag).commit();
                } catch (IllegalStateException e) {}
            } else {
                // Current fragment gets the pop enter animation of the target fragment
                if (currentFragment instanceof BaseFragment) {
                    ((BaseFragment) currentFragment).setPopEnterAnim(fragment.getPopEnterAnim());
                }

                // Save state of the fragment
                String currTag = currentFragment.getTag();
                // Fragments without a tag have no key, so their state is not saved.
                if (currTag != null) {
                    Log.d(TAG, "Save state for tag: " + currTag);
                    activity.saveFragmentState(fm.saveFragmentInstanceState(currentFragment), currTag);
                }

                // Animate fragments transaction
                FragmentTransaction transaction = fm.beginTransaction();
                // All four animation ids come from the incoming fragment. The pop pair is used
                // when this transaction is reversed.
                transaction.setCustomAnimations(fragment.getEnterAnim(), fragment.getExitAnim(),
                        fragment.getPopEnterAnim(), fragment.getPopExitAnim());

                // Current fragment is removed explicitly before the replace
                transaction.remove(currentFragment);
                transaction.replace(activity.getContentFragmentId(), fragment, fragmentTag);
                // The entry name is just the outgoing fragment's class string. Nothing here looks
                // it up.
                if (addToBackStack) transaction.addToBackStack(currentFragment.getClass().toString());
                try {
                    transaction.commit();
                } catch (Exception e) {}
            }

            // Check if backup state exists for this fragment
            if(fragmentTag != null) {
                // Runs after commit, which only schedules the transaction, so the fragment is not
                // yet attached when its initial state is set.
                Fragment.SavedState state = activity.getFragmentSavedState(fragmentTag);
                // With flgClearState the stored state is skipped and the fragment starts fresh,
                // but the entry stays in the store.
                if (state != null && !flgClearState) {
                    Log.d(TAG, "Restore state for tag: " + fragmentTag);
                    fragment.setInitialSavedState(state);
                }
            }
        }
    }

    public void navigateBack() {
        BaseActivity activity = mActivityRef.get();
        if(activity != null) {
            FragmentManager fm = activity.getSupportFragmentManager();
            // An empty back stack means this is the last fragment, so back leaves the activity.
            if (fm.getBackStackEntryCount() == 0) {
                if (isDoubleBackToExitEnabled() && activity.isTaskRoot()) {
                    // Double back pressed within DOUBLE_BACK_EXIT_DELAY_MS will exit the app
                    long currTime = Calendar.getInstance().getTimeInMillis();
                    // mLastBackClick starts at 0, so the first press only shows the toast. Presses
                    // at t and t+1500 ms exit, while t+2500 ms shows the toast again.
                    if (currTime - mLastBackClick < DOUBLE_BACK_EXIT_DELAY_MS) {
                        mDoubleBackToast.cancel();
                        activity.finish();
                    } else {
                        mDoubleBackToast.show();
                    }
                    // Updated on every press, so each toast starts a new 2-second window.
                    mLastBackClick = currTime;
                } else {
                    activity.finish();
                }
            } else {

                // Remove current fragment
                Fragment currentFragment = fm.findFragmentById(mResIdContentFragment);
                if (currentFragment != null) {
                    try {
                        // The current fragment is removed in its own transaction before the pop,
                        // mirroring the explicit remove in navigateTo.
                        fm.beginTransaction().remove(currentFragment).commit();
                    } catch (Exception e) {}
                }

                // Back to previous fragment
                fm.popBackStack();
            }
        }
    }

    public void clearBackStack() {
        BaseActivity activity = mActivityRef.get();
        if(activity != null) {
            // A null name with the inclusive flag pops every back stack entry.
            activity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Subclasses override this to stop Home-as-Up from acting as back. BaseActivity then hands the
     * item to its superclass.
     */
    protected boolean isHomeAsUpBackNavEnabled() {
        return true;
    }

    /**
     * Off by default, so back on an empty stack finishes the activity at once.
     */
    protected boolean isDoubleBackToExitEnabled() {
        return false;
    }
}

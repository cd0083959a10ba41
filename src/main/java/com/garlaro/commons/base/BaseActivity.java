/*
 * Base activity that sends back presses and Home-as-Up through the content fragment and then to
 * the BaseNavService the subclass supplies. It also saves and restores the action bar display
 * options. It owns a headless, retained FragmentInstanceState that keeps fragment saved states by
 * tag. onCreate finds or creates that fragment, so saveFragmentState and getFragmentSavedState
 * only work after it. Before then, saves are dropped and lookups return null with a warning.
 */
package com.garlaro.commons.base;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.MenuItem;

import com.garlaro.commons.dagger.DaggerActivity;

public abstract class BaseActivity extends DaggerActivity {

    private static final String TAG = BaseActivity.class.getSimpleName();
    private static final String KEY_STATE_ACTIONBAR = TAG + "_KEY_STATE_ACTIONBAR";
    /**
     * Consulted only below Honeycomb. It is set in onSaveInstanceState and never reset in this
     * class.
     */
    private boolean isConfigChange;

    /**
     * Tag used to find the retained fragment again after the activity is recreated, so it must
     * stay the same across builds.
     */
    private static final String TAG_FRAGMENT_DATA_RETAIN = "68ac1d7f94bcd020bbd4a0b03843fcb7fcba3fa6";
    private FragmentInstanceState fragmentInstanceState;

    @Override
    public void onBackPressed() {
        int resIdContent = getContentFragmentId();
        // The cast expects the content container to hold a BaseFragment or nothing. An empty
        // container leaves currentFragment null.
        BaseFragment currentFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(resIdContent);

        boolean flgInterceptedBackPress = false;
        if(currentFragment != null) {
            // if flgInterceptedBackPress = true - we don't really want to navigate back
            flgInterceptedBackPress = currentFragment.onBackPressed();
        }
        if(!flgInterceptedBackPress) getNavService().navigateBack();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flgConsumed;
        switch (item.getItemId()) {
            case android.R.id.home: // Home as Up navigation
                // With Up navigation disabled there is no break, so control falls through to
                // default and the item goes to the superclass.
                if (getNavService().isHomeAsUpBackNavEnabled()) {
                    onBackPressed();
                    flgConsumed = true;
                    break;
                }
            default:
                flgConsumed = super.onOptionsItemSelected(item);
        }
        return flgConsumed;
    }

    @Override
    public boolean isChangingConfigurations() {
        // Below API 11 the framework method is unavailable, so the flag set during state saving is
        // used instead.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) ? super.isChangingConfigurations() : isConfigChange;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restore action bar state
        if(savedInstanceState != null && getSupportActionBar() != null) {
            // Applies the bitmask stored in onSaveInstanceState. A saved 0, from having no action
            // bar at save time, clears every display option.
            getSupportActionBar().setDisplayOptions(savedInstanceState.getInt(KEY_STATE_ACTIONBAR));
        }

        // Obtain a reference to the fragment that persists data across config changes
        fragmentInstanceState = (FragmentInstanceState) getSupportFragmentManager().findFragmentByTag(TAG_FRAGMENT_DATA_RETAIN);
        if(fragmentInstanceState == null) {
            // If the background data fragment doesn't exist, we must create it
            fragmentInstanceState = new FragmentInstanceState();
            // commit only schedules the add, but the field already points at the new instance, so
            // saves made right after onCreate are kept.
            getSupportFragmentManager().beginTransaction().add(fragmentInstanceState, TAG_FRAGMENT_DATA_RETAIN).commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save action bar state
        int displayOptions = (getSupportActionBar() == null) ? 0 : getSupportActionBar().getDisplayOptions();
        outState.putInt(KEY_STATE_ACTIONBAR, displayOptions);
        isConfigChange = true;
    }

    /**
     * Id of the container holding the current content fragment. BaseNavService also reads it.
     */
    protected abstract int getContentFragmentId();

    // DEPENDENCY START ////////////////////////////////////////////////////////////////////////////////////////////////
    protected abstract BaseNavService getNavService();
    // DEPENDENCY END //////////////////////////////////////////////////////////////////////////////////////////////////

    // INSTANCE STATE MANIPULATION METHODS /////////////////////////////////////////////////////////////////////////////
    protected void saveFragmentState(Fragment.SavedState state, String tag) {
        if(fragmentInstanceState != null)
            fragmentInstanceState.addState(state, tag);
    }

    protected Fragment.SavedState getFragmentSavedState(String tag) {
        Fragment.SavedState state = null;
        if(fragmentInstanceState != null)
            state = fragmentInstanceState.retrieveState(tag);
        else
            Log.w(TAG, "Cannot retrieve fragment state - state manager fragment not initialized");

        return state;
    }
}

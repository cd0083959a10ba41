package com.garlaro.commons.base;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.garlaro.commons.R;
import com.garlaro.commons.dagger.DaggerFragment;

/**
 * Base fragment that keeps its transaction animations across state saves and allows
 * subclasses to intercept back presses of the parent activity.
 */
public abstract class BaseFragment extends DaggerFragment {

    /**
     * True when paused for a configuration change; it makes onCreateAnimation play the short no-op
     * animation.
     */
    private boolean mFlgChangingConfigurations = false;

    /**
     * Returns whether or not the fragment intercepted the back press. If true is returned, the parent activity
     * should not perform its default back press.
     */
    public boolean onBackPressed() {
        return false;
    }

    // FRAGMENT TRANSACTION ANIMATION METHODS
    private int switchEnterAnim = 0;
    private int switchExitAnim = 0;
    private int switchPopEnter = 0;
    private int switchPopExit = 0;

    private static final String STATE_POP_ENTER_ANIM = "STATE_POP_ENTER_ANIM";
    private static final String STATE_POP_EXIT_ANIM = "STATE_POP_EXIT_ANIM";
    private static final String STATE_ENTER_ANIM = "STATE_ENTER_ANIM";
    private static final String STATE_EXIT_ANIM = "STATE_EXIT_ANIM";
    private static final String STATE_CHANGING_CONFIGURATIONS = "STATE_CHANGING_CONFIGURATIONS";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(savedInstanceState != null) {
            switchPopEnter = savedInstanceState.getInt(STATE_POP_ENTER_ANIM);
            switchPopExit = savedInstanceState.getInt(STATE_POP_EXIT_ANIM);
            switchEnterAnim = savedInstanceState.getInt(STATE_ENTER_ANIM);
            switchExitAnim = savedInstanceState.getInt(STATE_EXIT_ANIM);
            mFlgChangingConfigurations = savedInstanceState.getBoolean(STATE_CHANGING_CONFIGURATIONS);
        }
    }

    @Override
    public void onResume() {
        // Cleared on resume so later transactions animate normally.
        mFlgChangingConfigurations = false;
        super.onResume();
    }

    @Override
    public void onPause() {
        // Remember whether the activity is being recreated due to a configuration change
        mFlgChangingConfigurations = ((BaseActivity) getActivity()).isChangingConfigurations();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_POP_ENTER_ANIM, switchPopEnter);
        outState.putInt(STATE_POP_EXIT_ANIM, switchPopExit);
        outState.putInt(STATE_ENTER_ANIM, switchEnterAnim);
        outState.putInt(STATE_EXIT_ANIM, switchExitAnim);
        // Saved so the recreated fragment still sees the configuration change when transactions
        // replay their animations.
        outState.putBoolean(STATE_CHANGING_CONFIGURATIONS, mFlgChangingConfigurations);
    }

    public final int getEnterAnim() {
        return switchEnterAnim;
    }

    public final int getExitAnim() {
        return switchExitAnim;
    }

    public final int getPopEnterAnim() {
        return switchPopEnter;
    }

    public final int getPopExitAnim() {
        return switchPopExit;
    }

    /**
     * Please note that pop enter anim is used by current and target fragment.
     * Pop exit anim is used by current fragment only
     */
    public void setPopEnterAnim(int popEnterAnim) {
        this.switchPopEnter = popEnterAnim;
    }

    public void setPopExitAnim(int popExitAnim) {
        this.switchPopExit = popExitAnim;
    }

    public void setEnterAnim(int enterAnim) {
        this.switchEnterAnim = enterAnim;
    }

    public void setExitAnim(int exitAnim) {
        this.switchExitAnim = exitAnim;
    }

    public void setAnims(int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        setEnterAnim(enterAnim);
        setExitAnim(exitAnim);
        setPopEnterAnim(popEnterAnim);
        setPopExitAnim(popExitAnim);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Order: configuration change, then the transaction's own animation, then the stored pop
        // animations.
        try {
            // Special handling for configuration changes
            if(mFlgChangingConfigurations) {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.noop_short);
            }

            // If nextAnim was defined for fragment transaction
            if (nextAnim != 0) {
                return AnimationUtils.loadAnimation(getActivity(), nextAnim);
            }

            // Else - apply default pop anims
            if (enter && getPopEnterAnim() != 0) {
                return AnimationUtils.loadAnimation(getActivity(), getPopEnterAnim());
            } else if (!enter && getPopExitAnim() != 0) {
                return AnimationUtils.loadAnimation(getActivity(), getPopExitAnim());
            }
        } catch (Exception e) { }

        // Null leaves the transition to the FragmentManager's default handling.
        return null;
    }
}

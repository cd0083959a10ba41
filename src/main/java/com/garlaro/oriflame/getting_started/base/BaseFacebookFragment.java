package com.garlaro.oriflame.getting_started.base;

/**
 * Base of the screens that share to Facebook. Posting goes through FbShareActivity and
 * FacebookService, so the fragment itself keeps no Facebook state.
 */
public abstract class BaseFacebookFragment extends BaseAppFragment {
}

package com.garlaro.commons.base;

import com.garlaro.commons.dagger.DaggerApplication;

/**
 * Base of the apps' Application classes.
 */
public abstract class BaseApplication extends DaggerApplication {
}

package com.garlaro.commons.dagger;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Runtime-retained injection qualifier that marks bindings meant for the activity level.
 */
@Qualifier
@Retention(RUNTIME)
public @interface ForActivity {
}

package com.garlaro.oriflame.getting_started.modules;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Runtime-kept qualifier that separates the app link URL binding from other URL bindings.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AppLink
{
}

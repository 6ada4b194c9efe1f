package com.cyvaren.mobile.sdk._internal.dagger;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Injection scope: One instance for the whole capture SDK.
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SdkScope {
}

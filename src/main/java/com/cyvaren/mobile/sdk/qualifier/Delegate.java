package com.cyvaren.mobile.sdk.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the injected object that a traced wrapper (TracedValidationEngine, TracedBitmapClassifier...)
 * hands its calls on to, as distinct from the wrapper bound under the same type.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Delegate {
}

/*
 * Makes a TracedValidationEngine around a DocumentValidator taken from the provider, with one new
 * wrapper per create() or get() call. forModel is a static shortcut for the constructor. The
 * provider decides which validator gets wrapped.
 */
package com.cyvaren.mobile.sdk.tracing;

import com.cyvaren.mobile.sdk._internal.extraction.id.DocumentValidator;

import javax.inject.Provider;
import androidx.core.util.Supplier;

public final class TracedValidationEngineFactory implements Supplier {

    private final Provider<DocumentValidator> validatorProvider;

    public TracedValidationEngineFactory(Provider<DocumentValidator> left) {
        this.validatorProvider = left;
    }

    public TracedValidationEngine create() {
        return new TracedValidationEngine(this.validatorProvider.get());
    }

    @Override
    public Object get() {
        return create();
    }

    public static TracedValidationEngineFactory forModel(Provider<DocumentValidator> left) {
        return new TracedValidationEngineFactory(left);
    }

}

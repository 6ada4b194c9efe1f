/*
 * Supplies a FieldValidator by passing a TracedValidationEngine and a FieldValidator, each from
 * its own provider, to ExtractionModule.provideFieldValidator. The result has the same type as the
 * second input, and the module decides how the two combine. Every call fetches both inputs anew,
 * engine first, and a null module result is rejected by Preconditions.checkNotNull.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldValidator;
import com.cyvaren.mobile.sdk.tracing.TracedValidationEngine;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FieldValidatorFactory implements Factory {
    private final ExtractionModule module;
    private final Provider<TracedValidationEngine> firstProvider;
    /**
     * Yields the FieldValidator handed to the module as input, which need not be the one the
     * factory returns.
     */
    private final Provider<FieldValidator> secondProvider;

    public FieldValidatorFactory(ExtractionModule extractionModule, Provider<TracedValidationEngine> firstProvider, Provider<FieldValidator> secondProvider) {
        this.module = extractionModule;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        return provideFieldValidator();
    }

    public FieldValidator provideFieldValidator() {
        return Preconditions.checkNotNull(module.provideFieldValidator(firstProvider.get(), secondProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FieldValidatorFactory create(ExtractionModule extractionModule, Provider<TracedValidationEngine> firstProvider, Provider<FieldValidator> secondProvider) {
        return new FieldValidatorFactory(extractionModule, firstProvider, secondProvider);
    }

    /**
     * For callers with both inputs in hand; it makes the same module call and null check with no
     * provider lookups.
     */
    public static FieldValidator proxyProvideFieldValidator(ExtractionModule instance, TracedValidationEngine tracedValidationEngine, FieldValidator fieldValidator) {
        return Preconditions.checkNotNull(instance.provideFieldValidator(tracedValidationEngine, fieldValidator), "Cannot return null from a non-@Nullable @Provides method");
    }
}

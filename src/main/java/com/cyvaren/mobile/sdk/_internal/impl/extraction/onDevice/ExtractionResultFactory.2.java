/*
 * Builds an ExtractionResultBundle from thirteen ExtractionResult providers. The constructor and
 * create only store the providers, and no provider is asked for a value until provide or get runs.
 * Each call to provide queries all thirteen providers again, in numbered order, and passes their
 * results by position into a new bundle. get is the interface entry point and returns the same
 * bundle as provide, typed as Object.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import javax.inject.Provider;
import com.cyvaren.mobile.sdk.extraction.ExtractionResult;

public final class ExtractionResultFactory implements o.setDefaultImageResId {

    /**
     * The thirteen providers are kept in argument order, and that order matters because provide
     * passes their results to the bundle constructor by position rather than by name.
     */
    private final Provider<ExtractionResult> provider1;
    private final Provider<ExtractionResult> provider2;
    private final Provider<ExtractionResult> provider3;
    private final Provider<ExtractionResult> provider4;
    private final Provider<ExtractionResult> provider5;
    private final Provider<ExtractionResult> provider6;
    private final Provider<ExtractionResult> provider7;
    private final Provider<ExtractionResult> provider8;
    private final Provider<ExtractionResult> provider9;
    private final Provider<ExtractionResult> provider10;
    private final Provider<ExtractionResult> provider11;
    private final Provider<ExtractionResult> provider12;
    private final Provider<ExtractionResult> provider13;

    /**
     * Stores each argument in the field of the same number and calls none of the providers, so
     * building the factory never creates any ExtractionResult.
     */
    public ExtractionResultFactory(
            final Provider<ExtractionResult> provider1,
            final Provider<ExtractionResult> provider2,
            final Provider<ExtractionResult> provider3,
            final Provider<ExtractionResult> provider4,
            final Provider<ExtractionResult> provider5,
            final Provider<ExtractionResult> provider6,
            final Provider<ExtractionResult> provider7,
            final Provider<ExtractionResult> provider8,
            final Provider<ExtractionResult> provider9,
            final Provider<ExtractionResult> provider10,
            final Provider<ExtractionResult> provider11,
            final Provider<ExtractionResult> provider12,
            final Provider<ExtractionResult> provider13
    ) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider9 = provider9;
        this.provider10 = provider10;
        this.provider11 = provider11;
        this.provider12 = provider12;
        this.provider13 = provider13;
    }

    /**
     * Delegates to provide, so every call asks all thirteen providers again and returns a newly
     * constructed bundle.
     */
    @Override
    public Object get() {
        return provide();
    }

    /**
     * Java evaluates arguments left to right, so provider1 is called first and provider13 last; if
     * any provider throws, the providers after it are not called and no bundle is built.
     */
    public ExtractionResultBundle provide() {
        return new ExtractionResultBundle(
                provider1.get(),
                provider2.get(),
                provider3.get(),
                provider4.get(),
                provider5.get(),
                provider6.get(),
                provider7.get(),
                provider8.get(),
                provider9.get(),
                provider10.get(),
                provider11.get(),
                provider12.get(),
                provider13.get()
        );
    }

    /**
     * Static entry point that builds a factory from the same thirteen providers, in the same order
     * as the constructor.
     */
    public static ExtractionResultFactory create(
            final Provider<ExtractionResult> provider1,
            final Provider<ExtractionResult> provider2,
            final Provider<ExtractionResult> provider3,
            final Provider<ExtractionResult> provider4,
            final Provider<ExtractionResult> provider5,
            final Provider<ExtractionResult> provider6,
            final Provider<ExtractionResult> provider7,
            final Provider<ExtractionResult> provider8,
            final Provider<ExtractionResult> provider9,
            final Provider<ExtractionResult> provider10,
            final Provider<ExtractionResult> provider11,
            final Provider<ExtractionResult> provider12,
            final Provider<ExtractionResult> provider13
    ) {
        return new ExtractionResultFactory(
                provider1,
                provider2,
                provider3,
                provider4,
                provider5,
                provider6,
                provider7,
                provider8,
                provider9,
                provider10,
                provider11,
                provider12,
                provider13
        );
    }
}

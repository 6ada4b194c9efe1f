package com.cyvaren.mobile.sdk.idextraction;

import dagger.internal.Factory;


/**
 * Class implementing the fallback factory for types of passport
 */
public final class PassportFallbackHandlerFactory implements Factory<PassportFallbackHandler> {

    /**
     * Shared factory instance. Each get still returns a new handler.
     */
    private static final PassportFallbackHandlerFactory INSTANCE = new PassportFallbackHandlerFactory();

    @Override
    public PassportFallbackHandler get() {
        return createHandler();
    }

    /**
     * Create a new instance of {@link PassportFallbackHandler}.
     *
     * @return The newly created instance of {@link PassportFallbackHandler}.
     */
    public PassportFallbackHandler createHandler() {
        // A new handler per call, so state set through setClassification or setException is not
        // shared.
        return new PassportFallbackHandler();
    }

    /**
     * Get the instance of the {@link PassportFallbackHandlerFactory}.
     *
     * @return The instance of the {@link PassportFallbackHandlerFactory},
     */
    public static PassportFallbackHandlerFactory getInstance() {
        return INSTANCE;
    }
}

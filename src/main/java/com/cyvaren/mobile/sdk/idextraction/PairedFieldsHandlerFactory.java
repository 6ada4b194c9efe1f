package com.cyvaren.mobile.sdk.idextraction;

import dagger.internal.Factory;


/**
 * Factory for the {@link PairedFieldsHandler}.
 */
public final class PairedFieldsHandlerFactory implements Factory<PairedFieldsHandler> {

    /**
     * Shared factory instance. Each get still returns a new handler.
     */
    private static final PairedFieldsHandlerFactory INSTANCE = new PairedFieldsHandlerFactory();

    @Override
    public PairedFieldsHandler get() {
        return createHandler();
    }

    /**
     * Create a new instance of {@link PairedFieldsHandler}.
     *
     * @return The newly created instance of {@link PairedFieldsHandler}.
     */
    public PairedFieldsHandler createHandler() {
        // Handlers hold no state, so a new one per call is cheap.
        return new PairedFieldsHandler();
    }

    /**
     * Get the instance of the {@link PairedFieldsHandlerFactory}.
     *
     * @return The instance of the {@link PairedFieldsHandlerFactory}.
     */
    public static PairedFieldsHandlerFactory getInstance() {
        return INSTANCE;
    }
}

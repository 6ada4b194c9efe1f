package com.cyvaren.mobile.sdk.idextraction;

import dagger.internal.Factory;


/**
 * Factory for the {@link BackFieldsHandler}.
 */
public final class BackFieldsHandlerFactory implements Factory<BackFieldsHandler> {

    /**
     * Shared factory instance. Each get still returns a new handler.
     */
    private static final BackFieldsHandlerFactory INSTANCE = new BackFieldsHandlerFactory();

    @Override
    public BackFieldsHandler get() {
        return createHandler();
    }

    /**
     * Create a new instance of {@link BackFieldsHandler}
     *
     * @return The newly created instance of {@link BackFieldsHandler}.
     */
    public BackFieldsHandler createHandler() {
        // Handlers hold no state, so a new one per call is cheap.
        return new BackFieldsHandler();
    }

    /**
     * Get the instance of the {@link BackFieldsHandlerFactory}.
     *
     * @return The instance of the {@link BackFieldsHandlerFactory}.
     */
    public static BackFieldsHandlerFactory getInstance() {
        return INSTANCE;
    }

}

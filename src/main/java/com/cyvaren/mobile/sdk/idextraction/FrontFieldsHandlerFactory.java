package com.cyvaren.mobile.sdk.idextraction;

import dagger.internal.Factory;


/**
 * Factory for the {@link FrontFieldsHandler}.
 */
public final class FrontFieldsHandlerFactory implements Factory<FrontFieldsHandler> {

    /**
     * Shared factory instance. Each get still returns a new handler.
     */
    private static final FrontFieldsHandlerFactory INSTANCE = new FrontFieldsHandlerFactory();

    @Override
    public FrontFieldsHandler get() {
        return createHandler();
    }

    /**
     * Create a new instance of {@link FrontFieldsHandler}
     *
     * @return The newly created instance of {@link FrontFieldsHandler}.
     */
    public FrontFieldsHandler createHandler() {
        // Handlers hold no state, so a new one per call is cheap.
        return new FrontFieldsHandler();
    }

    /**
     * Get the instance of the {@link FrontFieldsHandlerFactory}.
     *
     * @return The instance of the {@link FrontFieldsHandlerFactory}.
     */
    public static FrontFieldsHandlerFactory getInstance() {
        return INSTANCE;
    }

}

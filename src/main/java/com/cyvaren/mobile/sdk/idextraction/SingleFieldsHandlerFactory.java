package com.cyvaren.mobile.sdk.idextraction;

import dagger.internal.Factory;


/**
 * Factory for the {@link SingleFieldsHandler}.
 */
public final class SingleFieldsHandlerFactory implements Factory<SingleFieldsHandler> {

    /**
     * Shared factory instance. Each get still returns a new handler.
     */
    private static final SingleFieldsHandlerFactory INSTANCE = new SingleFieldsHandlerFactory();

    @Override
    public SingleFieldsHandler get() {
        return createHandler();
    }

    /**
     * Create a new instance of {@link SingleFieldsHandler}.
     *
     * @return The newly created instance of {@link SingleFieldsHandler}.
     */
    public SingleFieldsHandler createHandler() {
        // Handlers hold no state, so a new one per call is cheap.
        return new SingleFieldsHandler();
    }

    /**
     * Get the instance of the {@link SingleFieldsHandlerFactory}.
     *
     * @return The instance of the {@link SingleFieldsHandlerFactory}.
     */
    public static SingleFieldsHandlerFactory getInstance() {
        return INSTANCE;
    }

}

package com.cyvaren.mobile.sdk.idextraction;

import dagger.internal.Factory;


/**
 * Class implementing the id result handler factory.
 */
public final class IdResultHandlerFactory implements Factory<IdResultHandler> {

    /**
     * Shared factory instance. Each get still returns a new handler.
     */
    private static final IdResultHandlerFactory INSTANCE = new IdResultHandlerFactory();

    @Override
    public IdResultHandler get() {
        return createHandler();
    }

    /**
     * Create a new instance of {@link IdResultHandler}.
     *
     * @return The newly created instance of {@link IdResultHandler}.
     */
    public IdResultHandler createHandler() {
        // Handlers hold no state, so a new one per call is cheap.
        return new IdResultHandler();
    }

    /**
     * Get the instance of the {@link IdResultHandlerFactory}.
     *
     * @return The instance of the {@link IdResultHandlerFactory}.
     */
    public static IdResultHandlerFactory getInstance() {
        return INSTANCE;
    }
}

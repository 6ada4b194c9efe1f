package com.cyvaren.mobile.sdk.idextraction;

import dagger.internal.Factory;


/**
 * Factory for the {@link FrontImageListener}.
 */
public final class FrontImageListenerFactory implements Factory<FrontImageListener> {

    /**
     * Shared factory instance. Each get still returns a new listener.
     */
    private static final FrontImageListenerFactory INSTANCE = new FrontImageListenerFactory();

    @Override
    public FrontImageListener get() {
        return createListener();
    }

    /**
     * Create a new instance of {@link FrontImageListener}.
     *
     * @return The newly created instance of {@link FrontImageListener}.
     */
    public FrontImageListener createListener() {
        // Listeners hold no state, so a new one per call is cheap.
        return new FrontImageListener();
    }

    /**
     * Get the instance of the {@link FrontImageListenerFactory}.
     *
     * @return The instance of the {@link FrontImageListenerFactory}.
     */
    public static FrontImageListenerFactory getInstance() {
        return INSTANCE;
    }
}

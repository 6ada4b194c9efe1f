package com.cyvaren.mobile.sdk.idextraction;

import dagger.internal.Factory;


/**
 * Factory for the {@link ImageClassificationHandler}.
 */
public final class ImageClassificationHandlerFactory implements Factory<ImageClassificationHandler> {

    /**
     * Shared factory instance. Each get still returns a new handler.
     */
    private static final ImageClassificationHandlerFactory INSTANCE = new ImageClassificationHandlerFactory();

    @Override
    public ImageClassificationHandler get() {
        return createHandler();
    }

    /**
     * Create a new instance of {@link ImageClassificationHandler}.
     *
     * @return The newly created instance of {@link ImageClassificationHandler}.
     */
    public ImageClassificationHandler createHandler() {
        // Handlers hold no state, so a new one per call is cheap.
        return new ImageClassificationHandler();
    }

    /**
     * Get the instance of the {@link ImageClassificationHandlerFactory}.
     *
     * @return The instance of the {@link ImageClassificationHandlerFactory}.
     */
    public static ImageClassificationHandlerFactory getInstance() {
        return INSTANCE;
    }

}

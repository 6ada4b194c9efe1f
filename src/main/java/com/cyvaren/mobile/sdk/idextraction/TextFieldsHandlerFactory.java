package com.cyvaren.mobile.sdk.idextraction;

import dagger.internal.Factory;


/**
 * Factory for the {@link TextFieldsHandler}.
 */
public final class TextFieldsHandlerFactory implements Factory<TextFieldsHandler> {

    /**
     * Shared factory instance. Each get still returns a new handler.
     */
    private static final TextFieldsHandlerFactory INSTANCE = new TextFieldsHandlerFactory();

    @Override
    public TextFieldsHandler get() {
        return createHandler();
    }

    /**
     * Create a new instance of {@link TextFieldsHandler}.
     *
     * @return The newly created instance of {@link TextFieldsHandler}.
     */
    public TextFieldsHandler createHandler() {
        // Handlers hold no state, so a new one per call is cheap.
        return new TextFieldsHandler();
    }

    /**
     * Get the instance of the {@link TextFieldsHandlerFactory}.
     *
     * @return The instance of the {@link TextFieldsHandlerFactory}.
     */
    public static TextFieldsHandlerFactory getInstance() {
        return INSTANCE;
    }

}

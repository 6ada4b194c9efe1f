package com.cyvaren.mobile.sdk.idextraction;

import dagger.internal.Factory;


/**
 * Factory for the {@link BitmapFieldsSource}.
 */
public final class BitmapFieldsSourceFactory implements Factory<BitmapFieldsSource> {

    /**
     * Shared factory instance. Each get still returns a new source.
     */
    private static final BitmapFieldsSourceFactory INSTANCE = new BitmapFieldsSourceFactory();

    @Override
    public BitmapFieldsSource get() {
        return createSource();
    }

    /**
     * Create a new instance of the {@link BitmapFieldsSource}.
     *
     * @return The newly created instance of {@link BitmapFieldsSource}.
     */
    public BitmapFieldsSource createSource() {
        // Sources hold no state, so a new one per call is cheap.
        return new BitmapFieldsSource();
    }

    /**
     * Access the instance of the {@link BitmapFieldsSourceFactory} factory.
     *
     * @return The instance of the {@link BitmapFieldsSourceFactory}.
     */
    public static BitmapFieldsSourceFactory getInstance() {
        return INSTANCE;
    }
}

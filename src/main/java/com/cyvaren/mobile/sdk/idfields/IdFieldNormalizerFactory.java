package com.cyvaren.mobile.sdk.idfields;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldNormalizer;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Instantiate the normalizer for ID fields
 */
public final class  IdFieldNormalizerFactory implements Factory<IdFieldNormalizer> {

    /**
     * Queried on every creation, not once at construction.
     */
    private final Provider<FieldNormalizer> normalizerProvider;

    @Override
    public IdFieldNormalizer get() {
        // Every call builds a new step through createNormalizer.
        return createNormalizer();
    }

    /**
     * Construct the normalizer for id fields.
     * @param aNormalizerProvider Provides an instance of the normalizer.
     */
    public IdFieldNormalizerFactory(Provider<FieldNormalizer> aNormalizerProvider) {
        super();
        normalizerProvider = aNormalizerProvider;
    }

    /**
     * Create an instance of the {@link IdFieldNormalizer} with
     * the instance of the {@link FieldNormalizer}
     * @return The newly created instance of {@link IdFieldNormalizer}.
     */
    public IdFieldNormalizer createNormalizer() {
        // Each step wraps whatever normalizer the provider returns at that moment.
        FieldNormalizer normalizer = normalizerProvider.get();
        return new IdFieldNormalizer(normalizer);
    }

    /**
     * Create the factory for the {@link IdFieldNormalizer}.
     *
     * @param aNormalizerProvider The provider for the normalizer of the newly created instance of {@link IdFieldNormalizer}.
     * @return The newly created factory for {@link IdFieldNormalizer}.
     */
    public static IdFieldNormalizerFactory create(Provider<FieldNormalizer> aNormalizerProvider) {
        // Static shorthand for the constructor. It keeps no cache of factories.
        return new IdFieldNormalizerFactory(aNormalizerProvider);
    }

}

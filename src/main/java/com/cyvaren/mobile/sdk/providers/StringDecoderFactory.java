/*
 * Supplies a StringDecoder by taking a Base64StringDecoder from its provider and passing it
 * through ProvidersModule.toStringDecoder, which returns that decoder as the interface type. Both
 * the get path and the static path reject a null result with NullPointerException.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.StringDecoder;
import com.cyvaren.mobile.sdk._internal.impl.Base64StringDecoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringDecoderFactory implements Factory<StringDecoder> {
    private final ProvidersModule module;
    private final javax.inject.Provider<Base64StringDecoder> model;

    @Override
    public StringDecoder get() {
        return provideStringDecoder();
    }

    public StringDecoderFactory(ProvidersModule module, javax.inject.Provider<Base64StringDecoder> model) {
        this.module = module;
        this.model = model;
    }

    /**
     * The provider is called again on every get, so this factory keeps no decoder of its own
     * between calls.
     */
    public StringDecoder provideStringDecoder() {
        return Preconditions.checkNotNull(module.toStringDecoder(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StringDecoderFactory create(ProvidersModule module, javax.inject.Provider<Base64StringDecoder> model) {
        return new StringDecoderFactory(module, model);
    }

    public static StringDecoder provideStringDecoder(ProvidersModule instance, Base64StringDecoder base64StringDecoder) {
        return Preconditions.checkNotNull(instance.toStringDecoder(base64StringDecoder), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies an IBase64ImageDecoder to the injection graph. It takes a Base64BitmapDecoder from its
 * provider, passes it through ProvidersModule.toBase64Decoder and null-checks what comes back. The
 * module returns that same decoder under the interface type. The static provideBase64Decoder does
 * the same conversion for a caller that already holds a decoder.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.impl.Base64BitmapDecoder;
import com.cyvaren.mobile.sdk._internal.impl.IBase64ImageDecoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Base64DecoderFactory implements Factory<IBase64ImageDecoder> {
    private final ProvidersModule module;
    private final javax.inject.Provider<Base64BitmapDecoder> model;

    @Override
    public IBase64ImageDecoder get() {
        return provideBase64Decoder();
    }

    public Base64DecoderFactory(ProvidersModule module, javax.inject.Provider<Base64BitmapDecoder> model) {
        this.module = module;
        this.model = model;
    }

    /**
     * The provider is asked again on every call, so the decoder's lifetime is whatever that
     * provider gives. A null result throws NullPointerException carrying the message below.
     */
    public IBase64ImageDecoder provideBase64Decoder() {
        return Preconditions.checkNotNull(module.toBase64Decoder(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Base64DecoderFactory create(ProvidersModule module, javax.inject.Provider<Base64BitmapDecoder> model) {
        return new Base64DecoderFactory(module, model);
    }

    public static IBase64ImageDecoder provideBase64Decoder(ProvidersModule instance, Base64BitmapDecoder videoResourceProvider) {
        return Preconditions.checkNotNull(instance.toBase64Decoder(videoResourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}

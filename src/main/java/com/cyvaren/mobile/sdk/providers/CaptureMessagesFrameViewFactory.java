/*
 * Supplies a CaptureMessagesFrameView by taking a MessageOverlayView from its provider and handing
 * it to ProvidersModule.toCaptureMessagesFrameView. That method returns the same view under the
 * interface type. The get path and the static path both null-check the module's result and throw
 * NullPointerException with the fixed message if it is null.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.impl.view.MessageOverlayView;
import com.cyvaren.mobile.sdk._internal.view.CaptureMessagesFrameView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CaptureMessagesFrameViewFactory implements Factory<CaptureMessagesFrameView> {
    private final ProvidersModule module;
    private final javax.inject.Provider<MessageOverlayView> model;

    @Override
    public CaptureMessagesFrameView get() {
        return provideCaptureMessagesFrameView();
    }

    public CaptureMessagesFrameViewFactory(ProvidersModule module, javax.inject.Provider<MessageOverlayView> model) {
        this.module = module;
        this.model = model;
    }

    /**
     * The overlay view is requested from the provider on each call, so no view is held by this
     * factory between calls.
     */
    public CaptureMessagesFrameView provideCaptureMessagesFrameView() {
        return Preconditions.checkNotNull(module.toCaptureMessagesFrameView(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CaptureMessagesFrameViewFactory create(ProvidersModule module, javax.inject.Provider<MessageOverlayView> model) {
        return new CaptureMessagesFrameViewFactory(module, model);
    }

    public static CaptureMessagesFrameView provideCaptureMessagesFrameView(ProvidersModule instance, MessageOverlayView messageOverlayView) {
        return Preconditions.checkNotNull(instance.toCaptureMessagesFrameView(messageOverlayView), "Cannot return null from a non-@Nullable @Provides method");
    }
}

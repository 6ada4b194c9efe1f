/*
 * Supplies the six view dependencies of an already constructed DocumentBaseOverlayView. The
 * providers are captured once, through the constructor or create, and never replaced. Each
 * injectMembers call asks every provider for a value and passes it, with the target, to the
 * matching static setter on CaptureViewInjector.
 */
package com.cyvaren.kmc.kui.uicontrols.captureanimations;

import com.cyvaren.mobile.sdk._internal.impl.view.CaptureViewInjector;
import com.cyvaren.mobile.sdk._internal.view.CaptureMessagesFrameView;
import com.cyvaren.mobile.sdk._internal.view.CapturedImageView;
import com.cyvaren.mobile.sdk._internal.view.CircleAnimationView;
import com.cyvaren.mobile.sdk._internal.view.DebugView;
import com.cyvaren.mobile.sdk._internal.view.DocumentOverlayFrameView;
import com.cyvaren.mobile.sdk._internal.view.ProgressView;

import javax.inject.Provider;
import o.ParseError;

public final class DocumentBaseOverlayView_MembersInjector implements ParseError<DocumentBaseOverlayView> {
    /**
     * Fields are declared in a different order from the constructor parameters, so only the
     * constructor assignments decide which provider feeds which setter. Each Provider has a
     * distinct type argument, so passing arguments in the wrong order fails to compile instead of
     * misrouting a view.
     */
    private final Provider<ProgressView> progressViewProvider;
    private final Provider<CaptureMessagesFrameView> messagesFrameViewProvider;
    private final Provider<DebugView> debugViewProvider;
    private final Provider<CapturedImageView> capturedImageViewProvider;
    private final Provider<DocumentOverlayFrameView> overlayFrameViewProvider;
    private final Provider<CircleAnimationView> animationViewProvider;

    /**
     * Only stores the providers and calls get on none of them, so no view is requested until
     * injectMembers runs. A null provider is not rejected here; it fails with NullPointerException
     * at injection time.
     */
    public DocumentBaseOverlayView_MembersInjector(Provider<DocumentOverlayFrameView> overlayFrameViewProvider, Provider<CaptureMessagesFrameView> messagesFrameViewProvider, Provider<CapturedImageView> capturedImageViewProvider, Provider<CircleAnimationView> animationViewProvider, Provider<ProgressView> progressViewProvider, Provider<DebugView> debugViewProvider) {
        this.overlayFrameViewProvider = overlayFrameViewProvider;
        this.messagesFrameViewProvider = messagesFrameViewProvider;
        this.capturedImageViewProvider = capturedImageViewProvider;
        this.animationViewProvider = animationViewProvider;
        this.progressViewProvider = progressViewProvider;
        this.debugViewProvider = debugViewProvider;
    }

    /**
     * Returns the injector typed as ParseError<DocumentBaseOverlayView>, forwarding the six
     * providers in the constructor's parameter order.
     */
    public static ParseError<DocumentBaseOverlayView> create(Provider<DocumentOverlayFrameView> overlayFrameViewProvider, Provider<CaptureMessagesFrameView> messagesFrameViewProvider, Provider<CapturedImageView> capturedImageViewProvider, Provider<CircleAnimationView> animationViewProvider, Provider<ProgressView> progressViewProvider, Provider<DebugView> debugViewProvider) {
        return new DocumentBaseOverlayView_MembersInjector(overlayFrameViewProvider, messagesFrameViewProvider, capturedImageViewProvider, animationViewProvider, progressViewProvider, debugViewProvider);
    }

    /**
     * Calls get once per provider on each invocation, in order: overlay frame, messages frame,
     * captured image, animation, progress, debug. Whether views are shared or fresh depends on the
     * providers. If a get or setter throws, earlier setters have already run and the later ones
     * are skipped.
     */
    public void injectMembers(DocumentBaseOverlayView documentBaseOverlayView) {
        CaptureViewInjector.setOverlayFrameView(documentBaseOverlayView, this.overlayFrameViewProvider.get());
        CaptureViewInjector.setMessagesFrameView(documentBaseOverlayView, this.messagesFrameViewProvider.get());
        CaptureViewInjector.setCapturedImageView(documentBaseOverlayView, this.capturedImageViewProvider.get());
        CaptureViewInjector.setAnimationView(documentBaseOverlayView, this.animationViewProvider.get());
        CaptureViewInjector.setProgressView(documentBaseOverlayView, this.progressViewProvider.get());
        CaptureViewInjector.setDebugView(documentBaseOverlayView, this.debugViewProvider.get());
    }
}

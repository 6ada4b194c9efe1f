/*
 * Applies the six view dependencies to a LicenseOverlayView that already exists. The providers are
 * held from construction, and injectMembers pulls one value from each and passes it to the
 * matching CaptureViewInjector setter. The result is the same wiring that
 * LicenseOverlayView_Factory.get performs, without building the view.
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

public final class LicenseOverlayView_MembersInjector implements ParseError<LicenseOverlayView> {
    private final Provider<ProgressView> progressViewProvider;
    private final Provider<CaptureMessagesFrameView> messagesFrameViewProvider;
    private final Provider<DebugView> debugViewProvider;
    private final Provider<CapturedImageView> capturedImageViewProvider;
    private final Provider<DocumentOverlayFrameView> overlayFrameViewProvider;
    private final Provider<CircleAnimationView> animationViewProvider;

    /**
     * Stores the providers without calling them. Null arguments are accepted here and only fail
     * later, with NullPointerException, when injectMembers calls get.
     */
    public LicenseOverlayView_MembersInjector(Provider<DocumentOverlayFrameView> overlayFrameViewProvider, Provider<CaptureMessagesFrameView> messagesFrameViewProvider, Provider<CapturedImageView> capturedImageViewProvider, Provider<CircleAnimationView> animationViewProvider, Provider<ProgressView> progressViewProvider, Provider<DebugView> debugViewProvider) {
        this.overlayFrameViewProvider = overlayFrameViewProvider;
        this.messagesFrameViewProvider = messagesFrameViewProvider;
        this.capturedImageViewProvider = capturedImageViewProvider;
        this.animationViewProvider = animationViewProvider;
        this.progressViewProvider = progressViewProvider;
        this.debugViewProvider = debugViewProvider;
    }

    /**
     * Returns the injector through its ParseError<LicenseOverlayView> interface, passing the
     * providers on in constructor order.
     */
    public static ParseError<LicenseOverlayView> create(Provider<DocumentOverlayFrameView> overlayFrameViewProvider, Provider<CaptureMessagesFrameView> messagesFrameViewProvider, Provider<CapturedImageView> capturedImageViewProvider, Provider<CircleAnimationView> animationViewProvider, Provider<ProgressView> progressViewProvider, Provider<DebugView> debugViewProvider) {
        return new LicenseOverlayView_MembersInjector(overlayFrameViewProvider, messagesFrameViewProvider, capturedImageViewProvider, animationViewProvider, progressViewProvider, debugViewProvider);
    }

    /**
     * Running this on a view already produced by LicenseOverlayView_Factory.get calls each setter
     * a second time with whatever the providers return now, each provider being asked again.
     * Order: overlay frame, messages frame, captured image, animation, progress, debug; a throw
     * part-way leaves the earlier setters applied.
     */
    public void injectMembers(LicenseOverlayView licenseOverlayView) {
        CaptureViewInjector.setOverlayFrameView(licenseOverlayView, this.overlayFrameViewProvider.get());
        CaptureViewInjector.setMessagesFrameView(licenseOverlayView, this.messagesFrameViewProvider.get());
        CaptureViewInjector.setCapturedImageView(licenseOverlayView, this.capturedImageViewProvider.get());
        CaptureViewInjector.setAnimationView(licenseOverlayView, this.animationViewProvider.get());
        CaptureViewInjector.setProgressView(licenseOverlayView, this.progressViewProvider.get());
        CaptureViewInjector.setDebugView(licenseOverlayView, this.debugViewProvider.get());
    }
}

/*
 * Builds a fully wired LicenseOverlayView. get constructs the view from a Context provider, then
 * hands six provider-supplied views to the same CaptureViewInjector setters that
 * LicenseOverlayView_MembersInjector uses, and returns it. create wraps the seven providers, and
 * newLicenseOverlayView offers construction alone.
 */
package com.cyvaren.kmc.kui.uicontrols.captureanimations;

import android.content.Context;

import com.cyvaren.mobile.sdk._internal.impl.view.CaptureViewInjector;
import com.cyvaren.mobile.sdk._internal.view.CaptureMessagesFrameView;
import com.cyvaren.mobile.sdk._internal.view.CapturedImageView;
import com.cyvaren.mobile.sdk._internal.view.CircleAnimationView;
import com.cyvaren.mobile.sdk._internal.view.DebugView;
import com.cyvaren.mobile.sdk._internal.view.DocumentOverlayFrameView;
import com.cyvaren.mobile.sdk._internal.view.ProgressView;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LicenseOverlayView_Factory implements Factory<LicenseOverlayView> {
    private final Provider<Context> contextProvider;
    private final Provider<ProgressView> progressViewProvider;
    private final Provider<CaptureMessagesFrameView> messagesFrameViewProvider;
    private final Provider<DebugView> debugViewProvider;
    private final Provider<CapturedImageView> capturedImageViewProvider;
    private final Provider<DocumentOverlayFrameView> overlayFrameViewProvider;
    private final Provider<CircleAnimationView> animationViewProvider;

    /**
     * Keeps the Context provider apart from the six view providers: the context is consumed by the
     * constructor, while the others feed the setters afterwards.
     */
    public LicenseOverlayView_Factory(Provider<Context> contextProvider, Provider<DocumentOverlayFrameView> overlayFrameViewProvider, Provider<CaptureMessagesFrameView> messagesFrameViewProvider, Provider<CapturedImageView> capturedImageViewProvider, Provider<CircleAnimationView> animationViewProvider, Provider<ProgressView> progressViewProvider, Provider<DebugView> debugViewProvider) {
        this.contextProvider = contextProvider;
        this.overlayFrameViewProvider = overlayFrameViewProvider;
        this.messagesFrameViewProvider = messagesFrameViewProvider;
        this.capturedImageViewProvider = capturedImageViewProvider;
        this.animationViewProvider = animationViewProvider;
        this.progressViewProvider = progressViewProvider;
        this.debugViewProvider = debugViewProvider;
    }

    @Override
    public LicenseOverlayView get() {
        // Creates the view before any setter runs, because every setter needs the instance. Each
        // get call yields a new LicenseOverlayView and pulls one value from every provider; seven
        // get calls in total.
        LicenseOverlayView licenseOverlayView = new LicenseOverlayView(this.contextProvider.get());
        // The setter order matches the members injector. If one of these throws, the half-wired
        // view is lost, because it is returned only after all six succeed.
        CaptureViewInjector.setOverlayFrameView(licenseOverlayView, this.overlayFrameViewProvider.get());
        CaptureViewInjector.setMessagesFrameView(licenseOverlayView, this.messagesFrameViewProvider.get());
        CaptureViewInjector.setCapturedImageView(licenseOverlayView, this.capturedImageViewProvider.get());
        CaptureViewInjector.setAnimationView(licenseOverlayView, this.animationViewProvider.get());
        CaptureViewInjector.setProgressView(licenseOverlayView, this.progressViewProvider.get());
        CaptureViewInjector.setDebugView(licenseOverlayView, this.debugViewProvider.get());
        return licenseOverlayView;
    }

    /**
     * The argument order mirrors the constructor. Every provider type is distinct, so a misordered
     * call does not compile.
     */
    public static LicenseOverlayView_Factory create(Provider<Context> contextProvider, Provider<DocumentOverlayFrameView> overlayFrameViewProvider, Provider<CaptureMessagesFrameView> messagesFrameViewProvider, Provider<CapturedImageView> capturedImageViewProvider, Provider<CircleAnimationView> animationViewProvider, Provider<ProgressView> progressViewProvider, Provider<DebugView> debugViewProvider) {
        return new LicenseOverlayView_Factory(contextProvider, overlayFrameViewProvider, messagesFrameViewProvider, capturedImageViewProvider, animationViewProvider, progressViewProvider, debugViewProvider);
    }

    /**
     * Only calls the constructor: none of the six CaptureViewInjector setters run. A caller that
     * needs those views must apply them separately, for example with
     * LicenseOverlayView_MembersInjector.injectMembers.
     */
    public static LicenseOverlayView newLicenseOverlayView(Context context) {
        return new LicenseOverlayView(context);
    }
}

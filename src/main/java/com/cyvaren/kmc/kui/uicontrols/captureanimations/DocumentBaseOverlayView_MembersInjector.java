package com.cyvaren.kmc.kui.uicontrols.captureanimations;

import com.cyvaren.mobile.sdk._internal.impl.view.CaptureViewInjector;
import com.cyvaren.mobile.sdk._internal.view.CaptureMessagesFrameView;
import com.cyvaren.mobile.sdk._internal.view.CapturedImageView;
import com.cyvaren.mobile.sdk._internal.view.CircleAnimationView;
import com.cyvaren.mobile.sdk._internal.view.DebugView;
import com.cyvaren.mobile.sdk._internal.view.DocumentOverlayFrameView;
import com.cyvaren.mobile.sdk._internal.view.ProgressView;

import o.DeviceHardwareModel;
import o.ParseError;

/**
 * Fills the six capture sub-views of a DocumentBaseOverlayView that already exists; it never
 * constructs the view. Only the providers are stored, not their values, so every injection asks
 * each provider again.
 */
public final class DocumentBaseOverlayView_MembersInjector implements ParseError<DocumentBaseOverlayView> {
    private final DeviceHardwareModel<ProgressView> progressViewProvider;
    private final DeviceHardwareModel<CaptureMessagesFrameView> messagesFrameViewProvider;
    private final DeviceHardwareModel<DebugView> debugViewProvider;
    private final DeviceHardwareModel<CapturedImageView> capturedImageViewProvider;
    private final DeviceHardwareModel<DocumentOverlayFrameView> overlayFrameViewProvider;
    private final DeviceHardwareModel<CircleAnimationView> animationViewProvider;

    /**
     * Parameter order differs from field order. create() forwards its arguments in this same
     * order, overlay frame first and debug view last.
     */
    public DocumentBaseOverlayView_MembersInjector(DeviceHardwareModel<DocumentOverlayFrameView> overlayFrameViewProvider, DeviceHardwareModel<CaptureMessagesFrameView> messagesFrameViewProvider, DeviceHardwareModel<CapturedImageView> capturedImageViewProvider, DeviceHardwareModel<CircleAnimationView> animationViewProvider, DeviceHardwareModel<ProgressView> progressViewProvider, DeviceHardwareModel<DebugView> debugViewProvider) {
        this.overlayFrameViewProvider = overlayFrameViewProvider;
        this.messagesFrameViewProvider = messagesFrameViewProvider;
        this.capturedImageViewProvider = capturedImageViewProvider;
        this.animationViewProvider = animationViewProvider;
        this.progressViewProvider = progressViewProvider;
        this.debugViewProvider = debugViewProvider;
    }

    public static ParseError<DocumentBaseOverlayView> create(DeviceHardwareModel<DocumentOverlayFrameView> overlayFrameViewProvider, DeviceHardwareModel<CaptureMessagesFrameView> messagesFrameViewProvider, DeviceHardwareModel<CapturedImageView> capturedImageViewProvider, DeviceHardwareModel<CircleAnimationView> animationViewProvider, DeviceHardwareModel<ProgressView> progressViewProvider, DeviceHardwareModel<DebugView> debugViewProvider) {
        return new DocumentBaseOverlayView_MembersInjector(overlayFrameViewProvider, messagesFrameViewProvider, capturedImageViewProvider, animationViewProvider, progressViewProvider, debugViewProvider);
    }

    /**
     * Every write goes through a CaptureViewInjector setter, never a field, and each provider's
     * get() runs once per call. Injecting the same view twice calls every setter again with
     * whatever the providers return at that moment.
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

package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;

import com.cyvaren.mobile.sdk._internal.capture.CaptureSession;
import com.cyvaren.mobile.sdk._internal.view.BoundsHolder;
import com.cyvaren.mobile.sdk._internal.view.GuidingLineSource;
import com.cyvaren.mobile.sdk._internal.view.OverlayHost;

/**
 * The capture overlay shown in its OverlayHost; OverlayProvider builds it and OverlayMembersInjector then
 * sets the capture session, the bounds holder and the guiding-line source it draws from.
 */
public class Overlay {

    private final Context context;
    private final OverlayHost overlayHost;
    CaptureSession captureSession;
    BoundsHolder boundsHolder;
    GuidingLineSource guidingLineSource;

    public Overlay(Context context, OverlayHost overlayHost) {
        this.context = context;
        this.overlayHost = overlayHost;
    }
}

package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.cyvaren.mobile.sdk._internal.view.CaptureMessagesFrameView;
import com.cyvaren.mobile.sdk._internal.view.CircleAnimationView;
import com.cyvaren.mobile.sdk._internal.view.ISelfieOverlayView;
import com.cyvaren.mobile.sdk._internal.view.SelfieOverlayFrameView;

/**
 * The selfie capture overlay: the layout holding the face frame, the guidance messages and the capture
 * animation over the preview. SelfieOverlayViewFactory builds it and SelfieOverlayViewMembersInjector sets
 * the three views.
 */
public class SelfieOverlayView extends FrameLayout implements ISelfieOverlayView {

    SelfieOverlayFrameView _selfieOverlayFrameView;
    CaptureMessagesFrameView _captureMessagesFrameView;
    CircleAnimationView _circleAnimationView;

    public SelfieOverlayView(Context context) {
        super(context);
    }
}

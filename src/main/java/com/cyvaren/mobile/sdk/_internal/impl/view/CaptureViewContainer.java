package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.cyvaren.mobile.sdk._internal.view.CaptureMessagesFrameView;
import com.cyvaren.mobile.sdk._internal.view.CapturedImageView;
import com.cyvaren.mobile.sdk._internal.view.CircleAnimationView;
import com.cyvaren.mobile.sdk._internal.view.DebugView;
import com.cyvaren.mobile.sdk._internal.view.DocumentOverlayFrameView;
import com.cyvaren.mobile.sdk._internal.view.ProgressView;

/**
 * The layout that holds the capture screen's views over the camera preview: the document frame, the guidance
 * messages, the captured image, the capture animation, the progress and the debug views. CaptureViewProvider
 * builds it and CaptureViewInjector sets the six views.
 */
public class CaptureViewContainer extends FrameLayout {

    DocumentOverlayFrameView _documentOverlayFrameView;
    CaptureMessagesFrameView _captureMessagesFrameView;
    CapturedImageView _capturedImageView;
    CircleAnimationView _circleAnimationView;
    ProgressView progressView;
    DebugView _debugView;

    public CaptureViewContainer(Context context) {
        super(context);
    }
}

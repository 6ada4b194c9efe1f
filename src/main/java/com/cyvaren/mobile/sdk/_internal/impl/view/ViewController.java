package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;
import android.view.View;

import com.cyvaren.mobile.sdk._internal.capture.CaptureSession;
import com.cyvaren.mobile.sdk._internal.view.BoundsHolder;
import com.cyvaren.mobile.sdk._internal.view.CircleAnimationView;
import com.cyvaren.mobile.sdk._internal.view.GuidingLineSource;
import com.cyvaren.mobile.sdk._internal.view.ViewSource;

/**
 * The circle animation view shown while the capture is steady (ProvidersModule hands it out as the
 * CircleAnimationView). ViewFactory2 builds it from a context and ViewMembersInjector sets the view source,
 * bounds holder, capture session and guiding-line source it works from.
 */
public class ViewController extends View implements CircleAnimationView {

    ViewSource viewSource;
    BoundsHolder boundsHolder;
    CaptureSession captureSession;
    GuidingLineSource guidingLineSource;

    public ViewController(Context context) {
        super(context);
    }
}

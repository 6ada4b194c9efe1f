package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;
import android.view.View;

/**
 * The view that draws the capture frame over the camera preview; FrameViewProvider builds it from a context.
 */
public class CaptureFrameView extends View {

    public CaptureFrameView(Context context) {
        super(context);
    }
}

package com.cyvaren.mobile.sdk._internal.view;

import android.view.View;

import com.cyvaren.mobile.sdk._internal.capture.CaptureMessage;

/**
 * The view that shows the capture messages over the preview.
 */
public interface CaptureMessagesFrameView {

    void showMessage(CaptureMessage message);

    void clear();

    View getView();
}

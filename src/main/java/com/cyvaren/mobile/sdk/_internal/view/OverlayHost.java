package com.cyvaren.mobile.sdk._internal.view;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.cyvaren.mobile.sdk._internal.capture.CaptureMessage;

/**
 * Lays out and draws one capture message relative to the capture area.
 */
public interface OverlayHost {

    CaptureMessage getMessage();

    void setMessage(CaptureMessage captureMessage);

    void updateBounds(int left, int top, int right, int bottom);

    void layoutMessage(Rect captureRect);

    void draw(Canvas canvas, Rect captureRect);

    void setAlpha(float alpha);

    int getMessageHeight();
}

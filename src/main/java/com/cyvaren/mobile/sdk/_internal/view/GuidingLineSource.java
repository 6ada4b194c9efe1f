package com.cyvaren.mobile.sdk._internal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.cyvaren.mobile.sdk._internal.capture.CaptureMessage;

/**
 * Turns and places capture messages to follow the device orientation.
 */
public interface GuidingLineSource {

    void updateOrientation(Context context);

    void rotateView(TextView view, CaptureMessage.KUIMessageOrientation orientation);

    void rotateMatrix(Matrix matrix, int viewWidth, int viewHeight, CaptureMessage.KUIMessageOrientation orientation);

    int getRotationAngle(CaptureMessage.KUIMessageOrientation orientation);

    void translateCanvas(Canvas canvas, Rect previewRect, CaptureMessage kuiMessage, View view, int viewGravity);

    void translateMatrix(Matrix matrix, Rect previewRect, CaptureMessage kuiMessage, int measWidth, int measHeight, int viewGravity);
}

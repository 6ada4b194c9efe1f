package com.cyvaren.mobile.sdk._internal.view;

import android.graphics.Rect;
import android.view.View;

/**
 * Draws the rectangle around the face found in the preview.
 */
public interface FaceRectDisplay {

    View getView();

    void setFaceRect(Rect rect);

    void setFaceRectColor(int color);

    void setFaceRectThickness(int thickness);

    int getFaceRectColor();

    int getFaceRectThickness();
}

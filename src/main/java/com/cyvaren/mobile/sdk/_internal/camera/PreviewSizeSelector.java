package com.cyvaren.mobile.sdk._internal.camera;

import android.graphics.Point;

import java.util.List;

/**
 * Picks the camera preview size that suits a view of the given size.
 */
public interface PreviewSizeSelector {

    Point selectPreviewSize(List<Point> list, int width, int height);
}

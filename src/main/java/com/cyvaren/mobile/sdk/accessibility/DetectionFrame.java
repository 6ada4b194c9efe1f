package com.cyvaren.mobile.sdk.accessibility;

import android.graphics.Point;

/**
 * The frame that a detector adapter asks the capture screen to show: the target aspect ratio of
 * the document, its padding (percent of the preview) and the point it is centred on (null for the
 * preview's centre).
 */
public final class DetectionFrame {
    private final double aspectRatio;
    private final double paddingPercent;
    private final Point centerPoint;

    public DetectionFrame(double aspectRatio, double paddingPercent, Point centerPoint) {
        this.aspectRatio = aspectRatio;
        this.paddingPercent = paddingPercent;
        this.centerPoint = centerPoint;
    }

    public double getAspectRatio() {
        return aspectRatio;
    }

    public double getPaddingPercent() {
        return paddingPercent;
    }

    public Point getCenterPoint() {
        return centerPoint;
    }
}

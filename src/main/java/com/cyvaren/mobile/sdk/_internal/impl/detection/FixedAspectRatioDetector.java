package com.cyvaren.mobile.sdk._internal.impl.detection;

import android.graphics.Point;
import android.graphics.PointF;

import com.cyvaren.kmc.ken.engines.data.BoundingTetragon;
import com.cyvaren.kmc.ken.engines.data.FixedAspectRatioDetectionSettings;

import javax.inject.Inject;

/**
 * A detector that looks at no pixel: the document is taken to lie in the target frame of the
 * settings, the largest rectangle of the target aspect ratio that fits the frame less the padding,
 * centred on the settings' point (the frame's centre when none). Its outline is what detect
 * returns.
 */
public class FixedAspectRatioDetector {

    @Inject
    public FixedAspectRatioDetector() {
    }

    /**
     * @throws IllegalArgumentException for a frame without size or a non-positive aspect ratio
     */
    public BoundingTetragon detect(FixedAspectRatioDetectionSettings settings, byte[] data, int width, int height) {
        double ratio = settings.getTargetFrameAspectRatio();
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("frame has no size: " + width + "x" + height);
        }
        if (ratio <= 0) {
            throw new IllegalArgumentException("aspect ratio must be positive: " + ratio);
        }
        double scale = 1.0 - settings.getTargetFramePaddingPercent() / 100.0;
        double availableWidth = width * scale;
        double availableHeight = height * scale;
        // The ratio is long side over short side; the long side follows the frame's long side.
        double longSide = Math.max(availableWidth, availableHeight);
        double shortSide = Math.min(availableWidth, availableHeight);
        if (longSide / shortSide > ratio) {
            longSide = shortSide * ratio;
        } else {
            shortSide = longSide / ratio;
        }
        double frameWidth = availableWidth >= availableHeight ? longSide : shortSide;
        double frameHeight = availableWidth >= availableHeight ? shortSide : longSide;
        Point center = settings.getCenterPoint();
        float centerX = center != null ? center.x : width / 2f;
        float centerY = center != null ? center.y : height / 2f;
        float left = (float) (centerX - frameWidth / 2);
        float right = (float) (centerX + frameWidth / 2);
        float top = (float) (centerY - frameHeight / 2);
        float bottom = (float) (centerY + frameHeight / 2);
        return new BoundingTetragon(new PointF(left, top), new PointF(right, top),
                new PointF(right, bottom), new PointF(left, bottom));
    }

    /** Holds nothing to release. */
    public void doCleanUp() {
    }
}

package com.cyvaren.kmc.ken.engines.data;

import android.graphics.Point;

/**
 * What the fixed-aspect-ratio detector looks for in a preview frame: the target frame's aspect ratio (long
 * side over short side) and padding (percent of the preview), the point it is centred on (null for
 * the preview's centre) and how far the document may fill the preview (maxFillFraction).
 * The defaults are those of an ID-1 card (85.6 x 53.98 mm), a padding of 10 percent and a fill fraction of 1.3 (the one FixedAspectRatioDetectorAdapter uses).
 */
public class FixedAspectRatioDetectionSettings extends DocumentDetectionSettings {

    private Point centerPoint;
    private double maxFillFraction;

    public FixedAspectRatioDetectionSettings() {
        setTargetFrameAspectRatio(85.6 / 53.98);
        setTargetFramePaddingPercent(10.0);
        this.maxFillFraction = 1.3;
    }

    public Point getCenterPoint() {
        return centerPoint;
    }

    public void setCenterPoint(Point centerPoint) {
        this.centerPoint = centerPoint;
    }

    public double getMaxFillFraction() {
        return maxFillFraction;
    }

    public void setMaxFillFraction(double maxFillFraction) {
        this.maxFillFraction = maxFillFraction;
    }
}

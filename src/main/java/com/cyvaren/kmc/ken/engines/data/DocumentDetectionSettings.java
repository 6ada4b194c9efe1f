package com.cyvaren.kmc.ken.engines.data;

/**
 * What the document detector looks for in a frame: the padding around the target frame (percent
 * of the view) and the target frame's aspect ratio (height over width).
 */
public class DocumentDetectionSettings {

    private double targetFramePaddingPercent;
    private double targetFrameAspectRatio;

    public double getTargetFramePaddingPercent() {
        return targetFramePaddingPercent;
    }

    public void setTargetFramePaddingPercent(double targetFramePaddingPercent) {
        this.targetFramePaddingPercent = targetFramePaddingPercent;
    }

    public double getTargetFrameAspectRatio() {
        return targetFrameAspectRatio;
    }

    public void setTargetFrameAspectRatio(double targetFrameAspectRatio) {
        this.targetFrameAspectRatio = targetFrameAspectRatio;
    }
}

package com.cyvaren.kmc.ken.engines.data;

/**
 * What the passport detector looks for in a preview frame: the fixed-aspect-ratio settings with its own
 * document's aspect ratio (long side over short side).
 * The defaults are those of a passport page (ID-3, 125 x 88 mm), a padding of 10 percent and a fill fraction of 1.3 (the one FixedAspectRatioDetectorAdapter uses).
 */
public class PassportDetectionSettings extends FixedAspectRatioDetectionSettings {

    public PassportDetectionSettings() {
        setTargetFrameAspectRatio(125.0 / 88.0);
    }
}

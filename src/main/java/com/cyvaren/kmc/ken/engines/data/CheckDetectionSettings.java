package com.cyvaren.kmc.ken.engines.data;

/**
 * What the cheque detector looks for in a preview frame: the fixed-aspect-ratio settings with its own
 * document's aspect ratio (long side over short side).
 * The defaults are those of a Brazilian cheque leaf (17.5 x 8 cm), a padding of 10 percent and a fill fraction of 1.3 (the one FixedAspectRatioDetectorAdapter uses).
 */
public class CheckDetectionSettings extends FixedAspectRatioDetectionSettings {

    public CheckDetectionSettings() {
        setTargetFrameAspectRatio(175.0 / 80.0);
    }
}

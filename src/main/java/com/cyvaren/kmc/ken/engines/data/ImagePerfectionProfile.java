package com.cyvaren.kmc.ken.engines.data;

/**
 * The settings the engine perfects a document image with, fetched from the extraction engine by
 * profile id; whether it looks for a passport's machine-readable zone is set per region.
 */
public class ImagePerfectionProfile {

    /** Whether the perfection looks for a passport's machine-readable zone. */
    public enum UseMRZPassportDetection {
        ON,
        OFF
    }

    private UseMRZPassportDetection useMRZPassportDetection = UseMRZPassportDetection.OFF;

    public void setUseMRZPassportDetection(UseMRZPassportDetection useMRZPassportDetection) {
        this.useMRZPassportDetection = useMRZPassportDetection;
    }
}

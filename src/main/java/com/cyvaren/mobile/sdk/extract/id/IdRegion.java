package com.cyvaren.mobile.sdk.extract.id;

/**
 * Regions whose identity documents the extraction knows.
 */
public enum IdRegion {
    CANADA,
    US;

    /**
     * The name a session gives for this region. The real region keys are not in the tree, so the
     * constant's own name stands for it.
     */
    public String getRegionName() {
        return name();
    }
}

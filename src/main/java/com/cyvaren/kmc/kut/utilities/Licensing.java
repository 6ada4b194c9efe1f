package com.cyvaren.kmc.kut.utilities;

/**
 * The capture SDK's licensing vocabulary: the kinds of licence server and the features a licence
 * covers (licensing.LicenseCodes maps each to its code).
 */
public final class Licensing {

    private Licensing() {
    }

    /** The server that issues the licence. */
    public enum LicenseServerType {
        RTTI,
        TotalAgility
    }

    /** A feature of the SDK that a licence covers. */
    public enum LicenseType {
        IMAGE_CAPTURE,
        IMAGE_PROCESSING,
        BARCODE_CAPTURE,
        LOGISTICS,
        ID_EXTRACTION
    }
}

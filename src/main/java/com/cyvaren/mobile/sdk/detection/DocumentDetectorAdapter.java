package com.cyvaren.mobile.sdk.detection;

import com.cyvaren.kmc.ken.engines.DocumentDetector;

/**
 * Adapts the engine's DocumentDetector for the capture experience; DocumentDetectorAdapterFactory builds it.
 */
public class DocumentDetectorAdapter {

    private final DocumentDetector documentDetector;

    public DocumentDetectorAdapter(DocumentDetector documentDetector) {
        this.documentDetector = documentDetector;
    }
}

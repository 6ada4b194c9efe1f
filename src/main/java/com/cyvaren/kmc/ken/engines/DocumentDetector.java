package com.cyvaren.kmc.ken.engines;

import javax.inject.Inject;

/**
 * The capture engine's document detector, built by the capture SDK's injection (ProvidersModule
 * widens it to IDocumentDetector, DocumentDetectorAdapterFactory wraps it in an adapter). No
 * caller in the tree asks it for more than to exist and to be released.
 */
public class DocumentDetector implements IDocumentDetector {
    private volatile boolean destroyed;

    @Inject
    public DocumentDetector() {
    }

    /** Released once; later calls do nothing. */
    @Override
    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}

package com.cyvaren.kmc.ken.engines;

/**
 * A document detector of the capture engine, as the capture SDK's providers hand it out. The
 * detector adapters release it through destroy when the capture screen goes away.
 */
public interface IDocumentDetector {
    void destroy();
}

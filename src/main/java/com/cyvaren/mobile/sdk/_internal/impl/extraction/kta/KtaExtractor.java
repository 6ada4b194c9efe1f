package com.cyvaren.mobile.sdk._internal.impl.extraction.kta;

import com.cyvaren.mobile.sdk._internal.IImageToByteArray;

/**
 * Extractor for the KTA extraction server: holds the session-id provider factory and the converter that
 * encodes a captured image as bytes; each document flow (KtaBillExtractor) names the server process it runs.
 */
public abstract class KtaExtractor {

    protected final IKtaSessionIdProviderFactory ktaSessionIdProviderFactory;
    protected final IImageToByteArray imageToByteArray;

    public KtaExtractor(IKtaSessionIdProviderFactory ktaSessionIdProviderFactory, IImageToByteArray imageToByteArray) {
        this.ktaSessionIdProviderFactory = ktaSessionIdProviderFactory;
        this.imageToByteArray = imageToByteArray;
    }

    /** The name of the server process that extracts this kind of document. */
    public abstract String getProcessName();
}

/*
 * Binding methods that each return their argument unchanged, exposing a concrete tracker under an
 * interface type and a Named qualifier.
 */
package com.cyvaren.mobile.sdk.tracking;

import com.cyvaren.mobile.sdk.provider.DocumentDetector;
import com.cyvaren.mobile.sdk.provider.ProvidedModel;

import javax.inject.Named;

public class TrackerModule {
    @Named("DOCUMENT")
    ProvidedModel provideTracker(NativeTracker tracker) {
        return tracker;
    }

    @Named("DOCUMENT")
    DocumentDetector provideDocumentDetector(BasicDocumentTracker tracker) {
        return tracker;
    }

    /**
     * The FORCED_DOCUMENT name goes to the mode-cycling DocumentTracker, while the DOCUMENT
     * detector comes from BasicDocumentTracker.
     */
    @Named("FORCED_DOCUMENT")
    DocumentDetector provideForcedDocumentDetector(DocumentTracker tracker) {
        return tracker;
    }
}

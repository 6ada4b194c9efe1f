/*
 * Wraps a document reader so every read of an image runs through Tracer under a fixed label, and
 * whatever Tracer returns is passed back as the Document.
 */
package com.cyvaren.mobile.sdk.tracing;

import com.cyvaren.android.abc.document.Document;
import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.mobile.sdk._internal.extraction.id.DocumentReader;
import com.cyvaren.mobile.sdk.qualifier.Delegate;

import javax.inject.Inject;

public class TracedDocumentDeserializer implements DocumentReader {

    private final DocumentReader delegate;

    @Inject
    public TracedDocumentDeserializer(@Delegate DocumentReader delegate) {
        this.delegate = delegate;
    }

    @Override
    public Document read(final Image image) {
        // The delegate read sits inside a Tracer.Task and is not called directly here.
        return new Tracer<Document>().trace("VrsDocumentDeserializer.deserialize()", new Tracer.Task<Document>() {
            @Override
            public Document run() {
                return delegate.read(image);
            }
        });
    }

}

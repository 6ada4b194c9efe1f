/*
 * Wraps a document validator so each validate call runs through Tracer under a fixed label. The
 * two strings, the document and the image are passed on to the delegate unchanged.
 */
package com.cyvaren.mobile.sdk.tracing;

import com.cyvaren.android.abc.document.Document;
import com.cyvaren.android.abc.vrs.VrsImage;
import com.cyvaren.mobile.sdk._internal.extraction.id.DocumentValidator;
import com.cyvaren.mobile.sdk.qualifier.Delegate;

import javax.inject.Inject;

public class TracedValidationEngine implements DocumentValidator {

    private final DocumentValidator delegate;

    @Inject
    public TracedValidationEngine(@Delegate DocumentValidator delegate) {
        this.delegate = delegate;
    }

    @Override
    public void validate(final String s, final String s1, final Document document, final VrsImage vrsImage) {
        // Validation returns nothing, so the task is typed Void and returns null, and the trace
        // result is discarded.
        new Tracer<Void>().trace("IdDocumentValidationEngine.validate()", new Tracer.Task<Void>() {
            @Override
            public Void run() {
                delegate.validate(s, s1, document, vrsImage);
                return null;
            }
        });
    }

}

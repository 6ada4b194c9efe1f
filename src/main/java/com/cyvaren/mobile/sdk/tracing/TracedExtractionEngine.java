/*
 * Wraps an ExtractionConfig so each extract call runs through Tracer under a fixed label. The two
 * string arguments and the document go unchanged to the delegate, and what Tracer returns is
 * passed back as the field list.
 */
package com.cyvaren.mobile.sdk.tracing;

import com.cyvaren.android.abc.document.Document;
import com.cyvaren.android.abc.document.Field;
import com.cyvaren.mobile.sdk.qualifier.Delegate;

import java.util.ArrayList;

import javax.inject.Inject;

public class TracedExtractionEngine implements com.cyvaren.mobile.sdk._internal.extraction.id.ExtractionConfig {

    private final com.cyvaren.mobile.sdk._internal.extraction.id.ExtractionConfig delegate;

    @Inject
    public TracedExtractionEngine(@Delegate com.cyvaren.mobile.sdk._internal.extraction.id.ExtractionConfig delegate) {
        this.delegate = delegate;
    }

    @Override
    public ArrayList<Field> extract(final String s, final String s1, final Document document) {
        // The delegate call is put inside a Tracer.Task, so it is not made directly in this
        // method.
        return new Tracer<ArrayList<Field>>().trace("IdDocumentExtractionEngine.extract()", new Tracer.Task<ArrayList<Field>>() {
            @Override
            public ArrayList<Field> run() {
                return delegate.extract(s, s1, document);
            }
        });
    }

}

/*
 * Subclass of ProjectSource that runs both OCR passes through Tracer. Each override wraps the
 * superclass pass in a Tracer.Task labelled pass1 or pass2 and hands back what Tracer returns. The
 * constructor only forwards the context, config and engine to the superclass.
 */
package com.cyvaren.mobile.sdk.tracing;

import android.content.Context;

import com.cyvaren.android.abc.document.Document;
import com.cyvaren.android.abc.vrs.VrsImage;
import com.cyvaren.mobile.commonextractionengine.recognition.TextRecognizer;
import com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.ProjectSource;
import com.cyvaren.mobile.sdk.config.AppConfig;

import javax.inject.Inject;

public class TracedOcrEngine extends ProjectSource {

    @Inject
    TracedOcrEngine(
            Context context,
            AppConfig config,
            com.cyvaren.mobile.sdk._internal.extraction.id.ExtractionConfig engine) {
        super(context, config, engine);
    }

    @Override
    public Document runFirstPass(final TextRecognizer recognizer, final VrsImage image) {
        return new Tracer<Document>().trace("CeeOcrEngine.pass1", new Tracer.Task<Document>() {
            @Override
            public Document run() {
                // TracedOcrEngine.super is required here, because a plain super inside the
                // anonymous task would refer to the task's own superclass, not to ProjectSource.
                return TracedOcrEngine.super.runFirstPass(recognizer, image);
            }
        });
    }

    @Override
    public Document runSecondPass(final TextRecognizer recognizer, final VrsImage image, final Document document) {
        return new Tracer<Document>().trace("CeeOcrEngine.pass2", new Tracer.Task<Document>() {
            @Override
            public Document run() {
                return TracedOcrEngine.super.runSecondPass(recognizer, image, document);
            }
        });
    }
}

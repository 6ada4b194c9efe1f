/*
 * Runs image field extraction for a session and reports the outcome back to its Source. process
 * reads the image and two field names from the Source and hands them to ImageFieldExtractor. It
 * then blocks until the returned task finishes and passes the fields and any error to
 * onFieldsExtracted in one call.
 */
package com.cyvaren.mobile.sdk.idfields;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.mobile.sdk._internal.extraction.id.ImageFieldExtractor;
import com.cyvaren.mobile.sdk.extract.id.DataField;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

import java.util.List;

import javax.inject.Inject;
import bolts.Task;
import bolts.Continuation;
import bolts.Capture;

public class ImageFieldExtractionStage extends AbstractSessionStage {

    public interface Source {
        String getFirstFieldName(ExtractionSession session);
        String getSecondFieldName(ExtractionSession session);
        Image getImage(ExtractionSession session);
        void onFieldsExtracted(ExtractionSession session,
            List<DataField> list,
            Exception exception);
    }

    private final ImageFieldExtractor extractor;
    private final Source source;

    @Inject
    public ImageFieldExtractionStage(ImageFieldExtractor extractor, Source source) {
        this.extractor = extractor;
        this.source = source;
    }

    @Override
    public void process(ExtractionSession session) {
        Image image = source.getImage(session);
        String fieldName1 = source.getFirstFieldName(session);
        String fieldName2 = source.getSecondFieldName(session);

        // Only the image and the second name are checked, so a null first name is passed on to the
        // extractor. If either check fails, onFieldsExtracted is not called.
        if (image != null && fieldName2 != null) {
            // The Capture holders let the anonymous continuation pass its values back out of the
            // callback.
            final Capture<List<DataField>> fieldsHolder = new Capture<>();
            final Capture<Exception> errorHolder = new Capture<>();
            extractFields(image, fieldName1, fieldName2, fieldsHolder, errorHolder);
            source.onFieldsExtracted(session,
                fieldsHolder.get(),
                errorHolder.get());
        }
    }

    private void extractFields(Image image,
        String fieldName1,
        String fieldName2,
        final Capture<List<DataField>> fieldsHolder,
        final Capture<Exception> errorHolder) {
        try {
            // waitForCompletion makes this call synchronous on the calling thread. continueWith
            // runs whether the task succeeds or fails, and the task's result and error are copied
            // into the holders as they are.
            extractor.extractImageFields(fieldName1, fieldName2, image)
                .continueWith(new Continuation<List<DataField>, Void>() {
                    @Override
                    public Void then(Task<List<DataField>> task) throws Exception {
                        fieldsHolder.set(task.getResult());
                        errorHolder.set(task.getError());
                        return null;
                    }
                }).waitForCompletion();
        } catch (InterruptedException e) {
            // On interrupt, the error holder gets the InterruptedException and the fields holder
            // may stay null.
            errorHolder.set(e);
        }
    }
}

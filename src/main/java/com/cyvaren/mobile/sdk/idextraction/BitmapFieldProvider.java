/*
 * Feeds the field rendering stage with the bitmap of the back set's preview image and the
 * session's extracted data fields.
 */
package com.cyvaren.mobile.sdk.idextraction;

import android.graphics.Bitmap;

import com.cyvaren.mobile.sdk.extract.id.DataField;
import com.cyvaren.mobile.sdk.session.ExtractionSession;
import com.cyvaren.mobile.sdk.stages.FieldRenderingStage;

import java.util.List;

import javax.inject.Inject;

public class BitmapFieldProvider implements FieldRenderingStage.Delegate {

    @Inject
    public BitmapFieldProvider() {
    }

    @Override
    public Bitmap getBitmap(ExtractionSession session) {
        // Precondition: the back image set and its preview image must both be present, or this
        // chain throws NullPointerException.
        return session.getBackImages().previewImage.getBitmap();
    }

    @Override
    public List<DataField> getDataFields(ExtractionSession session) {
        return session.getExtractedFields();
    }
}

package com.cyvaren.mobile.sdk.idextraction;

import android.graphics.Bitmap;

import com.cyvaren.mobile.sdk.session.ExtractionSession;
import com.cyvaren.mobile.sdk.extract.id.DataField;
import com.cyvaren.mobile.sdk.idfields.BitmapFieldStep;

import java.util.List;

import javax.inject.Inject;

/**
 * Class to define source of bitmap image and list of data fields
 */
public class BitmapFieldsSource implements BitmapFieldStep.BitmapHost {

    /**
     * Inject the default constructor.
     */
    @Inject
    public BitmapFieldsSource() {
    }

    /**
     * Get the actual bitmap.
     *
     * @param aSession The related session holding the data.
     * @return The bitmap.
     */
    @Override
    public Bitmap getBitmap(ExtractionSession aSession) {
        // Requires the session to hold an image result with a bitmap source.
        return aSession.getImageResult().bitmapSource.getBitmap();
    }

    /**
     * Get the list of data field.
     *
     * @param aSession The related session holding the data.
     * @return The list of extracted data fields.
     */
    @Override
    public List<DataField> getFields(ExtractionSession aSession) {
        // The session's value is returned without a null check or default.
        return aSession.getExtractedFields();
    }
}

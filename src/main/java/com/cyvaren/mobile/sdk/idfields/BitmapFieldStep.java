package com.cyvaren.mobile.sdk.idfields;

import android.graphics.Bitmap;

import com.cyvaren.mobile.sdk.extract.id.DataField;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

import java.util.List;

/**
 * A step that works on the extracted fields of a session together with their bitmap.
 */
public interface BitmapFieldStep {

    /** Gives the step the bitmap and the fields found on it. */
    interface BitmapHost {

        Bitmap getBitmap(ExtractionSession aSession);

        List<DataField> getFields(ExtractionSession aSession);
    }
}

package com.cyvaren.mobile.sdk.stages;

import android.graphics.Bitmap;

import com.cyvaren.mobile.sdk.extract.id.DataField;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

import java.util.List;

/**
 * A stage that works on the data fields of a session together with their bitmap.
 */
public interface FieldRenderingStage {

    /** Gives the stage the bitmap and the fields found on it. */
    interface Delegate {

        Bitmap getBitmap(ExtractionSession session);

        List<DataField> getDataFields(ExtractionSession session);
    }
}

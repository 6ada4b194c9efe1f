package com.cyvaren.mobile.sdk.idfields;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.mobile.sdk.extract.id.DataField;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

import java.util.List;

/**
 * A step that extracts the fields of a session's image.
 */
public interface ImageFieldStep {

    /** Gives the step the region, classification and image, and takes the fields back. */
    interface ImageHost {

        String getRegion(ExtractionSession aSession);

        String getClassificationId(ExtractionSession aSession);

        Image getImage(ExtractionSession aSession);

        void handleResult(ExtractionSession aSession, List<DataField> aExtractedFields, Exception aException);
    }
}

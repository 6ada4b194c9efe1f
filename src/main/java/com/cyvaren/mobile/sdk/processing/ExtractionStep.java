package com.cyvaren.mobile.sdk.processing;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.mobile.sdk.extract.id.DataField;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

import java.util.List;

/**
 * A step that extracts the data fields of a session's captured image.
 */
public interface ExtractionStep {

    /** Gives the step the region, class and image to read, and takes the fields back. */
    interface ExtractionHost {

        String getRegion(ExtractionSession extractionSession);

        String getClassId(ExtractionSession extractionSession);

        Image getImage(ExtractionSession extractionSession);

        void setResult(ExtractionSession extractionSession, List<DataField> fields, Exception exception);
    }
}

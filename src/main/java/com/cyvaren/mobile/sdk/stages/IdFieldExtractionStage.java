package com.cyvaren.mobile.sdk.stages;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.mobile.sdk.extract.id.DataField;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

import java.util.List;

/**
 * A stage that extracts the fields of an identity document's image.
 */
public interface IdFieldExtractionStage {

    /** Gives the stage the region, class and image to read, and takes the fields back. */
    interface Delegate {

        String getRegion(ExtractionSession session);

        String getClassId(ExtractionSession session);

        Image getImage(ExtractionSession session);

        void onFieldsExtracted(ExtractionSession session, List<DataField> fields, Exception error);
    }
}

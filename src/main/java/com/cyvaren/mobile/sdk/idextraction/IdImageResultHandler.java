/*
 * Delegate for ID field extraction. It supplies the region, the class id and the image to read,
 * then writes the found ID fields, the error and a success flag to the session.
 */
package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.mobile.sdk.classification.ClassificationResult;
import com.cyvaren.mobile.sdk.extract.id.DataField;
import com.cyvaren.mobile.sdk.extract.id.IdRegion;
import com.cyvaren.mobile.sdk.session.ExtractionSession;
import com.cyvaren.mobile.sdk.stages.IdFieldExtractionStage;

import java.util.List;

import javax.inject.Inject;

public class IdImageResultHandler implements IdFieldExtractionStage.Delegate {

    @Inject
    public IdImageResultHandler() {
    }

    @Override
    public String getRegion(ExtractionSession session) {
        return session.getRegion();
    }

    @Override
    public String getClassId(ExtractionSession session) {
        ClassificationResult classification = session.getClassification();
        // Returns null when the session has no classification yet.
        return classification != null ? classification.getClassId() : null;
    }

    @Override
    public Image getImage(ExtractionSession session) {
        // Precondition: the region must be non-null, or equals throws. A US region yields no image
        // at all.
        if (session.getRegion().equals(IdRegion.US.getRegionName())) {
            return null;
        }
        // Non-US regions use the processed back image.
        return session.getBackImages().processedImage;
    }

    @Override
    public void onFieldsExtracted(ExtractionSession session, List<DataField> fields, Exception error) {
        session.setIdFields(fields);
        session.setBackException(error);
        // True only when the back set has an original image and at least one field came back. For
        // example, an empty list gives false, and so does a missing original image even with
        // fields present.
        session.setIdFieldsExtracted(session.getBackImages().originalImage != null && fields != null && fields.size() > 0);
    }
}

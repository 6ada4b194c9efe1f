/*
 * Feeds an extraction step from a session and stores what the step returns. Region, class id and
 * original captured image are read out. Fields and error are written back, and the session is
 * marked extracted on success.
 */
package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.mobile.sdk.classification.ClassificationResult;
import com.cyvaren.mobile.sdk.extract.id.DataField;
import com.cyvaren.mobile.sdk.extract.id.IdRegion;
import com.cyvaren.mobile.sdk.processing.ExtractionStep;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

import java.util.List;

import javax.inject.Inject;

public class ImageRegionAccessor implements ExtractionStep.ExtractionHost {

    @Inject
    public ImageRegionAccessor() {}

    @Override
    public String getRegion(ExtractionSession extractionSession) {
        return extractionSession.getRegion();
    }

    @Override
    public String getClassId(ExtractionSession extractionSession) {
        ClassificationResult classification = extractionSession.getClassification();
        // A session without a classification yields a null class id instead of failing.
        return classification != null ? classification.getClassId() : null;
    }

    @Override
    public Image getImage(ExtractionSession extractionSession) {
        // For the US region no image is handed over and null is returned.
        if (extractionSession.getRegion().equals(IdRegion.US.getRegionName())) {
            return null;
        }

        return extractionSession.getCapture().originalImage;
    }

    @Override
    public void setResult(ExtractionSession extractionSession,
            List<DataField> fields, Exception exception) {
        extractionSession.setExtractedFields(fields);
        extractionSession.setError(exception);

        // Extracted is set true only when there is no error and a field list exists; this method
        // never resets it to false.
        if (exception == null && fields != null) {
            extractionSession.setExtracted(true);
        }
    }
}

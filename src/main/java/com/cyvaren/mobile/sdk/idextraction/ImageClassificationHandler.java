package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.mobile.sdk.classification.ClassificationResult;
import com.cyvaren.mobile.sdk.session.ExtractionSession;
import com.cyvaren.mobile.sdk.extract.id.DataField;
import com.cyvaren.mobile.sdk.idfields.ImageFieldStep;

import java.util.List;

import javax.inject.Inject;

/**
 * Class implementing the result handler of the image classification.
 */
public class ImageClassificationHandler implements ImageFieldStep.ImageHost {

    /**
     * Get the region from the extraction session.
     *
     * @param aSession Extraction session
     * @return Region name (if ID type)
     */
    @Override
    public String getRegion(ExtractionSession aSession) {
        return aSession.getRegion();
    }

    /**
     * Get the classification id.
     *
     * @param aSession Extraction session
     * @return Classification (top most)
     */
    @Override
    public String getClassificationId(ExtractionSession aSession) {
        ClassificationResult classification = aSession.getClassification();
        if (classification == null) {
            // Without a classification there is no class id to report.
            return  null;
        }
        else {
            return classification.getClassId();
        }
    }

    /**
     * Get the image to be processed for image classification.
     *
     * @param aSession Extraction session
     * @return The image to process
     */
    @Override
    public Image getImage(ExtractionSession aSession) {
        // Classification uses the processed image, while the found flag below depends on the
        // original image.
        return aSession.getImageResult().processedImage;
    }

    /**
     * Inject the data fields and the captured exception into the extraction session.
     *
     * @param aSession           The extraction session to use typically the current one.
     * @param aExtractedFields       The list of fields found in the field finder.
     * @param aException      To be added to the current session state as encountered.
     */
    @Override
    public void handleResult(ExtractionSession aSession, List<DataField> aExtractedFields, Exception aException) {
        // Fields and exception are stored in every case, even when null.
        aSession.setExtractedFields(aExtractedFields);
        aSession.addException(aException);

        // Found only when an original image exists and at least one field was extracted. Unlike
        // the merge handlers, this one also sets the flag to false.
        boolean result = false;
        if ( aSession.getImageResult().originalImage != null &&
             (aExtractedFields != null && aExtractedFields.size() > 0) ) {
            result = true;
        }
        aSession.setImageFieldsFound(result);
    }

    /**
     * Inject the default implementation.
     */
    @Inject
    public ImageClassificationHandler() {
    }

}

/*
 * Delegate for data field extraction. It gives the stage the session region, the classified class
 * id and the back set's original image, then stores the extracted fields and their outcome on the
 * session.
 */
package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.mobile.sdk.classification.ClassificationResult;
import com.cyvaren.mobile.sdk.extract.id.DataField;
import com.cyvaren.mobile.sdk.session.ExtractionSession;
import com.cyvaren.mobile.sdk.stages.DataFieldExtractionStage;

import java.util.List;

import javax.inject.Inject;

public class DataFieldResultHandler implements DataFieldExtractionStage.Delegate {

    @Inject
    public DataFieldResultHandler() {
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
        // Uses the original back image, whereas IdImageResultHandler uses the processed one.
        return session.getBackImages().originalImage;
    }

    @Override
    public void onFieldsExtracted(ExtractionSession session, List<DataField> fields, Exception error) {
        session.setDataFields(fields);
        // The error is passed on even when it is null.
        session.setBackException(error);
        // Fields count as extracted only when there is no error and the list is non-null. An empty
        // list still counts, so zero fields with no error sets the flag.
        if (error == null && fields != null) {
            session.setFieldsExtracted(true);
        }
    }
}

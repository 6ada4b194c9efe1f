/*
 * Connects the barcode extraction stage to the session. It supplies the region, the classified
 * document class and the detected barcodes, then writes the extracted field groups back to the
 * session and routes any errors to the back exception slot.
 */
package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.kmc.ken.engines.data.BarCodeResult;
import com.cyvaren.mobile.sdk.classification.ClassificationResult;
import com.cyvaren.mobile.sdk.extract.id.DataField;
import com.cyvaren.mobile.sdk.session.ExtractionSession;
import com.cyvaren.mobile.sdk.stages.BarcodeExtractionStage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BarCodeResultHandler implements BarcodeExtractionStage.Delegate {

    @Inject
    public BarCodeResultHandler() {
    }

    @Override
    public String getRegion(ExtractionSession session) {
        return session.getRegion();
    }

    @Override
    public String getClassId(ExtractionSession session) {
        ClassificationResult classification = session.getClassification();
        // Gives null instead of throwing when the session has no classification yet.
        return classification == null ? null : classification.getClassId();
    }

    @Override
    public List<BarCodeResult> getBarcodes(ExtractionSession session) {
        List<BarCodeResult> retVal = session.getBarcodes();
        // A missing barcode list becomes a new empty list, so the stage can loop over it without a
        // null check.
        return retVal != null ? retVal : new ArrayList<>();
    }

    @Override
    public void onFieldsExtracted(ExtractionSession session, List<List<DataField>> fields, List<Exception> errors) {
        // Stored before the error checks, so partial fields stay on the session even when
        // extraction reported errors.
        session.setBarcodeFields(fields);
        // Fields are marked extracted only when fields is non-null and the error list is
        // null or empty.
        if ((errors == null || errors.size() == 0) && fields != null) {
            session.setFieldsExtracted(true);
        }
        if (errors != null) {
            // Each error goes through the same setter in list order. If that setter keeps only one
            // value, the last error in the list is the one left.
            for (Exception exception : errors) {
                session.setBackException(exception);
            }
        }
    }
}

package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.kmc.ken.engines.data.BarCodeResult;
import com.cyvaren.mobile.sdk.classification.ClassificationResult;
import com.cyvaren.mobile.sdk.session.ExtractionSession;
import com.cyvaren.mobile.sdk.extract.id.DataField;
import com.cyvaren.mobile.sdk.idfields.BarcodeFieldStep;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Class implementing the handler of the barcode extraction results
 */
public class IdResultHandler implements BarcodeFieldStep.BarcodeHost {

    /**
     * Get the region name out of the state object
     *
     * @param aSession Extraction session
     * @return Region name
     */
    @Override
    public String getRegion(ExtractionSession aSession) {
        return aSession.getRegion();
    }

    /**
     * Get the classification id
     *
     * @param aSession Extract session
     * @return Classification id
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
     * Get the barcode results
     *
     * @param aSession Extract session
     * @return List of BarCodeResult, empty if the session holds none
     */
    @Override
    public List<BarCodeResult> getBarCodes(ExtractionSession aSession) {
        List<BarCodeResult> barCodeResults = aSession.getBarCodeResults();
        // A null list is replaced with a new empty list so callers can iterate directly. The
        // replacement is not stored back in the session.
        return barCodeResults != null ? barCodeResults : new ArrayList<BarCodeResult>();
    }

    /**
     * Update state with matched data fields
     *
     * @param aSession       Extract session
     * @param aSegments      Matched data fields
     * @param aExceptionList Exception list
     */
    @Override
    public void handleResult(ExtractionSession aSession, List<List<DataField>> aSegments, List<Exception> aExceptionList) {
        // Segments are stored first, even when they are null or errors occurred.
        aSession.setSegmentFieldSets(aSegments);

        // Fields count as found when no exception list is given, or when it is empty and segments
        // are not null. This method never clears the flag.
        if (aExceptionList == null || (aExceptionList.size() == 0 && aSegments != null) ) {
            aSession.setFieldsFound(true);
        }

        // Each exception is added separately, in list order.
        if (aExceptionList != null) {
            for (Exception e : aExceptionList) {
                aSession.addException(e);
            }
        }
    }

    /**
     * Inject the default constructor.
     */
    @Inject
    public IdResultHandler() {
    }

}

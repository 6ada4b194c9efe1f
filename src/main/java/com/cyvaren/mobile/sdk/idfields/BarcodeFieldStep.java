package com.cyvaren.mobile.sdk.idfields;

import com.cyvaren.kmc.ken.engines.data.BarCodeResult;
import com.cyvaren.mobile.sdk.extract.id.DataField;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

import java.util.List;

/**
 * A step that extracts field sets from the barcodes read in a session.
 */
public interface BarcodeFieldStep {

    /** Gives the step the region, classification and barcodes, and takes the field sets back. */
    interface BarcodeHost {

        String getRegion(ExtractionSession aSession);

        String getClassificationId(ExtractionSession aSession);

        List<BarCodeResult> getBarCodes(ExtractionSession aSession);

        void handleResult(ExtractionSession aSession, List<List<DataField>> aSegments, List<Exception> aExceptionList);
    }
}

package com.cyvaren.mobile.sdk.stages;

import com.cyvaren.kmc.ken.engines.data.BarCodeResult;
import com.cyvaren.mobile.sdk.extract.id.DataField;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

import java.util.List;

/**
 * A stage that extracts data fields from the barcodes read in a session.
 */
public interface BarcodeExtractionStage {

    /** Gives the stage the region, class and barcodes, and takes a field set per barcode back. */
    interface Delegate {

        String getRegion(ExtractionSession session);

        String getClassId(ExtractionSession session);

        List<BarCodeResult> getBarcodes(ExtractionSession session);

        void onFieldsExtracted(ExtractionSession session, List<List<DataField>> fields, List<Exception> errors);
    }
}

package com.cyvaren.mobile.sdk.idfields;

import com.cyvaren.mobile.sdk.extract.id.DataField;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

import java.util.List;

/**
 * A step that merges field sets of an extraction session.
 */
public interface FieldMergeStep {

    /** Gives the step the field sets to merge and takes the merged fields back. */
    interface MergeHost {

        List<List<DataField>> getPrimaryFields(ExtractionSession aSession);

        List<List<DataField>> getSecondaryFields(ExtractionSession aSession);

        void handleFields(ExtractionSession aSession, List<DataField> aExtractedFields, Exception aException);
    }
}

package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.mobile.sdk.session.ExtractionSession;
import com.cyvaren.mobile.sdk.extract.id.DataField;
import com.cyvaren.mobile.sdk.idfields.FieldMergeStep;

import java.util.List;

import javax.inject.Inject;

/**
 * Class implementing the back data field handler
 */
public class BackFieldsHandler implements FieldMergeStep.MergeHost {

    /**
     * Inject the default implementation for the back field handler.
     */
    @Inject
    public BackFieldsHandler() {
    }

    /**
     * Get front fields list
     *
     * @param aSession The session which is the context of the data extractions.
     * @return Front fields
     */
    @Override
    public List<List<DataField>> getPrimaryFields(ExtractionSession aSession) {
        // The front field sets serve as the primary alternatives.
        return aSession.getFrontFieldSets();
    }

    /**
     * Get the back fields
     *
     * @param aSession The session which is the context of the data extractions.
     * @return Back fields
     */
    @Override
    public List<List<DataField>> getSecondaryFields(ExtractionSession aSession) {
        // The back field sets serve as the secondary alternatives.
        return aSession.getBackFieldSets();
    }

    /**
     * Inject the data fields and the captured exception into the extraction session.
     *
     * @param aSession           The extraction session to use typically the current one.
     * @param aExtractedFields       The list of fields found in the field finder.
     * @param aException      To be added to the current session state as encountered.
     */
    @Override
    public void handleFields(ExtractionSession aSession, List<DataField> aExtractedFields, Exception aException) {
        // The merge result is stored as the fields of both sides, even when it is null.
        aSession.setBothSidesFields(aExtractedFields);
        // Errors go to the merge exception list, not the general one.
        aSession.addMergeException(aException);

        // Only a non-empty result sets the found flag. An empty or null result leaves it
        // unchanged.
        if (aExtractedFields != null && aExtractedFields.size() > 0) {
            aSession.setFieldsFound(true);
        }
    }
}

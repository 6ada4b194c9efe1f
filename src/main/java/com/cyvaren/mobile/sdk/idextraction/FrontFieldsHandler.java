package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.mobile.sdk.session.ExtractionSession;
import com.cyvaren.mobile.sdk.extract.id.DataField;
import com.cyvaren.mobile.sdk.idfields.FieldMergeStep;

import java.util.List;

import javax.inject.Inject;

/**
 * Updating the state with newly extracted data fields.
 */
public class FrontFieldsHandler implements FieldMergeStep.MergeHost {

    /**
     * Inject the default constructor
     */
    @Inject
    public FrontFieldsHandler() {
    }


    /**
     * Return the primary fields
     *
     * @param aSession The session which is the context of the data extractions.
     * @return The alternatives for the primary fields.
     */
    @Override
    public List<List<DataField>> getPrimaryFields(ExtractionSession aSession) {
        // The back field sets serve as the primary alternatives here.
        return aSession.getBackFieldSets();
    }

    /**
     * Get the secondary fields.
     *
     * @param aSession The session which is the context of the data extractions.
     * @return The alternatives for the secondary fields.
     */
    @Override
    public List<List<DataField>> getSecondaryFields(ExtractionSession aSession) {
        // The segment sets, as stored by the barcode result handler, serve as the secondary
        // alternatives.
        return aSession.getSegmentFieldSets();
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
        // The merge result is stored as back merged fields, even when it is null.
        aSession.setBackMergedFields(aExtractedFields);
        // Errors go to the merge exception list, not the general one.
        aSession.addMergeException(aException);

        // Only a non-empty result sets the found flag. An empty or null result leaves it
        // unchanged.
        if (aExtractedFields != null && aExtractedFields.size() > 0) {
            aSession.setFieldsFound(true);
        }
    }
}

package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.mobile.sdk.session.ExtractionSession;
import com.cyvaren.mobile.sdk.extract.id.DataField;
import com.cyvaren.mobile.sdk.idfields.FieldMergeStep;

import java.util.List;

import javax.inject.Inject;

/**
 * Class implementing the paired field handler (used for paired scenario)
 */
public class PairedFieldsHandler implements FieldMergeStep.MergeHost {

    /**
     * Inject the default constructor
     */
    @Inject
    public PairedFieldsHandler() {
    }

    /**
     * Get the front fields list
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
     * Get the secondary fields
     *
     * @param aSession The session which is the context of the data extractions.
     * @return Secondary fields
     */
    @Override
    public List<List<DataField>> getSecondaryFields(ExtractionSession aSession) {
        // The secondary field sets are paired with the front sets.
        return aSession.getSecondaryFieldSets();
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
        // The merge result is stored as paired fields, even when it is null.
        aSession.setPairedFields(aExtractedFields);
        // Unlike the front and back handlers, errors here go to the general exception list.
        aSession.addException(aException);

        // Only a non-empty result sets the found flag. An empty or null result leaves it
        // unchanged.
        if (aExtractedFields != null && aExtractedFields.size() > 0) {
            aSession.setFieldsFound(true);
        }
    }

}

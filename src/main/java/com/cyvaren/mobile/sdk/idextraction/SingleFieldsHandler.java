package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.mobile.sdk.session.ExtractionSession;
import com.cyvaren.mobile.sdk.extract.id.DataField;
import com.cyvaren.mobile.sdk.idfields.FieldMergeStep;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Updating the state with newly extracted data fields.
 */
public class SingleFieldsHandler implements FieldMergeStep.MergeHost {

    /**
     * Inject the default constructor
     */
    @Inject
    public SingleFieldsHandler() {
    }

    /**
     * Get the single front field list
     *
     * @param aSession The session which is the context of the data extractions.
     * @return Singleton list containing front fields
     */
    @Override
    public List<List<DataField>> getPrimaryFields(ExtractionSession aSession) {
        // Wraps the front fields as the only alternative. A null list becomes a one-element list
        // holding null.
        return Collections.singletonList(aSession.getFrontFields());
    }

    /**
     * Get the single back field list
     *
     * @param aSession The session which is the context of the data extractions.
     * @return Singleton list containing back fields
     */
    @Override
    public List<List<DataField>> getSecondaryFields(ExtractionSession aSession) {
        // Wraps the back fields as the only alternative. A null list becomes a one-element list
        // holding null.
        return Collections.singletonList(aSession.getBackFields());
    }

    /**
     * Inject the data fields and the captured exception into the extraction session.
     *
     * @param aSession           The extraction session to use typically the current one.
     * @param aExtractedFields   The list of fields found in the field finder.
     * @param aException         To be added to the current session state as encountered.
     */
    @Override
    public void handleFields(ExtractionSession aSession, List<DataField> aExtractedFields, Exception aException) {
        // The result goes to the normalized fields, and no found flag is ever set by this handler.
        aSession.setNormalizedFields(aExtractedFields);
        aSession.addException(aException);
    }

}

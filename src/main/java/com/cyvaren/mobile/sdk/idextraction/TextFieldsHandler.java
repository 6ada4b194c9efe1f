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
public class TextFieldsHandler implements FieldMergeStep.MergeHost {

    /**
     * Inject the default constructor
     */
    @Inject
    public TextFieldsHandler() {
    }

    /**
     * Get the extracted fields list.
     *
     * @param aSession The session which is the context of the data extractions.
     * @return Singleton list containing the extracted fields
     */
    @Override
    public List<List<DataField>> getPrimaryFields(ExtractionSession aSession) {
        // Wraps the extracted fields as the only alternative. A null list becomes a one-element
        // list holding null.
        return Collections.singletonList(aSession.getExtractedFields());
    }

    /**
     * Get the additional fields list.
     *
     * @param aSession The session which is the context of the data extractions.
     * @return Singleton list containing the additional fields
     */
    @Override
    public List<List<DataField>> getSecondaryFields(ExtractionSession aSession) {
        // Wraps the additional fields as the only alternative. A null list becomes a one-element
        // list holding null.
        return Collections.singletonList(aSession.getAdditionalFields());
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
        // The merge result is stored as combined fields, even when it is null.
        aSession.setCombinedFields(aExtractedFields);
        aSession.addException(aException);

        // A non-empty result sets the image-fields flag, not the general fields flag. An empty
        // result leaves it unchanged.
        if (aExtractedFields != null && aExtractedFields.size() > 0) {
            aSession.setImageFieldsFound(true);
        }
    }
}

/*
 * Removes the City field from a session's data fields when the session's class id equals
 * AADHAR_BACK_CLASS_ID. Any other class, or a missing classification, leaves the fields as they
 * are.
 */
package com.cyvaren.mobile.sdk.idfields;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldFinder;
import com.cyvaren.mobile.sdk.classification.ClassificationResult;
import com.cyvaren.mobile.sdk.extract.id.DataField;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

import java.util.List;

import javax.inject.Inject;

public class IndiaAadharBackStage extends AbstractSessionStage {

    private static final String AADHAR_BACK_CLASS_ID = "India (IND) Aadhar Card - Back";
    private static final String CITY_FIELD_NAME = "City";

    private final FieldFinder fieldFinder;

    @Inject
    public IndiaAadharBackStage(FieldFinder fieldFinder) {
        this.fieldFinder = fieldFinder;
    }

    @Override
    public void process(ExtractionSession session) {
        ClassificationResult classification = session.getClassification();
        String classId = classification != null ? classification.getClassId() : null;
        // Calling equals on the constant means a null class id simply fails the match.
        if (AADHAR_BACK_CLASS_ID.equals(classId)) {
            List<DataField> fields = session.getDataFields();
            removeField(fields, CITY_FIELD_NAME, fieldFinder);
        }
    }

    /**
     * Removes at most one field, the one FieldFinder returns, from the session's list in place. A
     * null list or no match leaves the list unchanged.
     */
    private static void removeField(List<DataField> fields, String fieldName,
        FieldFinder fieldFinder) {
        if (fields == null) {
            return;
        }
        DataField field = fieldFinder.findByName(fieldName, fields);
        if (field == null) {
            return;
        }
        fields.remove(field);
    }
}

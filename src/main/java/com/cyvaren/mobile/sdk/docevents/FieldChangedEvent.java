package com.cyvaren.mobile.sdk.docevents;

import com.cyvaren.kmc.klo.logistics.data.Field;

/**
 * Posted on the SDK bus when a field of a document changed: the field and the ids of the document
 * and of the field.
 */
public class FieldChangedEvent {
    public final Field field;
    public final String documentId;
    public final String fieldId;

    public FieldChangedEvent(Field field, String documentId, String fieldId) {
        this.field = field;
        this.documentId = documentId;
        this.fieldId = fieldId;
    }
}

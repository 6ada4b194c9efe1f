package com.cyvaren.kmc.klo.logistics.data;

/**
 * A field of a document: its type, its value and whether the value is valid, with the reason when
 * it is not.
 */
public class Field {
    private final FieldType fieldType;
    private String value;
    private boolean valid = true;
    private String errorDescription;

    public Field(FieldType fieldType) {
        this.fieldType = fieldType;
    }

    public FieldType getFieldType() {
        return fieldType;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isValid() {
        return valid;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    /** Marks the value valid, or invalid for the reason given. */
    public void setValidity(boolean valid, String errorDescription) {
        this.valid = valid;
        this.errorDescription = valid ? null : errorDescription;
    }
}

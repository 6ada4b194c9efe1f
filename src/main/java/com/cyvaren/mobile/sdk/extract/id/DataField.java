package com.cyvaren.mobile.sdk.extract.id;

import com.cyvaren.mobile.sdk.capture.model.FieldLocation;

/**
 * A field read from an identity document: its name, its value, how confident the reading is and
 * where it was read. Two fields are the same field when their names match.
 */
public class DataField {
    private final String name;
    private final String object;
    private final double confidence;
    private final FieldLocation location;

    public DataField(String name, String object, double confidence, FieldLocation location) {
        this.name = name;
        this.object = object;
        this.confidence = confidence;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    /** The value read. */
    public String getObject() {
        return object;
    }

    public double getConfidence() {
        return confidence;
    }

    public FieldLocation getLocation() {
        return location;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataField)) {
            return false;
        }
        String otherName = ((DataField) other).name;
        return name == null ? otherName == null : name.equals(otherName);
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }
}

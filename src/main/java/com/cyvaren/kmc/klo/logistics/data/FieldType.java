package com.cyvaren.kmc.klo.logistics.data;

/**
 * The type of a document field, known by its name.
 */
public class FieldType {
    private final String name;

    public FieldType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

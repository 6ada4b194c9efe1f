package com.cyvaren.kmc.klo.logistics.data;

/**
 * The type of a captured document, known by its name.
 */
public class DocumentType {
    private final String typeName;

    public DocumentType(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }
}

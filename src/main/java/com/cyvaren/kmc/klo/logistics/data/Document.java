package com.cyvaren.kmc.klo.logistics.data;

/**
 * A captured document: its id and its type.
 */
public class Document {
    private final String documentId;
    private final DocumentType documentType;

    public Document(String documentId, DocumentType documentType) {
        this.documentId = documentId;
        this.documentType = documentType;
    }

    public String getDocumentId() {
        return documentId;
    }

    public DocumentType getDocumentType() {
        return documentType;
    }
}

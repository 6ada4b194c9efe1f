package com.cyvaren.mobile.sdk.docevents;

import com.cyvaren.kmc.klo.logistics.data.Document;

/**
 * Posted on the SDK bus when a document was created.
 */
public class DocumentCreatedEvent {
    public final Document document;

    public DocumentCreatedEvent(Document document) {
        this.document = document;
    }
}

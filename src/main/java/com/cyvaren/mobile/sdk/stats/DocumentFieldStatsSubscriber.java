/*
 * Turns document-creation and field-change events into app-stats records. The constructor stores
 * the bus and registers this instance on it. Otto then picks a @Subscribe method by its event
 * parameter type, and each handler unpacks its event into one call on the matching stats writer.
 */
package com.cyvaren.mobile.sdk.stats;

import com.cyvaren.kmc.klo.logistics.data.Document;
import com.cyvaren.kmc.klo.logistics.data.Field;
import com.cyvaren.kmc.kut.utilities.appstats.type.AppStatsEventIDType;
import com.cyvaren.mobile.sdk._internal.IBus;
import com.cyvaren.mobile.sdk.docevents.DocumentCreatedEvent;
import com.cyvaren.mobile.sdk.docevents.FieldChangedEvent;
import com.cyvaren.mobile.sdk.statswriters.DocumentStatsWriter;
import com.cyvaren.mobile.sdk.statswriters.FieldStatsWriter;

import javax.inject.Inject;
import com.squareup.otto.Subscribe;

public class DocumentFieldStatsSubscriber {

    private IBus bus;
    private DocumentStatsWriter documentStats = new DocumentStatsWriter();
    private FieldStatsWriter fieldStats = new FieldStatsWriter();

    @Inject
    public DocumentFieldStatsSubscriber(IBus bus) {
        // The bus is not null-checked, so a null bus fails at register with a
        // NullPointerException.
        this.bus = bus;
        this.bus.register(this);
    }

    @Subscribe
    public void onDocumentCreate(DocumentCreatedEvent event) {
        Document document = event.document;

        documentStats.write(AppStatsEventIDType.APP_STATS_DOCUMENT_CREATE_EVENT,
                document.getDocumentId(), document.getDocumentType().getTypeName());
    }

    @Subscribe
    public void onFieldChange(FieldChangedEvent event) {
        Field field = event.field;

        // Both ids come from the event and the rest from its Field. Validity is written as an int:
        // 1 when the field is valid and 0 otherwise.
        fieldStats.write(AppStatsEventIDType.APP_STATS_FIELD_CHANGE_EVENT,
                event.documentId, event.fieldId, field.getValue(),
                field.getFieldType().getName(), field.isValid() ? 1 : 0,
                field.getErrorDescription());
    }
}

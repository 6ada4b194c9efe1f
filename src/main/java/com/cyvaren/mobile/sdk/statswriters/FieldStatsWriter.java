package com.cyvaren.mobile.sdk.statswriters;

import com.cyvaren.kmc.kut.utilities.appstats.type.AppStatsEventIDType;
import com.cyvaren.mobile.sdk._internal.Logger2;

/**
 * Writes the SDK's field-change records for its usage statistics (DocumentFieldStatsSubscriber hands
 * it each changed field): one line in the SDK's log per record, validity written as 1 or 0.
 */
public class FieldStatsWriter {
    private static final String TAG = "AppStats";

    public void write(AppStatsEventIDType eventType, String documentId, String fieldId, String value,
            String fieldTypeName, int valid, String errorDescription) {
        StringBuilder record = new StringBuilder(eventType.name())
                .append(" document=").append(documentId)
                .append(" field=").append(fieldId)
                .append(" type=").append(fieldTypeName)
                .append(" value=").append(value)
                .append(" valid=").append(valid);
        if (errorDescription != null) {
            record.append(" error=").append(errorDescription);
        }
        Logger2.log(TAG, record.toString());
    }
}

package com.cyvaren.mobile.sdk.statswriters;

import com.cyvaren.kmc.kut.utilities.appstats.type.AppStatsEventIDType;
import com.cyvaren.mobile.sdk._internal.Logger2;

/**
 * Writes the SDK's document records for its usage statistics (DocumentFieldStatsSubscriber hands it
 * each created document): one line in the SDK's log per record.
 */
public class DocumentStatsWriter {
    private static final String TAG = "AppStats";

    public void write(AppStatsEventIDType eventType, String documentId, String documentTypeName) {
        Logger2.log(TAG, eventType.name() + " document=" + documentId + " type=" + documentTypeName);
    }
}

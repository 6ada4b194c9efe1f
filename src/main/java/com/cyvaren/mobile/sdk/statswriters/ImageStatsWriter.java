package com.cyvaren.mobile.sdk.statswriters;

import com.cyvaren.kmc.kut.utilities.appstats.type.AppStatsEventIDType;
import com.cyvaren.mobile.sdk._internal.Logger2;

/**
 * Writes the SDK's image records for its usage statistics (ImageStatsSubscriber hands it each
 * image event): one line in the SDK's log per record, with the event, the image's id and size and
 * the document's id.
 */
public class ImageStatsWriter {
    private static final String TAG = "AppStats";

    public void write(AppStatsEventIDType eventType, ImageStatsInfo info) {
        StringBuilder record = new StringBuilder(eventType.name());
        if (info.getImage() != null) {
            record.append(" image=").append(info.getImage().getImageID())
                    .append(" size=").append(info.getImage().getImageSize());
        }
        record.append(" document=").append(info.getDocumentId());
        Logger2.log(TAG, record.toString());
    }
}

package com.cyvaren.mobile.sdk.statswriters;

import com.cyvaren.kmc.kut.utilities.appstats.type.AppStatsEventIDType;
import com.cyvaren.kmc.kut.utilities.error.ErrorInfo;
import com.cyvaren.mobile.sdk._internal.Logger2;

/**
 * Writes the SDK's error records for its usage statistics (ErrorLogStatsSubscriber hands it each
 * error event): one line in the SDK's log per record, with the event, the error, its message and,
 * when one was recorded, its cause.
 */
public class ErrorStatsWriter {
    private static final String TAG = "AppStats";

    public void write(AppStatsEventIDType eventType, ErrorInfo errorInfo) {
        StringBuilder record = new StringBuilder()
                .append(eventType.name())
                .append(' ')
                .append(errorInfo.name())
                .append(": ")
                .append(errorInfo.getErrMsg());
        if (errorInfo.getErrCause() != null) {
            record.append(" (").append(errorInfo.getErrCause()).append(')');
        }
        Logger2.log(TAG, record.toString());
    }
}

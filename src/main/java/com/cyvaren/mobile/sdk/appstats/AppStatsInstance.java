package com.cyvaren.mobile.sdk.appstats;

import com.cyvaren.kmc.kut.utilities.appstats.type.AppStatsEventIDType;
import com.cyvaren.kmc.kut.utilities.appstats.type.AppStatsInstanceType;
import com.cyvaren.mobile.sdk._internal.Logger2;

import java.util.UUID;

/**
 * One SDK object followed by the usage statistics, from its creation to end(): each event it logs
 * goes to the SDK's log under the object's type and instance id, and end() records how long it lived.
 */
public class AppStatsInstance {
    private static final String TAG = "AppStats";

    private final AppStatsInstanceType type;
    private final String instanceId = UUID.randomUUID().toString();
    private final long startedAt = System.currentTimeMillis();
    private boolean ended;

    public AppStatsInstance(AppStatsInstanceType type) {
        this.type = type;
        Logger2.log(TAG, type.name() + " " + instanceId + " created");
    }

    public void logEvent(AppStatsEventIDType eventType, ImageProcessingEventData data) {
        Logger2.log(TAG, type.name() + " " + instanceId + " " + eventType.name() + " " + data);
    }

    /** Ends the instance; a second call records nothing. */
    public void end() {
        if (ended) {
            return;
        }
        ended = true;
        Logger2.log(TAG, type.name() + " " + instanceId + " ended after "
                + (System.currentTimeMillis() - startedAt) + " ms");
    }
}

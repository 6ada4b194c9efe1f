/*
 * Wraps the ProvidedModel injected under the NATIVE name and filters what track returns: addData
 * and destroy pass straight through, while track returns a document only when IsComplete() is
 * true. Null and incomplete results both come back as null, and only the incomplete case is
 * logged.
 */
package com.cyvaren.mobile.sdk.tracking;

import com.cyvaren.android.abc.machine_vision.TrackedDocument;
import com.cyvaren.mobile.sdk._internal.Logger2;
import com.cyvaren.mobile.sdk.provider.Frame;
import com.cyvaren.mobile.sdk.provider.ProvidedModel;
import com.cyvaren.mobile.sdk.provider.TrackerData;

import javax.inject.Inject;
import javax.inject.Named;

public class NativeTracker implements ProvidedModel {
    private static final String TAG = "j";
    private final com.cyvaren.mobile.sdk.provider.ProvidedModel tracker;

    @Inject
    NativeTracker(@Named("NATIVE") com.cyvaren.mobile.sdk.provider.ProvidedModel tracker) {
        this.tracker = tracker;
    }

    @Override
    public void addData(TrackerData data) {
        tracker.addData(data);
    }

    @Override
    public TrackedDocument track(Frame data) {
        TrackedDocument result =  tracker.track(data);
        // Null is checked first because the next branch calls IsComplete() on the result.
        if (null == result) {
            return null;
        } else if (!result.IsComplete()) {
            Logger2.log(TAG, "!IsComplete(), returning null");
            return null;
        }

        return result;
    }

    @Override
    public void destroy() {
        tracker.destroy();
    }
}

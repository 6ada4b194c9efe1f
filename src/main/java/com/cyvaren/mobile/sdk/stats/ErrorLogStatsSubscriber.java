/*
 * Records error-log events as app-stats entries, after copying any separate error cause onto the
 * event's ErrorInfo. Construction needs a non-null bus and registers the instance on it.
 */
package com.cyvaren.mobile.sdk.stats;

import com.cyvaren.kmc.kut.utilities.appstats.type.AppStatsEventIDType;
import com.cyvaren.kmc.kut.utilities.error.ErrorInfo;
import com.cyvaren.mobile.sdk._internal.IBus;
import com.cyvaren.mobile.sdk._internal.impl.event.ErrorEvent;
import com.cyvaren.mobile.sdk.statswriters.ErrorStatsWriter;

import javax.inject.Inject;
import com.squareup.otto.Subscribe;

public class ErrorLogStatsSubscriber {

    private IBus bus;
    private ErrorStatsWriter errorStats = new ErrorStatsWriter();

    @Inject
    public ErrorLogStatsSubscriber(IBus bus) {
        // Null is rejected before anything is stored, with the utilities package's
        // IllegalArgumentException rather than a NullPointerException.
        if (bus != null) {
            this.bus = bus;
            this.bus.register(this);
        } else {
            throw new com.cyvaren.kmc.kut.utilities.error.IllegalArgumentException("bus cannot be null");
        }
    }

    @Subscribe
    public void onErrorLog(ErrorEvent event) {

        ErrorInfo errorInfo = event.errorInfo;

        // errorInfo is the event's own object, so setting the cause changes it for every other
        // holder. A null errorCause leaves any existing cause in place.
        if (event.errorCause != null) {
            errorInfo.setErrCause(event.errorCause);
        }

        errorStats.write(AppStatsEventIDType.APP_STATS_ERROR_LOG_EVENT, errorInfo);
    }
}

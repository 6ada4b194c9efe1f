/*
 * Forwards LogEvent messages from a bus to Logger2, choosing the log method by level; it registers
 * itself in the constructor, so creating one is enough to start logging.
 */
package com.cyvaren.mobile.sdk._internal.impl;

import com.cyvaren.mobile.sdk._internal.Logger2;
import com.cyvaren.mobile.sdk._internal.impl.event.LogEvent;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class LogEventHandler {
    private final Bus bus;

    public LogEventHandler(Bus bus) {
        this.bus = bus;
        bus.register(this);
    }

    @Subscribe
    public void onLogEvent(LogEvent event) {
        switch (event.level) {
            case DEBUG: {
                Logger2.debug(event.tag, event.message);
                break;
            }
            case ERROR: {
                Logger2.error(event.tag, event.message, event.throwable);
                break;
            }
            // Any level other than DEBUG or ERROR is logged as info, and the event's throwable is
            // not passed on.
            default: {
                Logger2.info(event.tag, event.message);
                break;
            }
        }
    }
}

package com.cyvaren.mobile.sdk._internal.impl;

import com.cyvaren.mobile.sdk._internal.Logger2;
import com.cyvaren.mobile.sdk._internal.impl.event.LogEvent;

import o.EventBus;
import o.Subscribe;

public class LogEventHandler {
    private final EventBus bus;

    public LogEventHandler(EventBus bus) {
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
            default: {
                Logger2.info(event.tag, event.message);
                break;
            }
        }
    }
}

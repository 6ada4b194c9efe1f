package com.cyvaren.mobile.sdk.extract.server;

import java.util.concurrent.TimeUnit;

/**
 * How long a request to the extraction server may take: an amount in a time unit.
 */
public class TimeOutParameters {

    private final long timeOut;
    private final TimeUnit unit;

    public TimeOutParameters(long timeOut, TimeUnit unit) {
        this.timeOut = timeOut;
        this.unit = unit;
    }

    public long getTimeOut() {
        return timeOut;
    }

    public TimeUnit getUnit() {
        return unit;
    }
}

package com.cyvaren.mobile.sdk.tracing;

import com.cyvaren.mobile.sdk.config.AppConfig;

/**
 * A traced capture session, set up from the app's configuration; TracedSessionFactory builds it.
 */
public class TracedSession {

    private final AppConfig appConfig;

    public TracedSession(AppConfig appConfig) {
        this.appConfig = appConfig;
    }
}

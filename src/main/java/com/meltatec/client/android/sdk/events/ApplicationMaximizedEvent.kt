package com.meltatec.client.android.sdk.events

/** The application has come back to the foreground; ApplicationEventsCollector records it. */
class ApplicationMaximizedEvent : IEvent

package com.meltatec.client.android.sdk.events

/** The application is going to the background; ApplicationEventsCollector records it. */
class ApplicationMinimizingEvent : IEvent

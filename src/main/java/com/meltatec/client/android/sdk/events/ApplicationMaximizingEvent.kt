package com.meltatec.client.android.sdk.events

/** The application is coming back to the foreground; ApplicationMaximizingEventHandler handles it. */
class ApplicationMaximizingEvent : IEvent

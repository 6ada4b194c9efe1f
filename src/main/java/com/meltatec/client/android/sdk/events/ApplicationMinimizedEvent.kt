package com.meltatec.client.android.sdk.events

/** The application went to the background; ApplicationMinimizedEventHandler handles it. */
class ApplicationMinimizedEvent : IEvent

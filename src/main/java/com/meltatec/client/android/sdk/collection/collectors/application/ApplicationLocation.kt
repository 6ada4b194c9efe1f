package com.meltatec.client.android.sdk.collection.collectors.application

/**
 * Where the application is when ApplicationEventsCollector records an event: FOREGROUND when it is maximized,
 * BACKGROUND when it is minimizing. ApplicationEventModel sends the ordinal.
 */
internal enum class ApplicationLocation {
    FOREGROUND,
    BACKGROUND
}

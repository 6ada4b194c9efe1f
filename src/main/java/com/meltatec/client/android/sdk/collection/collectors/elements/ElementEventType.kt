package com.meltatec.client.android.sdk.collection.collectors.elements

/**
 * What happened to a screen element (an input field) in an element event: it gained focus, lost it, or its
 * value changed. The event goes to the server as the constant's ordinal.
 */
enum class ElementEventType {
    FOCUS, BLUR, CHANGE
}

package com.meltatec.client.android.sdk.core.context

/**
 * Holds the ID of the current context, which every collected event carries so that the server can
 * group the events of one context.
 */
class ContextIDCache {
    @Volatile
    private var contextID: Int = 0

    fun get(): Int = contextID

    fun set(contextID: Int) {
        this.contextID = contextID
    }
}

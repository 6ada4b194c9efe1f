/*
 * Event that pairs a class name with a context name; both are non-null and fixed at construction.
 */
package com.meltatec.client.android.sdk.events

class ContextChangedEvent : IEvent {
    val className: String
    val contextName: String

    constructor(className: String, contextName: String) {
        this.className = className
        this.contextName = contextName
    }
}

/*
 * Event that carries the ID of a newly started session; SessionService publishes it.
 */
package com.meltatec.client.android.sdk.events

class NewSessionStartedEvent: IEvent {
    val sessionID: String

    constructor(sessionID: String) {
        this.sessionID = sessionID
    }
}

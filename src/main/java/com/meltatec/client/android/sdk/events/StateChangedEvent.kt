/*
 * Event that carries one lifecycle State value to subscribers; the value is set once at
 * construction.
 */
package com.meltatec.client.android.sdk.events

import com.meltatec.client.android.sdk.core.lifecycle.State

class StateChangedEvent : IEvent {
    val state: State

    constructor(state: State) {
        this.state = state
    }
}

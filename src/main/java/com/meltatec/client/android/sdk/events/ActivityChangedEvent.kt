/*
 * Event that carries a single Activity to event-bus subscribers.
 */
package com.meltatec.client.android.sdk.events

import android.app.Activity

class ActivityChangedEvent: IEvent {
    val activity: Activity

    constructor(activity: Activity) {
        this.activity = activity
    }
}

/*
 * Wraps an injected greenrobot EventBus so SDK code can post IEvent objects and register or remove
 * subscriber objects.
 */
package com.meltatec.client.android.sdk.techicalServices.events

import com.meltatec.client.android.sdk.events.IEvent

import org.greenrobot.eventbus.EventBus

internal class EventBusService constructor(
    private val eventBus: EventBus
) {
    fun publish(event: IEvent) = eventBus.post(event)

    fun subscribe(subscriber: Any) = eventBus.register(subscriber)

    fun unsubscribe(subscriber: Any) {
        // The check makes removing an unregistered subscriber a no-op.
        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber)
        }
    }
}

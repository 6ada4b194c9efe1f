/*
 * Keeps its own list of the handlers it has registered with the event bus, so that unsubscribeAll
 * can unregister them all in one call.
 */
package com.meltatec.client.android.sdk.events

import com.meltatec.client.android.sdk.techicalServices.events.EventBusService

class EventsSubscriber {

    private val eventHandlers: MutableCollection<IEventHandler<*>>
    private val eventBusService: EventBusService

    internal constructor(eventBusService: EventBusService) {
        eventHandlers = ArrayList<IEventHandler<*>>()
        this.eventBusService = eventBusService
    }

    /**
     * The handler is added to the list before it is registered with the bus. Subscribing the same
     * handler twice stores it twice in the list.
     */
    fun subscribe(handler: IEventHandler<*>) {
        eventHandlers.add(handler)
        this.eventBusService.subscribe(handler)
    }

    fun unsubscribe(handler: IEventHandler<*>) {
        eventBusService.unsubscribe(handler)
        eventHandlers.remove(handler)
    }

    /**
     * The list is cleared only after every stored handler has been unsubscribed from the bus.
     */
    fun unsubscribeAll() {
        for (handler in eventHandlers) {
            eventBusService.unsubscribe(handler)
        }
        eventHandlers.clear()
    }
}

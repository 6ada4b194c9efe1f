package com.meltatec.client.android.sdk.events

/**
 * Handles one type of event from the SDK's event bus; EventsSubscriber registers handlers with the bus.
 */
interface IEventHandler<T : IEvent> {
    fun handle(event: T)
}

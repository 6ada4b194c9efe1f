package com.meltatec.client.android.sdk.events

/** An event that the SDK's event bus carries (EventBusService.publish). */
interface IEvent

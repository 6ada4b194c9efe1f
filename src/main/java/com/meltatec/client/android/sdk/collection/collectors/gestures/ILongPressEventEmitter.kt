package com.meltatec.client.android.sdk.collection.collectors.gestures

/**
 * Source of long press events: the listener set here gets each long press until it is removed.
 */
interface ILongPressEventEmitter {
    fun setEventListener(listener: ILongPressEventListener)

    fun removeEventListener(listener: ILongPressEventListener)
}

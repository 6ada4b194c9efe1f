package com.meltatec.client.android.sdk.collection.collectors.gestures

import android.view.MotionEvent

/**
 * Gets the long presses that an [ILongPressEventEmitter] detects.
 */
interface ILongPressEventListener {
    fun onLongPress(motionEvent: MotionEvent)
}

/*
 * Maps an Android MotionEvent to a simpler touch action using its masked action, which strips the
 * pointer index bits so that multi-touch pointer down and up events still match. Any other action,
 * such as hover or scroll, becomes UNSUPPORTED.
 */
package com.meltatec.client.android.sdk.collection.collectors.touch

import android.view.MotionEvent

enum class TouchActions {
    TOUCH_START,
    TOUCH_MOVE,
    TOUCH_END,
    TOUCH_CANCEL,
    POINTER_DOWN,
    POINTER_UP,
    UNSUPPORTED;

    companion  object{
        fun getAction(event: MotionEvent): TouchActions {
            return when (event.actionMasked) {
                MotionEvent.ACTION_POINTER_DOWN -> POINTER_DOWN
                MotionEvent.ACTION_DOWN -> TOUCH_START
                MotionEvent.ACTION_UP -> TOUCH_END
                MotionEvent.ACTION_CANCEL -> TOUCH_CANCEL
                MotionEvent.ACTION_MOVE -> TOUCH_MOVE
                MotionEvent.ACTION_POINTER_UP -> POINTER_UP
                else -> UNSUPPORTED
            }
        }
    }
}

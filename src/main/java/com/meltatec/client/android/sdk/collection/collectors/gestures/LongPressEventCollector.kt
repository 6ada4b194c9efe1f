/*
 * Records long-press gestures as queued events: start registers this object with the long-press
 * emitter, which then calls onLongPress, and stop removes it. Each callback builds a
 * LongPressEventModel and hands it to the base collector's queue. The isStarted flag is shared
 * with the base class and blocks a second start.
 */
package com.meltatec.client.android.sdk.collection.collectors.gestures

import android.view.MotionEvent
import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.ConfigKeys
import com.meltatec.client.android.sdk.collection.DataQueueService
import com.meltatec.client.android.sdk.collection.collectors.ContinuousCollector
import com.meltatec.client.android.sdk.core.Utils
import com.meltatec.client.android.sdk.core.context.ContextIDCache
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException
import com.meltatec.client.android.sdk.core.logging.Log

class LongPressEventCollector(
        private val contextIDCache: ContextIDCache,

        private val utils: Utils,

        private val longPressEventEmitter: ILongPressEventEmitter,

        dataQueueService: DataQueueService

) : ContinuousCollector<LongPressEventModel>(dataQueueService), ILongPressEventListener {


    override fun onLongPress(motionEvent: MotionEvent) {

        // Any Throwable is logged and swallowed, so a failed collection never propagates back into
        // the emitter's callback.
        try {
            val currentEventId = currentEventId
            val currentTimeMillis = utils.currentTimeMillis()

            // rawX and rawY are screen coordinates, not coordinates relative to the touched view.
            addToQueue(LongPressEventModel(contextIDCache.get(), currentEventId, currentTimeMillis, motionEvent.rawX, motionEvent.rawY))
        } catch (t: Throwable) {
            Log.logger.error("error collecting long press event", t)
        }
    }


    override fun start() {
        // A second start without a stop throws, so this method never registers the listener twice.
        if (isStarted) {
            Log.logger.error("Long Press events collector is already started. Aborting the start operation.")
            throw InvalidOperationException("Long Press events collector is already started. Aborting the start operation.")
        }
        // The listener is set before the flag, so if registration throws, isStarted stays false.
        longPressEventEmitter.setEventListener(this)
        isStarted = true
    }

    /**
     * There is no guard here, so stopping an already stopped collector still calls
     * removeEventListener.
     */
    override fun stop() {
        longPressEventEmitter.removeEventListener(this)
        isStarted = false
    }

    override val friendlyName: String
        get() = "longPressEvents"

    override val configKey: ConfigKeys
        get() = ConfigKeys.isLongPressEvents

    override val collectorID: CollectorID
        get() = CollectorID.LongPressEvents
}

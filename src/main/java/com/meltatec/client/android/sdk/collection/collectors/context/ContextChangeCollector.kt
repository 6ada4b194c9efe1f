/*
 * Turns context-changed events from the event bus into queued records holding the current context
 * id, class name, context name and time. start subscribes this object to the bus and refuses a
 * second start while running, and stop unsubscribes it and clears the flag. Each received event is
 * handled on the main thread and passed to addToQueue, and any failure is logged rather than
 * rethrown.
 */
package com.meltatec.client.android.sdk.collection.collectors.context

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.ConfigKeys
import com.meltatec.client.android.sdk.collection.DataQueueService
import com.meltatec.client.android.sdk.collection.collectors.ContinuousCollector
import com.meltatec.client.android.sdk.core.Utils
import com.meltatec.client.android.sdk.core.context.ContextIDCache
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException
import com.meltatec.client.android.sdk.core.logging.Log
import com.meltatec.client.android.sdk.events.ContextChangedEvent
import com.meltatec.client.android.sdk.techicalServices.events.EventBusService

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

internal class ContextChangeCollector(dataQueueService: DataQueueService,
                             private val contextIDCache: ContextIDCache,
                             private val utils: Utils,
                             private val eventBusService: EventBusService
) : ContinuousCollector<ContextChangeModel>(dataQueueService) {

    override val collectorID: CollectorID
        get() = CollectorID.ContextChange

    override val configKey: ConfigKeys
        get() = ConfigKeys.isContextChange

    override val friendlyName = "contextChange"

    /**
     * Called on the main thread for each ContextChangedEvent while this object is subscribed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handle(event: ContextChangedEvent) {
        reportContextChange(event.className, event.contextName)
    }

    private fun reportContextChange(className: String, contextName: String) {
        // Catching Throwable keeps a failing cache lookup or queue insert from propagating into
        // the event bus dispatch.
        try {
            addToQueue(
                ContextChangeModel(
                    contextIDCache.get(),
                    className,
                    contextName,
                    utils.currentTimeMillis()
                )
            )
        } catch (t:Throwable) {
            Log.logger.error("error collecting context change feature",t)

        }
    }

    override fun start() {
        // A second start without a stop throws, so the same object is never subscribed twice.
        if (isStarted) {
            Log.logger.error("Context Change events collector is already started. Aborting the start operation.")
            throw InvalidOperationException("Context Change events collector is already started. Aborting the start operation.")
        }

        eventBusService.subscribe(this)
        isStarted = true
    }
    override fun stop() {
        eventBusService.unsubscribe(this)
        // Resetting isStarted lets start be called again.
        isStarted = false
    }
}

/*
 * Records each switch of the app between foreground and background as an ApplicationEventModel
 * holding the cached context ID, an event number and the current time. start subscribes this
 * instance to the event bus and marks it started. The bus then calls the two handle methods on the
 * main thread, which map maximize to FOREGROUND and minimize to BACKGROUND. Each model is queued
 * under this collector's ID, and collect later drains that queue. stop unsubscribes the instance
 * and clears the flag.
 */
package com.meltatec.client.android.sdk.collection.collectors.application

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.ConfigKeys
import com.meltatec.client.android.sdk.collection.DataQueueService
import com.meltatec.client.android.sdk.collection.collectors.ContinuousCollector
import com.meltatec.client.android.sdk.core.Utils
import com.meltatec.client.android.sdk.core.context.ContextIDCache
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException
import com.meltatec.client.android.sdk.core.logging.Log
import com.meltatec.client.android.sdk.events.ApplicationMaximizedEvent
import com.meltatec.client.android.sdk.events.ApplicationMinimizingEvent
import com.meltatec.client.android.sdk.techicalServices.events.EventBusService
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * represents entire application foreground/background event collection information
 */
internal class ApplicationEventsCollector constructor(
        private val eventBusService: EventBusService,
        private val contextIDCache: ContextIDCache,
        private val utils: Utils,
        dataQueueService: DataQueueService)
    : ContinuousCollector<ApplicationEventModel>(dataQueueService) {

    override val collectorID: CollectorID = CollectorID.ApplicationEvents

    override val configKey: ConfigKeys = ConfigKeys.isApplicationEvents

    override val friendlyName: String = "applicationEvents"

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handle(event: ApplicationMaximizedEvent) {

        this.onApplicationEvent(ApplicationLocation.FOREGROUND)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handle(event: ApplicationMinimizingEvent) {
        this.onApplicationEvent(ApplicationLocation.BACKGROUND)
    }

    private fun onApplicationEvent(applicationLocation: ApplicationLocation) {
        try {
            val timestamp = utils.currentTimeMillis()
            // Reading currentEventId takes a number from the sequence that all collectors share,
            // so IDs rise across collectors rather than per collector.
            val eventID = this.currentEventId
            val event = ApplicationEventModel(this.contextIDCache.get(), eventID, timestamp, applicationLocation)
            this.addToQueue(event)
        } catch (exception: Throwable) {
            Log.logger.error("An error has occurred while collecting application events", exception)
        }

    }

    override fun start() {
        // A second start throws instead of subscribing twice; callers should use
        // startIfNotStarted, or restart, which stops first.
        if (this.isStarted) {
            Log.logger.error("Application events collector is already started. Aborting the start operation.")
            throw InvalidOperationException("Application events collector is already started. Aborting the start operation.")
        }

        this.eventBusService.subscribe(this)
        // The flag is set only after subscribe returns, so a subscribe that throws leaves the
        // collector marked as not started.
        this.isStarted = true
    }

    override fun stop() {
        this.eventBusService.unsubscribe(this)
        this.isStarted = false
    }
}

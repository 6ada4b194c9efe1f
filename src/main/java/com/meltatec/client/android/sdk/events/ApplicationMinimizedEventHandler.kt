/*
 * Pauses the library when the application is minimized, but only from the STARTED state. Any other
 * state is logged at debug level and skipped, which mirrors the maximizing handler.
 */
package com.meltatec.client.android.sdk.events

import com.meltatec.client.android.sdk.core.lifecycle.State
import com.meltatec.client.android.sdk.core.lifecycle.StateService
import com.meltatec.client.android.sdk.core.logging.Log
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ApplicationMinimizedEventHandler : IEventHandler<ApplicationMinimizedEvent> {

    private val stateService: StateService

    constructor(stateService: StateService) {
        this.stateService = stateService
    }

    /**
     * The EventBus delivers this on the main thread. Exceptions from pause are caught and logged,
     * so they never escape to the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun handle(event: ApplicationMinimizedEvent): Unit {
        Log.logger.info("Application minimized.")
        // A state of PAUSED here, for example after a second minimize event, returns without
        // pausing again.
        if (stateService.getState() !== State.STARTED) {
            Log.logger.debug("Will not pause the library since its not started. State is ".plus(stateService.getState()))
            return
        }

        Log.logger.info("Pausing library.")
        try {
            stateService.pause()
        } catch (e: Exception) {
            Log.logger.error("Failed pausing the SDK.", e)
        }
    }
}

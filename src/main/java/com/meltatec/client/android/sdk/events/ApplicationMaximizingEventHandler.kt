/*
 * Resumes the library when the application is maximizing, but only from the PAUSED state. Any
 * other state is logged at debug level and left unchanged.
 */
package com.meltatec.client.android.sdk.events

import com.meltatec.client.android.sdk.core.lifecycle.State
import com.meltatec.client.android.sdk.core.lifecycle.StateService
import com.meltatec.client.android.sdk.core.logging.Log
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ApplicationMaximizingEventHandler : IEventHandler<ApplicationMaximizingEvent> {

    private val stateService: StateService

    constructor(stateService: StateService) {
        this.stateService = stateService
    }

    /**
     * The EventBus delivers this on the main thread. A failure in resume is logged rather than
     * rethrown, so it does not reach the bus or other subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun handle(event: ApplicationMaximizingEvent): Unit {
        Log.logger.info("Application is maximizing.")
        // This is an identity check on the enum constant. STARTED or any other state returns early
        // before resume is called.
        if (stateService.getState() !== State.PAUSED) {
            Log.logger.debug("Will not resume the library since its not paused. State is ".plus(stateService.getState()))
            return
        }

        Log.logger.info("Resuming library.")
        try {
            stateService.resume()
        } catch (e: Exception) {
            Log.logger.error("Failed resuming the SDK.", e)
        }
    }
}

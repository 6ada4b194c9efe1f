package com.meltatec.client.android.sdk.collection

import com.meltatec.client.android.sdk.collection.collectors.sensors.InteractionSensorSettings
import com.meltatec.client.android.sdk.core.Utils

/**
 * Decides whether a sensor sample is recorded: always, unless the settings sample motion only
 * around the user's interactions (isMotionAroundTouch); then only within [INTERACTION_WINDOW_MS]
 * after the last interaction it was told of.
 */
class SensorGateKeeper(private val utils: Utils) {

    @Volatile
    private var lastInteraction = 0L

    fun onInteraction() {
        lastInteraction = utils.currentTimeMillis()
    }

    fun isOpen(settings: InteractionSensorSettings): Boolean =
        !settings.isMotionAroundTouch() || utils.currentTimeMillis() - lastInteraction <= INTERACTION_WINDOW_MS

    companion object {
        const val INTERACTION_WINDOW_MS = 3000L
    }
}

/*
 * Exposes two touch settings that are read from the configuration repository on every property
 * access, so a changed configuration takes effect on the next read without recreating this object.
 */
package com.meltatec.client.android.sdk.collection.collectors.touch

import com.meltatec.client.android.sdk.core.configuration.ConfigurationRepository

class TouchSettings (private val configurationRepository: ConfigurationRepository) {

    val enableGlobalTouchCollectionMode: Boolean
        get() = configurationRepository.getBoolean("enableGlobalTouchCollectionMode")

    val touchSizePrecision: Int
        get() = configurationRepository.getInt("touchSizePrecision")
}

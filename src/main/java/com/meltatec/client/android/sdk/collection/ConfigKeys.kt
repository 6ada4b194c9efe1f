package com.meltatec.client.android.sdk.collection

/**
 * Keys of the server configuration that switch each collector on or off.
 */
enum class ConfigKeys {
    enableCoresFeature,
    enableDeviceFingerprintFeature,
    enableDeviceHardwareFeature,
    enableDeviceManufacturerFeature,
    enableDeviceModelFeature,
    enableDeviceProductFeature,
    enableDisplayFeature,
    enableDisplaysCollection,
    enableMainLanguageFeature,
    enableMemoryFeature,
    enableOSVersionFeature,
    enablePlatformFeature,
    enableSimDataFeature,
    enableSourceFeature,
    enableTimeZoneFeature,
    enableVersionFeature,
    isAccelerometerEvents,
    isApplicationEvents,
    isContextChange,
    isLongPressEvents,
    isSensorList
}

package com.meltatec.client.android.sdk.collection

/**
 * Identifies each collector, and the queue of the data it collects.
 */
enum class CollectorID {
    AccelerometerEvents,
    AndroidID,
    ApplicationEvents,
    ApplicationName,
    Bluetooth,
    ClientPlatform,
    ContextChange,
    DeviceCores,
    DeviceFingerprint,
    DeviceHardware,
    DeviceManufacturer,
    DeviceMemory,
    DeviceModel,
    DeviceProduct,
    DeviceSource,
    Display,
    Displays,
    Keyboards,
    Language,
    LibraryVersion,
    LongPressEvents,
    MACAddress,
    MUID,
    MainLanguage,
    NetworkInterfaces,
    OS,
    SensorList,
    SimData,
    Timezone
}

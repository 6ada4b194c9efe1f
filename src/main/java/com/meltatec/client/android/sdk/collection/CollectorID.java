package com.meltatec.client.android.sdk.collection;

import java.util.Locale;

/**
 * Identifies each collector, and the queue of the data it collects.
 */
public enum CollectorID {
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
    Timezone;

    /**
     * Key under which a static collector's value is sent: the id in snake case, e.g. "device_model"
     * for DeviceModel and "mac_address" for MACAddress.
     */
    public String getStaticFieldName() {
        return name().replaceAll("([a-z0-9])([A-Z])", "$1_$2")
                .replaceAll("([A-Z]+)([A-Z][a-z])", "$1_$2")
                .toLowerCase(Locale.ROOT);
    }
}

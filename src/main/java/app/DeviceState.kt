/*
 * A closed set of device states: five singleton states plus DeviceChanged, which carries a device
 * name, so when expressions over them can be exhaustive.
 */
package app

public sealed class DeviceState {
    public object Idle : DeviceState()

    public object Connected : DeviceState()

    public object Disconnected : DeviceState()

    public object Failed : DeviceState()

    public object Pending : DeviceState()

    public data class DeviceChanged(val deviceName: String) : DeviceState()
}

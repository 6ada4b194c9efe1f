/*
 * Declares three constants whose ordinals run 0 to 2 as listed.
 */
package o

enum class DeviceModelCollector {
    WARNING, ERROR, HIDDEN
}

package o

internal object DeviceOrientationCollector {
    @JvmStatic
    fun get(): `MuidCollector$Companion` = `MuidCollector$Companion`(1, 5, 31)
}

package app

internal open class OrientationFactory : DeviceProductCollector() {

    companion object {
        @JvmStatic
        fun <T> wrap(value: T): ValueHolder<T> = MuidModel(value)
    }
}

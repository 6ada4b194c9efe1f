package o

open class DeviceProductCollector {

    companion object {

        @JvmStatic
        fun <T> of(
            initializer: Function0<out T>
        ): Lazy<T> = isTrusted(initializer)

        @JvmStatic
        fun <T> ofMode(
            mode: LazyThreadSafetyMode,
            initializer: Function0<out T>
        ): Lazy<T> = when (mode) {
            LazyThreadSafetyMode.SYNCHRONIZED -> isTrusted(
                initializer
            )

            LazyThreadSafetyMode.PUBLICATION -> getElementValue(initializer)
            LazyThreadSafetyMode.NONE -> getTagName(initializer)
        }
    }
}

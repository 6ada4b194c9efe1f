package o

open class DeviceProductCollector {

    companion object {

        @JvmStatic
        fun <T> of(
            initializer: Function0<out T>
        ): onOrientationChanged<T> = isTrusted(initializer)

        @JvmStatic
        fun <T> ofMode(
            mode: getProduct,
            initializer: Function0<out T>
        ): onOrientationChanged<T> = when (mode) {
            getProduct.SYNCHRONIZED -> isTrusted(
                initializer
            )

            getProduct.PUBLICATION -> getElementValue(initializer)
            getProduct.NONE -> getTagName(initializer)
        }
    }
}

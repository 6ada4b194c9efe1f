package o

open class DeviceProductCollector {

    companion object {

        @JvmStatic
        fun <T> of(
            initializer: setEventListener<out T>
        ): onOrientationChanged<T> = isTrusted(initializer)

        @JvmStatic
        fun <T> ofMode(
            mode: getProduct,
            initializer: setEventListener<out T>
        ): onOrientationChanged<T> = when (mode) {
            getProduct.SYNCHRONIZED -> isTrusted(
                initializer
            )

            getProduct.PUBLICATION -> getElementValue(initializer)
            getProduct.NONE -> getTagName(initializer)
        }
    }
}

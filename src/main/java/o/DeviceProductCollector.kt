/*
 * Exposes Kotlin's lazy factories as static Java methods. ofMode chooses the mode with a when that
 * covers all three LazyThreadSafetyMode constants.
 */
package o

open class DeviceProductCollector {

    companion object {

        @JvmStatic
        fun <T> of(
            initializer: Function0<out T>
        ): Lazy<T> = lazy(initializer)

        @JvmStatic
        fun <T> ofMode(
            mode: LazyThreadSafetyMode,
            initializer: Function0<out T>
        ): Lazy<T> = when (mode) {
            // The one-argument lazy already uses synchronized mode, so this branch behaves like
            // of.
            LazyThreadSafetyMode.SYNCHRONIZED -> lazy(
                initializer
            )

            LazyThreadSafetyMode.PUBLICATION -> lazy(LazyThreadSafetyMode.PUBLICATION, initializer)
            LazyThreadSafetyMode.NONE -> lazy(LazyThreadSafetyMode.NONE, initializer)
        }
    }
}

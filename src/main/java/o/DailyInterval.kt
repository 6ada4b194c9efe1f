package o

import org.koin.core.qualifier.Qualifier
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import org.koin.core.parameter.ParametersHolder

/**
 * Static access to the dependency container for callers that only have a [Class].
 */
object DailyInterval {
    @JvmStatic
    fun container(): Koin = GlobalContext.get()

    /**
     * Resolves an instance of [clazz]; when the first lookup returns null the container is asked again.
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> getOrCreate(
        clazz: Class<T>,
        qualifier: Qualifier? = null,
        parameters: (() -> ParametersHolder)? = null
    ): T {
        val kClass = clazz.kotlin
        return container().getOrNull(kClass, qualifier, parameters)
            ?: container().get(kClass, qualifier, parameters)
    }

    /**
     * Lazily resolves an instance of [clazz] on first access.
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> create(
        clazz: Class<T>,
        qualifier: Qualifier? = null,
        mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
        parameters: (() -> ParametersHolder)? = null
    ): Lazy<T> = lazy(mode) { getOrCreate(clazz, qualifier, parameters) }
}

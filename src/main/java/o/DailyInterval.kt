package o

import org.koin.core.parameter.ParametersHolder

/**
 * Static access to the dependency container for callers that only have a [Class].
 */
object DailyInterval {
    @JvmStatic
    fun container(): DependencyContainer = ContainerContext.get()

    /**
     * Resolves an instance of [clazz]; when the first lookup returns null the container is asked again.
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> getOrCreate(
        clazz: Class<T>,
        qualifier: DefinitionQualifier? = null,
        parameters: (() -> ParametersHolder)? = null
    ): T {
        val kClass = clazz.kotlin
        return container().resolve(kClass, qualifier, parameters)
            ?: container().resolve(kClass, qualifier, parameters) as T
    }

    /**
     * Lazily resolves an instance of [clazz] on first access.
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> create(
        clazz: Class<T>,
        qualifier: DefinitionQualifier? = null,
        mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
        parameters: (() -> ParametersHolder)? = null
    ): Lazy<T> = lazy(mode) { getOrCreate(clazz, qualifier, parameters) }
}

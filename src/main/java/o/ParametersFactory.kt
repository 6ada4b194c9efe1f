package o

import org.koin.core.error.DefinitionParameterException

object ParametersFactory {
    /**
     * Wraps the given values into a [ParameterHolder]; at most 5 values are allowed.
     */
    @JvmStatic
    fun parametersOf(vararg params: Any): ParameterHolder {
        if (params.size > 5) {
            throw DefinitionParameterException("Can't build DefinitionParameters for more than 5 arguments")
        }
        return ParameterHolder(params.toMutableList())
    }

    /**
     * Returns a holder without parameters.
     */
    @JvmStatic
    fun emptyParameters(): ParameterHolder {
        return ParameterHolder()
    }
}

package o

import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder

object ParametersFactory {
    /**
     * Wraps the given values into a [ParametersHolder]; at most 5 values are allowed.
     */
    @JvmStatic
    fun parametersOf(vararg params: Any): ParametersHolder {
        if (params.size > 5) {
            throw DefinitionParameterException("Can't build ParametersHolder for more than 5 arguments")
        }
        return ParametersHolder(params.toMutableList())
    }

    /**
     * Returns a holder without parameters.
     */
    @JvmStatic
    fun emptyParameters(): ParametersHolder {
        return ParametersHolder()
    }
}

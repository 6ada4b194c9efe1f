/*
 * Supplies the FaqFilter definition for Koin. createFilter ignores the scope and parameters and
 * returns a new FaqFilter on every call.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TargetCreator : (Scope, ParametersHolder) -> FaqFilter {

    override fun invoke(startTimer: Scope, value: ParametersHolder) =
        createFilter(startTimer, value)


    fun createFilter(startTimer: Scope, value: ParametersHolder): FaqFilter {
        return FaqFilter()
    }

}

package o

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TargetCreator : (Scope, DefinitionParameters) -> FaqFilter {

    override fun invoke(startTimer: Scope, value: DefinitionParameters) =
        createFilter(startTimer, value)


    fun createFilter(startTimer: Scope, value: DefinitionParameters): FaqFilter {
        return FaqFilter()
    }

}

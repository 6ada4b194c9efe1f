/*
 * Koin module callback that registers CardStatementViewModel as a factory definition built by
 * StatementMapper.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.module.Module

internal object FenceRegistration : Lambda<Unit>(1), Function1<Module, Unit> {
    override fun invoke(p1: Module) {
        register(p1)
    }

    fun register(millis: Module) {
        val listener: Function2<Scope, ParametersHolder, CardStatementViewModel> = StatementMapper
        val builder: FenceUpdateRequest.Builder? = null
        // Passes the null builder as the qualifier argument and StatementMapper as the definition.
        millis.factory<CardStatementViewModel>(builder, listener)
    }
}

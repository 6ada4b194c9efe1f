package o

import org.koin.core.module.Module

/**
 * Dichiarazione del modulo: ogni richiesta di [LisDetailRateUsageLimitStatement] crea una nuova
 * istanza tramite [StatementFactory].
 */
object StatementModuleDeclaration : (Module) -> Unit {
    override fun invoke(parameter: Module): Unit = cancel(parameter)

    fun cancel(pomodoro: Module) {
        pomodoro.factory<LisDetailRateUsageLimitStatement>(definition = StatementFactory)
    }
}

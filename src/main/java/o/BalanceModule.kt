package o

import org.koin.core.module.Module

object BalanceModule {
    private val module = buildModule(declaration = FactoryRegistrar)

    @JvmStatic
    fun getModule(): Module {
        return module
    }
}

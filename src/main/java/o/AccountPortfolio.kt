@file:JvmName("AccountPortfolio")

package o

import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

// Module that registers the account details factory and the balance card view model.
val fence: Module = module(moduleDeclaration = BalanceModuleDeclaration)

private object BalanceModuleDeclaration : (Module) -> Unit {

    override fun invoke(config: Module) {
        this.registerFences(config)
    }

    fun registerFences(module: Module) {
        module.factory<AccountDetailsForManager>(null, AccountDetailsFactory)

        // Flags the balance card definition as a view model.
        module.viewModel<BalanceCardPresenter>(null, BalanceCardViewModelFactory)
    }

}

@file:JvmName("AccountPortfolio")

package o

import org.koin.core.module.Module
import org.koin.core.definition.Kind

// Module that registers the account details factory and the balance card view model.
val fence: Module = FenceConfiguration(moduleDeclaration = BalanceModuleDeclaration)

private object BalanceModuleDeclaration : (Module) -> Unit {

    override fun invoke(config: Module) {
        this.registerFences(config)
    }

    fun registerFences(module: Module) {
        val accountDetailsOptions = module.createOptions(false)
        val balance = DependencyDefinition(
            module.scopeQualifier,
            AccountDetailsForManager::class,
            null,
            AccountDetailsFactory,
            Kind.Factory,
            emptyList(),
            accountDetailsOptions,
        )
        addDefinition(module.definitions, balance)

        val balanceCardOptions = module.createOptions(false)
        val legacy = DependencyDefinition(
            module.scopeQualifier,
            BalanceCardPresenter::class,
            null,
            BalanceCardViewModelFactory,
            Kind.Factory,
            emptyList(),
            balanceCardOptions,
        )
        addDefinition(module.definitions, legacy)

        // Flags the balance card definition as a view model.
        markAsViewModel(legacy)
    }

}

@file:JvmName("AccountPortfolio")

package o

import br.com.daldadex.pf.feature.home.balance.BalanceCardViewModel

// Module that registers the account details factory and the balance card view model.
val fence: DependencyModule = FenceConfiguration(moduleDeclaration = BalanceModuleDeclaration)

private object BalanceModuleDeclaration : (DependencyModule) -> Unit {

    override fun invoke(config: DependencyModule) {
        this.registerFences(config)
    }

    fun registerFences(module: DependencyModule) {
        val accountDetailsOptions = module.createOptions(false)
        val balance = DependencyDefinition(
            module.scopeQualifier,
            AccountDetailsForManager::class,
            null,
            AccountDetailsFactory,
            DefinitionKind.Factory,
            emptyList(),
            accountDetailsOptions,
        )
        addDefinition(module.definitions, balance)

        val balanceCardOptions = module.createOptions(false)
        val legacy = DependencyDefinition(
            module.scopeQualifier,
            BalanceCardViewModel::class,
            null,
            BalanceCardViewModelFactory,
            DefinitionKind.Factory,
            emptyList(),
            balanceCardOptions,
        )
        addDefinition(module.definitions, legacy)

        // Flags the balance card definition as a view model.
        markAsViewModel(legacy)
    }

}

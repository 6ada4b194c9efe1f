/*
 * Registers MenuViewModel as a Koin factory, so every injection gets a new instance.
 */
package o

import org.koin.core.module.Module

internal object MenuViewModelHolderCallback : (Module) -> Unit {

    override fun invoke(builder: Module) {
        val factory = MenuViewModelFactory
        builder.factory<MenuViewModel>(null, factory)

    }
}

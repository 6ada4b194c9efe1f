/*
 * Holds one Koin Module, created once by DependencyModules.create with CardsFactory as its
 * declaration function.
 */
package o

import org.koin.core.module.Module

public object CardsModule {
    private val cards: Module =
        DependencyModules.create(false, false, CardsFactory, 3, null)

    public fun module(): Module = cards
}

/*
 * Declares MovementDate as a single built by MovementDateDefinition.
 */
package app

import org.koin.core.module.Module

internal val movementDateModuleDeclaration: Function1<Module, Unit> =
    { module: Module ->
        module.single<MovementDate>(definition = MovementDateDefinition)
    }

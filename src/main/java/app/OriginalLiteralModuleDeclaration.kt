/*
 * Declares OriginalLiteral as a single built by OriginalLiteralDefinition.
 */
package app

import org.koin.core.module.Module

internal val originalLiteralModuleDeclaration: Function1<Module, Unit> =
    { module: Module ->
        module.single<OriginalLiteral>(definition = OriginalLiteralDefinition)
    }

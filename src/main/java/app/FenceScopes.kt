/*
 * Gathers the app's Koin modules as top-level values, each built from a declaration block.
 * creditModule declares its block inline and registers CompareResult and CreditResult as singles.
 */
package app

import org.koin.core.module.Module
import org.koin.dsl.module

val coreModule: Module = module(moduleDeclaration = coreModuleDeclaration)

val creditModule: Module = module {
    single<CompareResult>(definition = CompareDefinition)
    // CreditDefinition also resolves OriginalLiteral, which originalLiteralModule provides, so
    // both modules need to be loaded together.
    single<CreditResult>(definition = CreditDefinition)
}

val originalLiteralModule: Module = module(moduleDeclaration = originalLiteralModuleDeclaration)

val movementDateModule: Module = module(moduleDeclaration = movementDateModuleDeclaration)

val commonModule: Module = module(moduleDeclaration = commonModuleDeclaration)

val featureModule: Module = module(moduleDeclaration = featureModuleDeclaration)

val uiModule: Module = module(moduleDeclaration = uiModuleDeclaration)

/*
 * Holds the Koin module that BusinessUiModuleDeclaration fills with the BusinessUiHandler factory.
 */
package o

import org.koin.core.module.Module
import org.koin.dsl.module

val businessUiModule: Module =
    module(false, BusinessUiModuleDeclaration)

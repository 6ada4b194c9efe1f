/*
 * Defines the Koin module pages, whose declarations come from PagesFactory.
 */
package o

import org.koin.core.module.Module
import org.koin.dsl.module

val pages: Module = module(moduleDeclaration = PagesFactory)

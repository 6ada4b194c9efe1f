/*
 * Exposes the Koin module whose definitions FenceCardData registers when the module is built.
 */
package o

import org.koin.core.module.Module
import org.koin.dsl.module

val fenceCards: Module = module(false) { FenceCardData(this) }

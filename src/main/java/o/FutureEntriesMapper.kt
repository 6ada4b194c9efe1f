/*
 * Exposes a Koin module, built once, whose definitions come from FenceRequestSetup.
 */
package o

import org.koin.core.module.Module
import org.koin.dsl.module

object FutureEntriesMapper {
    @JvmStatic
    val defaultRequest: Module = module(false) { FenceRequestSetup(this) }
}

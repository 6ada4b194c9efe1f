/*
 * Builds one Koin module, filled by FenceRegistrar, and always returns that cached instance.
 */
package o

import org.koin.core.module.Module
import org.koin.dsl.module

object FenceDefaults {
  private val moduleInstance: Module = module(false) { FenceRegistrar.invoke(this) }

  @JvmStatic
  public fun dispatcherModule(): Module = moduleInstance
}

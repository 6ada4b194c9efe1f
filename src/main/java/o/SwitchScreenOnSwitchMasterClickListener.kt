/*
 * Builds one Koin module from SwitchScreenOnSwitchMasterClickListenerData and exposes it through a
 * static getter.
 */
package o

import org.koin.core.module.Module
import org.koin.dsl.module

class SwitchScreenOnSwitchMasterClickListener {

  companion object {
    private val listener: Module = module(false, SwitchScreenOnSwitchMasterClickListenerData)

    @JvmStatic
    fun getListener(): Module {
      return listener
    }
  }
}

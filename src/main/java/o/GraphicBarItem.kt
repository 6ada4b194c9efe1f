/*
 * Holds one Koin module, built once from FenceRegistrar, and exposes it through a static getter.
 */
package o

import org.koin.core.module.Module
import org.koin.dsl.module

object GraphicBarItem {
        private val spec: Module = module(false, FenceRegistrar)
        @JvmStatic
        val fenceSpec: Module
            get() {
                return spec
            }
}

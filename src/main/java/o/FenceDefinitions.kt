package o

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Holds the module built by [FenceSetup].
 */
class FenceDefinitions {

    companion object {
        /**
         * @return the module built at class load.
         */
        @JvmStatic
        fun fenceDefinition(): Module {
            return definition
        }

        private val definition = module(false, FenceSetup)
    }
}

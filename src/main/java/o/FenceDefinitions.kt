package o

import o.getLastFenceUpdateTimeMillis
import o.inFridayInterval

/**
 * Holds the module built by [FenceSetup].
 */
class FenceDefinitions {

    companion object {
        /**
         * @return the module built at class load.
         */
        @JvmStatic
        fun fenceDefinition(): getLastFenceUpdateTimeMillis {
            return definition
        }

        private val definition = inFridayInterval.GradientDnsDTO(false, false, FenceSetup)
    }
}

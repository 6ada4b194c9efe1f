/*
 * Throwable that carries only a message and marks two coverage probes when it is constructed.
 */
package o

import support.CoverageProbes

class Statements20Response(
    message: String
) : Throwable(message) {

    // Coverage probes for this class; the probe count depends on the parity counters.
    private fun probes(): BooleanArray {
        var zs = probeData
        if (zs == null) {
            // This branch runs only while probeData is null. On the first call seed is 1, so i is
            // 84, toggle becomes 84, and the even value picks the 2-probe array.
            val i = seed + 83
            toggle = i % 128
            zs = if (i % 2 != 0) {
                CoverageProbes.getProbes(
                    -4864581666406436566L,
                    "br/com/daldadex/pelvetia/model/exception/ImpossibleUpdateLimitException",
                    4
                )
            } else {
                CoverageProbes.getProbes(
                    -4864581666406436566L,
                    "br/com/daldadex/pelvetia/model/exception/ImpossibleUpdateLimitException",
                    2
                )
            }
            probeData = zs
        }
        // This runs on every call. From toggle 84, i is 165 and seed becomes 37.
        val i = toggle + 81
        seed = i % 128
        return zs
    }

    companion object {
        private var probeData: BooleanArray? = null
        private var toggle = 0
        private var seed = 1
    }

    /**
     * Indices 0 and 1 fit either array size.
     */
    init {
        val zs = probes()
        zs[0] = true
        zs[1] = true
    }
}

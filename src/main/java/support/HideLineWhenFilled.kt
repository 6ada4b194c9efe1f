/*
 * Each construction gets a probe array, fetched once and then cached in probeData, and marks its
 * first entry as reached.
 */
package support

class HideLineWhenFilled {

    init {
        val probes = initProbes()
        probes[0] = true
    }

    companion object {
        // Coverage probe array for this class
        @Transient
        private var probeData: BooleanArray? = null

        private fun initProbes(): BooleanArray {
            return probeData ?: CoverageProbes.getProbes(
                5042053381660995007L,
                "br/com/daldadex/feature/qrcodereceive/qrcodewithmonetary/model/qrcode/request/convertersstrategy/ModelReceiverOldConverter",
                9
            ).also { probeData = it }
        }
    }
}

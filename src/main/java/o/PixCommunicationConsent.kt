/*
 * Has no fields or behaviour beyond construction, where it marks the first entry of a probe array
 * fetched once.
 */
package o

import support.CoverageProbes

class PixCommunicationConsent {
    init {
        jacocoInit()[0] = true
    }

    companion object {
        private var probes: BooleanArray? = null

        /**
         * Fetches the array of size 8 from CoverageProbes on first use and caches it.
         */
        private fun jacocoInit(): BooleanArray {
            probes?.let { return it }
            val result = CoverageProbes.getProbes(
                6657014610628938720L,
                "br/com/daldadex/feature/qrcodereceive/qrcodewithmonetary/model/qrcode/response/map/convertersstrategy/MapDetailOldResponseConverter",
                8
            )
            probes = result
            return result
        }
    }
}

/*
 * Forwards load requests to a PixCentralKeysResponseData repository and marks code-coverage probes
 * along the way. The constructor stores the repository and marks probes 0 and 1, and load marks
 * probe 2 once the repository call returns. The probe array is fetched once from CoverageProbes
 * and cached in the companion.
 */
package o

import support.CoverageProbes
import kotlin.coroutines.Continuation

class ReceiverInteractor(repository: PixCentralKeysResponseData) {

    private val repository: PixCentralKeysResponseData

    init {
        val probes = coverageProbes()
        probes[0] = true
        this.repository = repository
        probes[1] = true
    }

    fun load(
        userData: NoCardAvailableActivity,
        continuation: Continuation<in List<SpaOfferActivity>>
    ): Any? {
        val probes = coverageProbes()
        // The repository result, including a suspension marker, is passed through unchanged.
        val result = repository.load(userData, continuation)
        // Set only after the delegated call returns, so a throwing load leaves probe 2 unmarked.
        probes[2] = true
        return result
    }

    companion object {

        @Transient
        private var probeData: BooleanArray? = null

        // Lazily fetches the coverage probe array of this class.
        private fun coverageProbes(): BooleanArray {
            // Cached after the first call; @Transient keeps the field out of serialized form.
            var probes = probeData
            if (probes == null) {
                // Arguments are a 64-bit id, the class path and a size of 4; this class uses
                // indices 0 to 2.
                probes = CoverageProbes.getProbes(
                    -2941864933646303747L,
                    "br/com/daldadex/feature/qrcodereceive/insertvalue/interactor/ReceiverInteractor",
                    4
                )
                probeData = probes
            }
            return probes
        }
    }
}

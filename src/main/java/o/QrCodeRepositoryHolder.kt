/*
 * Keeps a QrCodeRepository and, each time an instance is constructed, sets the first two entries
 * of a flag array obtained from CoverageProbes.
 */
package o

import support.CoverageProbes

public class  QrCodeRepositoryHolder(
    private val repository: QrCodeRepository
) {

    private companion object {
        // Probe flags for this class, fetched once and cached
        private var cachedFlags: BooleanArray? = null
        /**
         * The array is fetched on first access and cached in cachedFlags, so later reads return
         * the same array.
         */
        private val flags: BooleanArray
            get() = cachedFlags ?: CoverageProbes.getProbes(
                -7670491566105497968L,
                "br/com/daldadex/feature/qrcodereceive/qrcodewithmonetary/interactor/QrCodeInteractorOld",
                4
            ).also { cachedFlags = it }
    }

    init {
        val probes = flags
        probes[0] = true
        probes[1] = true
    }
}

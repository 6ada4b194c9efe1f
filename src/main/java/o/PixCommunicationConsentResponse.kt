/*
 * Holds an optional key and message, both null by default, as a value compared by content. Neither
 * field has a getter, so they appear only through equals, hashCode and toString. The constructor
 * and each of those methods mark fixed slots in one probe array that jacocoInit fetches on first
 * use and caches for all instances.
 */
package o

import support.CoverageProbes

class PixCommunicationConsentResponse(
    private val key: String? = null,
    private val message: String? = null
) {
    init {
        jacocoInit()[0] = true
    }

    override fun equals(other: Any?): Boolean {
        val probes = jacocoInit()

        if (this === other) {
            probes[22] = true
            return true
        }

        if (other !is PixCommunicationConsentResponse) {
            probes[23] = true
            return false
        }

        if (key != other.key) {
            probes[24] = true
            return false
        }
        if (message != other.message) {
            probes[25] = true
            return false
        }
        probes[26] = true
        return true
    }

    /**
     * Computes keyHash * 31 + messageHash, with null counted as 0. For example, a key hashing to 2
     * with a null message gives 62. Two instances with both fields null both give 0, which agrees
     * with equals.
     */
    override fun hashCode(): Int {
        val keyHash: Int
        val messageHash: Int
        val probes = jacocoInit()

        val keyValue = key

        if (keyValue == null) {
            keyHash = 0
            probes[17] = true
        } else {
            keyHash = keyValue.hashCode()
            probes[18] = true
        }
        val keyPart = keyHash * 31
        val messageValue = message

        if (messageValue == null) {
            messageHash = 0
            probes[19] = true
        } else {
            messageHash = messageValue.hashCode()
            probes[20] = true
        }
        probes[21] = true
        return keyPart + messageHash
    }

    override fun toString(): String {
        val probes = jacocoInit()
        val text = "MapStaticDetailOld(key=${key}, message=${message})"
        probes[16] = true
        return text
    }

    companion object {
        private var jacocoData: BooleanArray? = null

        private fun jacocoInit(): BooleanArray {
            var probes = jacocoData

            if (probes != null) {
                return probes
            }
            probes = CoverageProbes.getProbes(6367988135616692902L, "br/com/daldadex/feature/qrcodereceive/qrcodewithmonetary/model/qrcode/response/map/MapStaticDetailOld", 28)
            jacocoData = probes
            return probes
        }
    }
}

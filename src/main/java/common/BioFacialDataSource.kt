/*
 * Fetches a list of BioFacialResponse items from ProofOfLifeApi on the IO dispatcher. The first
 * request argument is rebuilt on each call by decode, and xKeyApp is passed through unchanged.
 */
package common

import android.os.Process
import app.ProofOfLifeApi
import br.com.daldadex.feature.proofoflife.model.BioFacialResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import support.PairCipher

class BioFacialDataSource(api: ProofOfLifeApi) {

    private val api: ProofOfLifeApi

    init {
        this.api = api
    }

    suspend fun fetchBioFacial(xKeyApp: String): List<BioFacialResponse> {
        // withContext(Dispatchers.IO) runs the blocking API call off the caller's thread and
        // suspends until its list returns.
        return withContext(Dispatchers.IO) {
            api.getProofOfLife(decode(charArrayOf(), 36 - ((Process.getThreadPriority(0) + 20) shr 6)).intern(), xKeyApp)
        }
    }

    companion object {
        private const val k0 = '\ub269'
        private const val k1 = '\u5fc6'
        private const val k2 = '\ucfcb'
        private const val k3 = '\ue663'

        // Deciphers the encoded text two chars at a time and keeps the first `length` chars.
        private fun decode(encoded: CharArray, length: Int): String {
            val result = CharArray(encoded.size)
            val block = CharArray(2)
            var i = 0
            // Reads two chars per pass, so the input length must be even; `length` must not exceed
            // it, or the String constructor throws.
            while (i < encoded.size) {
                block[0] = encoded[i]
                block[1] = encoded[i + 1]
                PairCipher.decrypt(block, k0, k1, k2, k3)
                result[i] = block[0]
                result[i + 1] = block[1]
                i += 2
            }
            return String(result, 0, length)
        }
    }
}

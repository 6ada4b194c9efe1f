/*
 * Supplies a ConnectivityManager as a no-argument lambda: invoke delegates to connectivityManager,
 * which asks the fragment's activity for a system service named by a decoded string, requires it
 * non-null and casts it. Two companion counters, kept in 0..127 by modulo 128, are shared by all
 * instances and advanced in invoke, connectivityManager and decrypt.
 */
package common

import android.graphics.Color
import android.media.AudioTrack
import android.net.ConnectivityManager
import kotlin.jvm.internal.Lambda
import java.util.Objects
import support.PairCipher

internal class ConnectivityProvider(private val prefs: HostFragment) : Lambda<ConnectivityManager>(0), Function0<ConnectivityManager> {

    override fun invoke(): ConnectivityManager {
        flowSeed = (flowCounter + 67) % 128
        val manager = connectivityManager()
        flowSeed = (flowCounter + 47) % 128
        return manager
    }

    fun connectivityManager(): ConnectivityManager {
        val entry = flowSeed + 21
        flowCounter = entry % 128
        val activity = prefs.activity
        if (entry % 2 != 0) {
            // Flow branch that dereferences a null array and throws
            val trap: Array<Any>? = null
            trap!!.size
        }
        // With no attached activity the service stays null, so the requireNonNull below throws
        // NullPointerException with a decoded message.
        val systemService = if (activity != null) {
            // Color.argb(0, 0, 0, 0) packs to 0, so the decoded name length is 12.
            activity.getSystemService(decrypt(charArrayOf(), 12 - Color.argb(0, 0, 0, 0)).intern())
        } else {
            flowCounter = (flowSeed + 3) % 128
            null
        }
        val minVolume = AudioTrack.getMinVolume()
        // The sign of the minimum volume shifts the message length; getMinVolume returns 0.0,
        // giving sign 0 and length 68.
        val sign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
        Objects.requireNonNull(systemService, decrypt(charArrayOf(), sign + 68).intern())
        val manager = systemService as ConnectivityManager
        val exit = flowCounter + 111
        flowSeed = exit % 128
        if (exit % 2 == 0) {
            // Flow branch that calls through a null reference and throws
            val trap: ConnectivityProvider? = null
            trap!!.superHashCode()
        }
        return manager
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        private var flowCounter = 0
        private var flowSeed = 1
        private val firstKey = '\uc8ef'
        private val secondKey = '\ub207'
        private val thirdKey = '\ub97d'
        private val fourthKey = '\ufd9e'

        /**
         * Decodes two chars at a time through PairCipher with the four key chars, so encoded must
         * have even length, then keeps only the first length chars.
         */
        private fun decrypt(encoded: CharArray, length: Int): String {
            val decoded = CharArray(encoded.size)
            val pair = CharArray(2)
            flowSeed = (flowCounter + 119) % 128
            for (index in encoded.indices step 2) {
                flowSeed = (flowCounter + 53) % 128
                pair[0] = encoded[index]
                pair[1] = encoded[index + 1]
                PairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey)
                decoded[index] = pair[0]
                decoded[index + 1] = pair[1]
            }
            val result = String(decoded, 0, length)
            val exit = flowSeed + 47
            flowCounter = exit % 128
            if (exit % 2 != 0) {
                // Flow branch that divides by zero and throws
                val divisor = 0
                83 / divisor
            }
            return result
        }
    }
}

/*
 * Resolves the Koin container for implementers of ContainerComponent. It compares the string built
 * by decode with "coverage". When they differ, it asks ContainerHolder for the application and
 * returns that application's container. When they match, it returns CoverageContainerHolder's
 * container instead. The companion holds counters that every call updates, and the keys that
 * decode mixes into each output character.
 */
package app

import android.text.TextUtils
import android.view.ViewConfiguration
import o.KeyStream
import org.koin.core.Koin

interface AppContainerComponent : ContainerComponent {

    override fun getContainer(): Koin {
        // Only an exact match with "coverage" selects the coverage container; any other value
        // takes the application path.
        if (decode(
                charArrayOf(),
                charArrayOf(),
                TextUtils.indexOf("", "", 0, 0).toChar(),
                (ViewConfiguration.getScrollDefaultDelay() shr 16) - 437373951,
                charArrayOf()
            ).intern() != "coverage"
        ) {
            val application = ContainerHolder.application()
            if (application != null) {
                val i = parity + 57
                sequence = i % 128
                val container = application.container()
                if (container != null) {
                    return container
                }
            }
            // Reached when either the application or its container is null; both cases throw the
            // same exception.
            throw Exception("Koin must be initialized")
        }
        // This branch does no null check and returns whatever CoverageContainerHolder supplies.
        val container = CoverageContainerHolder.container()
        val i = sequence + 67
        parity = i % 128
        return container
    }

    companion object {
        // Obfuscation counters
        private var parity = 0
        private var sequence = 1

        // Keys of the string decoder
        private var intKey = 0
        private var longKey = 0L
        private var charKey = '\ue54d'

        // Decodes an obfuscated string.
        private fun decode(data: CharArray, seed: CharArray, mask: Char, shift: Int, state: CharArray): String {
            val i = sequence + 105
            parity = i % 128
            // The seed and state are cloned, so the caller's arrays are not changed by the mask,
            // the shift or KeyStream.advance.
            val seedCopy = seed.clone()
            val stateCopy = state.clone()
            // Before the loop, the mask is mixed into the first seed character and the shift is
            // added to the third state character.
            seedCopy[0] = (mask.code xor seedCopy[0].code).toChar()
            stateCopy[2] = (stateCopy[2].code + shift).toChar()
            val length = data.size
            val result = CharArray(length)
            var index = 0
            while (index < length) {
                val j = sequence + 89
                parity = j % 128
                if (j % 2 == 0) {
                    KeyStream.advance(seedCopy, stateCopy, index)
                    // Each output character is the data character XORed with a seed character and
                    // the three companion keys; (index + 3) % 4 cycles the seed, so index 0 reads
                    // seedCopy[3] and index 1 reads seedCopy[0].
                    result[index] = (data[index].code.toLong() xor seedCopy[(index + 3) % 4].code.toLong() xor longKey xor intKey.toLong() xor charKey.code.toLong()).toInt().toChar()
                    index++
                    continue
                }
                KeyStream.advance(seedCopy, stateCopy, index)
                result[index] = ((((data[index].code or seedCopy[(index + 2) shl 3].code).toLong() - longKey) and intKey.toLong()) or charKey.code.toLong()).toInt().toChar()
                index += 22
            }
            return String(result)
        }
    }
}

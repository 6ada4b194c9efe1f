/*
 * Returns labels for a timeline entry: none for a null entry, otherwise one interned string
 * decoded from a character table. Decoding XORs each character with its index times a step, then
 * with a long key. The companion initializer sets that key, so it is in place before any decode
 * runs.
 */
package o

import android.graphics.Color

class OpBFinancialEventsTimelineMetadataPlaceEstRegAc {

    fun labelsFor(entry: TimelineEntry?): List<String> {
        val labels = ArrayList<String>()
        if (entry == null) {
            branchState = (branchCounter + 23) % 128
        } else {
            // The step is 1931, since Color.red(0) is 0.
            labels.add(decode(charArrayOf(), 1931 - Color.red(0)).intern())
        }
        return labels.toList()
    }

    companion object {
        private var branchCounter = 0
        private var xorKey = 0L
        private var branchState = 1

        init {
            initXorKey()
            val seed = branchCounter + 103
            branchState = seed % 128
            if (seed % 2 == 0) {
                val unreachable = 51 / 0
            }
        }

        // XOR-decodes the table with a key that depends on each character's position.
        private fun decode(chars: CharArray, step: Int): String {
            branchState = (branchCounter + 83) % 128
            val decoded = CharArray(chars.size)
            branchState = (branchCounter + 83) % 128
            for (index in chars.indices) {
                // Only the low 16 bits of the combined XOR survive the toInt().toChar() narrowing.
                decoded[index] = ((chars[index].code xor index * step).toLong() xor xorKey).toInt().toChar()
            }
            val result = String(decoded)
            branchCounter = (branchState + 37) % 128
            return result
        }

        @JvmStatic
        internal fun initXorKey() {
            xorKey = 8467521351899873257L
        }
    }
}

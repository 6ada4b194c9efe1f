/*
 * Orders catalog item view holders so that items with the greater isMarked value come first. It
 * does this by comparing the second argument's value against the first's. The companion fetches a
 * four-slot BooleanArray from CoverageProbes on first use and caches it in a field that all
 * instances share. Construction and each compare step set one slot of it. A private decode helper
 * turns an int array into the string passed to getProbes, and two counters advance modulo 128 as
 * calls pass through.
 */
package o

import android.view.ViewConfiguration

import java.util.Comparator
import support.CoverageProbes

class CardSelectedItemComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        primaryCounter = (secondaryCounter + 105) % 128
        val flags = flags()
        o2 as `RewardsProgramTimelineAdapter$ItemViewHolder_ViewBinding`
        flags[1] = true
        val secondMarked = o2.isMarked()
        o1 as `RewardsProgramTimelineAdapter$ItemViewHolder_ViewBinding`
        flags[2] = true
        // Arguments are passed as (o2, o1), which reverses the natural order: for Booleans, a
        // marked o1 against an unmarked o2 gives compareValues(false, true) = -1, so o1 sorts
        // first, and equal values give 0.
        val comparison = Comparables.compareValues(secondMarked, o1.isMarked())
        flags[3] = true
        primaryCounter = (secondaryCounter + 3) % 128
        return comparison
    }

    companion object {
        // Counters that drive the obfuscated branch checks
        private var primaryCounter = 1
        private var secondaryCounter = 0

        // Loads the probe array for this class once and caches it
        private fun flags(): BooleanArray {
            var flags = flags
            if (flags == null) {
                // The parity of this sum only picks which length is passed to decode; both
                // branches use the same id and the slot count 4, which covers indices 0 to 3 set
                // in init and compare.
                val step = secondaryCounter + 7
                primaryCounter = step % 128
                if (step % 2 == 0) {
                    flags = CoverageProbes.getProbes(7568507895264388695L, decode(
                        intArrayOf(),
                        29559 ushr (ViewConfiguration.getTouchSlop() shr 125)
                    ).intern(), 4)
                } else {
                    flags = CoverageProbes.getProbes(7568507895264388695L, decode(
                        intArrayOf(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 146
                    ).intern(), 4)
                }
                CardSelectedItemComparator.flags = flags
                primaryCounter = (secondaryCounter + 79) % 128
            }
            return flags
        }

        private var key = intArrayOf()

        @Transient
        private var flags: BooleanArray? = null

        // Decodes an obfuscated string two ints (four chars) at a time
        private fun decode(encoded: IntArray, length: Int): String {
            val block = CharArray(CharArray(4).size)
            val decoded = CharArray(encoded.size shl 1)
            // process receives a clone, so the stored key array itself is never handed to it.
            val blockKey = key.clone()
            var index = 0
            while (index < encoded.size) {
                primaryCounter = (secondaryCounter + 109) % 128
                // Each int yields two chars, high 16 bits first and then low 16 bits; encoded must
                // have an even size or encoded[next] runs past the end.
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                val next = index + 1
                block[2] = (encoded[next] shr 16).toChar()
                block[3] = encoded[next].toChar()
                CharBlockCipher.process(block, blockKey, false)
                val offset = index shl 1
                decoded[offset] = block[0]
                decoded[offset + 1] = block[1]
                decoded[offset + 2] = block[2]
                decoded[offset + 3] = block[3]
                index += 2
                secondaryCounter = (primaryCounter + 119) % 128
            }
            return String(decoded, 0, length)
        }
    }

    init {
        flags()[0] = true
    }
}

/*
 * Orders catalog item view holders with the same rule as CardSelectedItemComparator. The second
 * argument's isMarked value is compared against the first's, so items with the greater value come
 * first. A companion caches a four-slot BooleanArray obtained from CoverageProbes and shares it
 * across all instances. Construction sets slot 0, and each compare sets slots 1 to 3. The decode
 * helper produces the string passed to getProbes, while two counters advance modulo 128 on each
 * call.
 */
package o

import android.view.ViewConfiguration

import java.util.Comparator

class ItemComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        secondaryCounter = (primaryCounter + 119) % 128
        val flags = flags()
        o2 as `RewardsProgramTimelineAdapter$ItemViewHolder_ViewBinding`
        flags[1] = true
        val secondMarked = o2.isMarked()
        o1 as `RewardsProgramTimelineAdapter$ItemViewHolder_ViewBinding`
        flags[2] = true
        // The swapped argument order reverses the natural ordering: for Booleans, o1 marked and o2
        // unmarked gives compareValues(false, true) = -1, putting o1 first, and two equal values
        // return 0.
        val comparison = Comparables.compareValues(secondMarked, o1.isMarked())
        flags[3] = true
        secondaryCounter = (primaryCounter + 103) % 128
        return comparison
    }

    companion object {
        // Counters that drive the obfuscated branch checks
        private var primaryCounter = 1
        private var secondaryCounter = 0

        // Loads the probe array for this class once and caches it
        private fun flags(): BooleanArray {
            val step = primaryCounter + 45
            secondaryCounter = step % 128
            val flags = flagsCache
            if (step % 2 != 0) {
                (null as ItemComparator<*>?)!!.hashCode()
            }
            // After the first fetch, the cached array is returned without another getProbes call.
            if (flags != null) {
                primaryCounter = (secondaryCounter + 51) % 128
                return flags
            }
            secondaryCounter = (primaryCounter + 99) % 128
            val probes = CoverageProbes.getProbes(
                4242574108085817583L, decode(
                    intArrayOf(),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 138
                ).intern(), 4
            )
            flagsCache = probes
            secondaryCounter = (primaryCounter + 19) % 128
            primaryCounter = (secondaryCounter + 51) % 128
            return probes
        }

        private var key = intArrayOf()

        @Transient
        private var flagsCache: BooleanArray? = null

        // Decodes an obfuscated string two ints (four chars) at a time
        private fun decode(encoded: IntArray, length: Int): String {
            secondaryCounter = (primaryCounter + 25) % 128
            val block = CharArray(CharArray(4).size)
            val decoded = CharArray(encoded.size shl 1)
            // process receives a clone, so key itself is never passed to it.
            val blockKey = key.clone()
            var index = 0
            while (index < encoded.size) {
                secondaryCounter = (primaryCounter + 33) % 128
                // Every pair of ints becomes four chars, high 16 bits before low 16, written from
                // index * 2; encoded therefore needs an even size, and length must not exceed
                // twice that size.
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
                secondaryCounter = (primaryCounter + 65) % 128
            }
            return String(decoded, 0, length)
        }
    }

    init {
        flags()[0] = true
    }
}

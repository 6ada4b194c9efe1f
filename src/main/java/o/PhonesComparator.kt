/*
 * Orders catalog item view holders so that the one whose isMarked value is greater comes first. It
 * uses the standard compareValues, passing the second argument's value before the first's. A
 * companion fetches a four-slot BooleanArray from CoverageProbes on first use; all instances share
 * it, and init and compare fill it. Its decode helper builds the getProbes string by shifting each
 * char, rotating the array left and optionally reversing it.
 */
package o

import android.text.TextUtils
import android.view.View
import android.widget.ExpandableListView

import java.util.Comparator
import support.CoverageProbes

class PhonesComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        primaryCounter = (secondaryCounter + 117) % 128
        val flags = flags()
        o2 as `RewardsProgramTimelineAdapter$ItemViewHolder_ViewBinding`
        flags[1] = true
        val secondMarked = o2.isMarked()
        o1 as `RewardsProgramTimelineAdapter$ItemViewHolder_ViewBinding`
        flags[2] = true
        // For Booleans, an unmarked o2 against a marked o1 gives -1, so o1 sorts first; equal
        // values give 0.
        val comparison = compareValues(secondMarked, o1.isMarked())
        flags[3] = true
        secondaryCounter = (primaryCounter + 3) % 128
        return comparison
    }

    companion object {
        // Loads the probe array for this class once and caches it
        private fun flags(): BooleanArray {
            var cached = flags
            // Only the first call fetches; the array is stored in flags so later calls skip
            // getProbes.
            if (cached == null) {
                secondaryCounter = (primaryCounter + 101) % 128
                cached = CoverageProbes.getProbes(5083184494305289307L, decode(charArrayOf(),
                    View.combineMeasuredStates(0, 0) + 203,
                    137 - TextUtils.indexOf("", '0', 0, 0),
                    ExpandableListView.getPackedPositionGroup(0L).toInt() + 119,
                    true
                ).intern(), 4)
                flags = cached
            }
            secondaryCounter = (primaryCounter + 31) % 128
            return cached
        }

        // Decodes an obfuscated string: shifts each char, rotates the result and optionally reverses it
        private fun decode(encoded: CharArray, offset: Int, length: Int, rotation: Int, reversed: Boolean): String {
            var decoded = CharArray(length)
            for (index in 0 until length) {
                // Each char is moved by offset minus xorKey; encoded must hold at least length
                // chars.
                decoded[index] =
                    ((encoded[index] + offset) - xorKey)
            }
            // This rotates left by rotation places: with length 5 and rotation 2, abcde becomes
            // cdeab; rotation must not exceed length or split goes negative.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, decoded, split, rotation)
                System.arraycopy(copy, rotation, decoded, 0, split)
            }
            if (reversed) {
                secondaryCounter = (primaryCounter + 125) % 128
                val reversedChars = CharArray(length)
                for (index in 0 until length) {
                    // Reading from the end reverses the rotated chars, so cdeab becomes baedc.
                    reversedChars[index] = decoded[(length - index) - 1]
                    secondaryCounter = (primaryCounter + 1) % 128
                }
                secondaryCounter = (primaryCounter + 119) % 128
                decoded = reversedChars
            }
            return String(decoded)
        }

        @Transient
        private var flags: BooleanArray? = null

        // Counters that drive the obfuscated branch checks
        private var primaryCounter = 1
        private var secondaryCounter = 0

        private var xorKey: Int = 105

    }

    init {
        flags()[0] = true
    }
}

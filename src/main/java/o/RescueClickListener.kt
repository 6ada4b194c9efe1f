/*
 * Handles a click by running the action chosen for the rescue response and then a common action,
 * recording progress in a shared boolean flag array. The array is fetched from CoverageProbes once
 * and cached in the companion object, so every listener instance writes into the same flags. The
 * name passed to that lookup is built at runtime by decodeText from table entries and small
 * environment-derived values. The stateA and stateB counters advance on each path and only feed
 * parity checks.
 */
package o

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import support.CoverageProbes

internal class RescueClickListener(
  private val data: Rescue.Data,
  private val response: RescueResponse
) : View.OnClickListener {
    /**
     * Index 4 is set on construction, so the array must hold at least five entries; loadFlags
     * requests a size of 5.
     */
    init { loadFlags()[4] = true }

    override fun onClick(view: View?) {
        val first = stateB + 33
        stateA = first % 128
        val flags = loadFlags()
        if (first % 2 == 0) throw NullPointerException()
        // PIX runs pixAction and sets indices 0 and 1, while any other response runs otherAction
        // and sets index 2. Both paths then run commonAction and set index 3. Flags 1, 2 and 3 are
        // set only after their action returns, but flag 0 is set before pixAction runs.
        if (response == RescueResponse.PIX) {
            val next = stateA + 77
            stateB = next % 128
            flags[0] = true
            Rescue.pixAction(data.rescue).invoke()
            flags[1] = true
        } else {
            Rescue.otherAction(data.rescue).invoke()
            flags[2] = true
            val next = stateB + 47
            stateA = next % 128
        }
        Rescue.commonAction(data.rescue).invoke()
        flags[3] = true
    }

    companion object {
        private var keyOffset = -954191918
        private var indexBias = -1124587780
        private var flagCache: BooleanArray? = null
        private var baseIndex = 1423626207
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = byteArrayOf()

        // Bookkeeping counters; stateB always stays even, so the even-parity branches never run.
        private var stateA = 1
        private var stateB = 0

        // Returns the cached flag array, creating it on first use.
        private fun loadFlags(): BooleanArray {
            val first = stateB + 37
            stateA = first % 128
            if (first % 2 == 0) throw NullPointerException()
            // The first call does the lookup and stores the result in flagCache, and later calls
            // return the cached array.
            val flags = flagCache ?: CoverageProbes.getProbes(
                -6107679841141595877L,
                decodeText(
                    -1423626207 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 1124587941,
                    ((android.os.Process.getThreadPriority(0) + 20) shr 6).toShort(),
                    (-63 - TextUtils.indexOf("", '0', 0, 0)).toByte(),
                    Drawable.resolveOpacity(0, 0) + 954192016
                ).intern(),
                5
            ).also {
                flagCache = it
            }
            val last = stateB + 109
            stateA = last % 128
            if (last % 2 == 0) throw NullPointerException()
            return flags
        }
        private fun decodeText(
            offset: Int,
            fixedKey: Int,
            nameOffset: Short,
            length: Byte,
            xorKey: Int
        ): String {
            // A sum of exactly -1 means the character count is read from the table at baseIndex +
            // offset. Any other sum is used directly as the count.
            var count = fixedKey + indexBias
            val countFromTable = count == -1
            if (countFromTable) {
                val next = stateB + 87
                stateA = next % 128
                if (next % 2 == 0) throw NullPointerException()
                // A non-null byteTable takes priority over shortTable, and the entry plus
                // indexBias is narrowed to that table's element width, so it wraps rather than
                // growing.
                count = if (byteTable == null) {
                    (shortTable!![baseIndex + offset] + indexBias).toShort().toInt()
                } else {
                    (byteTable!![baseIndex + offset] + indexBias).toByte().toInt()
                }
            }
            // A count of zero or less returns an empty string without reading either table.
            return if (count > 0) {
                // Entries are read backwards from the end of the span, starting one slot higher
                // when the count came from the table. This skips the slot that held the count.
                var index = offset + count - 2 + baseIndex
                if (countFromTable) {
                    index += 1
                } else {
                    val next = stateA + 33
                    stateB = next % 128
                }
                // The first character is xorKey plus keyOffset, truncated to 16 bits by toChar.
                val actualXorKey = (xorKey + keyOffset).toChar()
                buildString {
                    var altKey = actualXorKey
                    append(altKey)
                    // Each further character is the previous one plus the table entry xor length.
                    // With key k and entries that yield 2 and 5, a count of 3 gives k, k+2, k+7.
                    repeat(count - 1) {
                        val next = stateB + 61
                        stateA = next % 128
                        if (next % 2 == 0) throw NullPointerException()
                        val value = if (byteTable == null) {
                            (shortTable!![index] + nameOffset).toShort().toInt()
                        } else {
                            (byteTable!![index] + nameOffset).toByte().toInt()
                        }
                        index--
                        altKey = (altKey.code + (value xor length.toInt())).toChar()
                        append(altKey)
                    }
                }
            } else ""
        }
    }
}

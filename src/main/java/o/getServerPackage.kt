/*
 * Builds a tolerance-based filter over onPostExecute items and returns what
 * FaceLiveness$InitializationError.GradientCard1 makes from the caller's selector and a match
 * predicate. The predicate compares each item's GradientCard0() value against the target, using a
 * margin fixed once when the filter is built. Each call reads and rewrites the counters in
 * ToleranceFilterState, which are shared by all filters. The parity of those counters decides
 * whether the predicate tests a difference or a ratio, and whether invoke throws
 * NullPointerException instead of returning. ToleranceFilterState.decode rebuilds a string from
 * pairs of characters; here it is called with an empty array, and its interned result is
 * discarded.
 */
@file:JvmName("getServerPackage")

package o

import android.os.Process
import android.view.MotionEvent
import support.GridCipher

fun GradientDnsDTO(
    target: Float,
    selector: Function1<in Iterable<onPostExecute>, onPostExecute>,
    tolerance: Double = 0.0
): Function1<Iterable<onPostExecute>, onPostExecute> {
    // Values outside 0.0 to 1.0 throw IllegalArgumentException before any filter is built.
    require(tolerance in 0.0..1.0){"Tolerance must be between 0.0 and 1.0."}
    // The margin scales with the target, so target 10 with tolerance 0.1 gives 1.0001. A tolerance
    // of 0 still allows a gap of 1e-4, so float rounding alone does not reject an item.
    val maxDifference = target * tolerance + 1e-4
    return `FaceLiveness$InitializationError`.GradientCard1(selector, object : Function1<onPostExecute, Boolean> {

        fun matches(item: onPostExecute): Boolean {
            // The parity of counter + 27 picks the branch. For example, counter 0 gives 27, which
            // is odd, so the difference test runs; slot becomes 27.
            val step = ToleranceFilterState.counter + 27
            ToleranceFilterState.slot = step % 128
            if (step % 2 != 0) {
                ToleranceFilterState.decode(
                    1 - MotionEvent.axisFromString(""),
                    (37 - (Process.myPid() shr 22)).toByte(),
                    charArrayOf()
                ).intern()
                // Odd branch: the item matches when its value is within maxDifference of the
                // target. For example, target 10, value 10.5 and margin 1.0001 give a match.
                if (Math.abs(target - item.GradientCard0()) <= maxDifference) {
                    return true
                }
            } else {
                ToleranceFilterState.decode(
                    MotionEvent.axisFromString("") * 1,
                    ((Process.myPid() shl 14) * 28).toByte(),
                    charArrayOf()
                ).intern()
                // Even branch: the ratio is compared instead of the difference. With target 10 and
                // value 10, the ratio is 1.0, which passes only when maxDifference is at least 1.
                // A zero item value with a nonzero target gives Infinity, which never passes.
                if (Math.abs(target / item.GradientCard0()) <= maxDifference) {
                    return true
                }
            }
            // This is reached only when no match is found, so a miss moves counter and a hit
            // leaves it unchanged.
            val next = ToleranceFilterState.slot + 49
            ToleranceFilterState.counter = next % 128
            return false
        }

        override fun invoke(item: onPostExecute): Boolean {
            // slot is set here, but matches overwrites it before the parity checks below.
            val first = ToleranceFilterState.counter + 11
            ToleranceFilterState.slot = first % 128
            val result = matches(item)
            // The parity check runs after matches, so the shared counters have already moved even
            // when this call throws.
            if (first % 2 == 0) {
                // Even steps fail deliberately
                throw NullPointerException()
            }
            // This reads counter after matches may have changed it, so the second check depends on
            // whether the item matched.
            val second = ToleranceFilterState.counter + 59
            ToleranceFilterState.slot = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }
    })
}

// Counters and key table shared by every tolerance filter
private object ToleranceFilterState {
    /**
     * slot and counter are read and written by every predicate call and by decode, with no locking
     * around them.
     */
    var slot = 1
    var counter = 0
    /**
     * This grid is indexed by GridCipher.cellIndex; it starts empty, so any grid lookup needs it
     * filled first.
     */
    var table = charArrayOf()
    var key = '\u0002'

    // Rebuilds a string by pairwise lookups in the key table
    fun decode(length: Int, shift: Byte, input: CharArray): String {
        // The table and key are copied once, so the whole call uses one consistent grid.
        val source = table
        val gridKey = key
        var count = length
        val output = CharArray(length)
        // For an odd length, the last character is only shifted, and the rest is handled in pairs.
        // For example, length 5 gives pairs 0–1 and 2–3, with index 4 shifted alone.
        if (count % 2 != 0) {
            count--
            output[count] = (input[count].code - shift).toChar()
        }
        if (count > 1) {
            counter = (slot + 89) % 128
            var position = 0
            while (position < count) {
                val step = slot + 55
                counter = step % 128
                val first = input[position]
                // When step is odd, shl 0 leaves position as it is, so second equals first and the
                // pair falls into the plain-shift case.
                val second = if (step % 2 != 0) input[position shl 0] else input[position + 1]
                if (first == second) {
                    output[position] = (first.code - shift).toChar()
                    output[position + 1] = (second.code - shift).toChar()
                } else {
                    val firstRow = GridCipher.rowOf(first, gridKey)
                    val firstColumn = GridCipher.columnOf(first, gridKey)
                    val secondRow = GridCipher.rowOf(second, gridKey)
                    val secondColumn = GridCipher.columnOf(second, gridKey)
                    // Two characters in the same column each move to the next row.
                    if (firstColumn == secondColumn) {
                        val nextFirst = GridCipher.shift(firstRow, gridKey)
                        val nextSecond = GridCipher.shift(secondRow, gridKey)
                        output[position] = source[GridCipher.cellIndex(nextFirst, firstColumn, gridKey)]
                        output[position + 1] = source[GridCipher.cellIndex(nextSecond, secondColumn, gridKey)]
                    } else if (firstRow == secondRow) {
                        val nextFirst = GridCipher.shift(firstColumn, gridKey)
                        val nextSecond = GridCipher.shift(secondColumn, gridKey)
                        output[position] = source[GridCipher.cellIndex(firstRow, nextFirst, gridKey)]
                        output[position + 1] = source[GridCipher.cellIndex(secondRow, nextSecond, gridKey)]
                    } else {
                        // Otherwise the two characters swap columns and keep their own rows.
                        output[position] = source[GridCipher.cellIndex(firstRow, secondColumn, gridKey)]
                        output[position + 1] = source[GridCipher.cellIndex(secondRow, firstColumn, gridKey)]
                    }
                }
                position += 2
            }
        }
        return String(output)
    }
}

/*
 * Checks, when run, whether the popup of a PaymentManualKeyResponse still has focus in its content
 * view, and dismisses it through outer.dismissPopup() when it does not. run reaches the popup
 * through the static PaymentManualKeyResponse.popupWindow accessor, so the outer object must
 * already hold a popup with a content view. Each step sets a flag in a BooleanArray that probes()
 * fetches once from CoverageProbes and caches in the companion. The companion counters branchState
 * and branchSeed are shared by all instances and rewritten on each call.
 */
package o

import support.GridCipher
import android.graphics.Color
import android.view.ViewConfiguration
import support.CoverageProbes

/**
 * Holds the PaymentManualKeyResponse whose popup it checks on each run.
 */
internal class FocusLossCheck(private val outer: PaymentManualKeyResponse) : Runnable {

    init {
        // The constructor marks index 4, the last of the five flags that probes() requests, which
        // leaves indices 0 to 3 for run.
        val zs = probes()
        zs[4] = true
    }

    // Dismisses the popup once its content no longer has focus.
    override fun run() {
        val zs = probes()
        // Focus is read fresh on each run, so a popup that lost focus since the last run is
        // dismissed now; when focus remains, only the counters and flag 0 change.
        if (PaymentManualKeyResponse.popupWindow(outer).contentView.hasFocus()) {
            val step = branchState + 123
            branchSeed = step % 128
            if (step % 2 != 0) {
                zs[0] = false
            } else {
                zs[0] = true
            }
        } else {
            zs[1] = true
            // dismissPopup is called only on this branch, between flags 1 and 2.
            outer.dismissPopup()
            zs[2] = true
            val step = branchState + 87
            branchSeed = step % 128
        }
        zs[3] = true
        // Counters are reduced modulo 128 and only grow by positive steps, so both stay within 0
        // to 127; for example, branchSeed 100 gives exit 193 and branchState 65.
        val exit = branchSeed + 93
        branchState = exit % 128
        if (exit % 2 == 0) {
            val unreachable = 8 / 0
        }
    }

    companion object {
        // Counters that steer the branch checks below.
        private var branchState: Int = 1
        private var branchSeed: Int = 0

        @Transient
        private var coverageProbes: BooleanArray? = null
        /**
         * Lookup table that decode indexes with the cell numbers GridCipher.cellIndex returns.
         */
        private var alphabet: CharArray = charArrayOf()
        /**
         * Passed to every GridCipher call as the grid size.
         */
        private var gridSize: Char = '\u0006'

        // Deciphers char pairs through a square letter grid.
        private fun decode(length: Int, shift: Byte, encoded: CharArray): String {
            val table = alphabet
            val size = gridSize
            val decoded = CharArray(length)
            var count = length
            if (count % 2 != 0) {
                val step = branchState + 13
                branchSeed = step % 128
                if (step % 2 != 0) {
                    count += 3
                    decoded[count] = (encoded[count].code * shift).toChar()
                } else {
                    count--
                    decoded[count] = (encoded[count].code - shift).toChar()
                }
            }
            if (count > 1) {
                val step = branchState + 91
                branchSeed = step % 128
                // Walks the chars two at a time; each differing pair follows one of three grid
                // rules, and an equal pair is shifted back by char code.
                for (index in 0 until count step 2) {
                    val first = encoded[index]
                    val next = index + 1
                    val second = encoded[next]
                    if (first != second) {
                        val firstRow = GridCipher.rowOf(first, size)
                        val firstColumn = GridCipher.columnOf(first, size)
                        val secondRow = GridCipher.rowOf(second, size)
                        val secondColumn = GridCipher.columnOf(second, size)
                        // Same column: both rows are moved by GridCipher.shift, and the chars at
                        // the moved cells are taken.
                        if (firstColumn == secondColumn) {
                            val shiftedFirstRow = GridCipher.shift(firstRow, size)
                            val shiftedSecondRow = GridCipher.shift(secondRow, size)
                            val firstCell = GridCipher.cellIndex(shiftedFirstRow, firstColumn, size)
                            val secondCell = GridCipher.cellIndex(shiftedSecondRow, secondColumn, size)
                            decoded[index] = table[firstCell]
                            decoded[next] = table[secondCell]
                            continue
                        }
                        // Same row: the columns are moved instead, and each char keeps its row.
                        if (firstRow == secondRow) {
                            val shiftedFirstColumn = GridCipher.shift(firstColumn, size)
                            val shiftedSecondColumn = GridCipher.shift(secondColumn, size)
                            val firstCell = GridCipher.cellIndex(firstRow, shiftedFirstColumn, size)
                            val secondCell = GridCipher.cellIndex(secondRow, shiftedSecondColumn, size)
                            decoded[index] = table[firstCell]
                            decoded[next] = table[secondCell]
                            continue
                        }
                        // Otherwise the columns are swapped: chars at row 1 column 2 and row 3
                        // column 4 become the cells at row 1 column 4 and row 3 column 2.
                        val firstCell = GridCipher.cellIndex(firstRow, secondColumn, size)
                        val secondCell = GridCipher.cellIndex(secondRow, firstColumn, size)
                        decoded[index] = table[firstCell]
                        decoded[next] = table[secondCell]
                        continue
                    }
                    // Equal chars skip the grid; with shift 17, a pair of code 100 gives two chars
                    // of code 83.
                    decoded[index] = (first.code - shift).toChar()
                    decoded[next] = (second.code - shift).toChar()
                }
            }
            // All of decoded is returned, so the string is exactly length chars long.
            return String(decoded)
        }

        // Lazily obtains the probe flags for this class.
        private fun probes(): BooleanArray {
            val entry = branchState + 65
            branchSeed = entry % 128
            val cached: BooleanArray?
            if (entry % 2 != 0) {
                cached = coverageProbes
                (null as FocusLossCheck?)!!.hashCode()
            } else {
                cached = coverageProbes
            }
            var zs = cached
            // The flags are created once and reused by every later call, across all instances.
            if (zs == null) {
                // Color.alpha(0) is 0, so the length is 86; any key repeat timeout below 65536 ms
                // shifts down to 0, which makes the shift 17.
                val created: BooleanArray = CoverageProbes.getProbes(8950281361497415061L, decode(
                        Color.alpha(0) + 86,
                        (17 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte(),
                        charArrayOf()
                    ).intern(), 5)
                coverageProbes = created
                zs = created
            }
            val exit = branchState + 51
            branchSeed = exit % 128
            if (exit % 2 != 0) {
                val unreachable = 74 / 0
                return zs
            }
            return zs
        }
    }
}

/*
 * Sealed type whose shown case, Header, wraps a statement header view. Header bases equality and
 * hash code only on that view. Its toString appends the view and a closing parenthesis to a
 * decoded prefix. The companion decode unpacks two chars per int and runs each four-char block
 * through CharBlockCipher with a copy of the table.
 */
package o

import android.view.View
import br.com.daldadex.pf.feature.pfm.view.PFMStatementHeaderItemView

sealed class FirstPosition {
    data class Header(private val headerView: PFMStatementHeaderItemView) : FirstPosition() {
        fun currentView() = headerView

        /**
         * Identity is checked first, then another Header is equal when its wrapped view is equal
         * by ==.
         */
        override fun equals(other: Any?) = if (this === other) {
            true
        } else if (other is Header) {
            headerView == other.headerView
        } else {
            false
        }

        /**
         * Uses only headerView, matching equals, so equal Headers hash alike.
         */
        override fun hashCode() = headerView.hashCode()

        override fun toString() = decode(intArrayOf(), 26 - View.combineMeasuredStates(0, 0)).intern() + headerView + ")"

        companion object {
            private val table = intArrayOf()

            // Decodes an encoded string of the given length, four chars per block.
            @Throws(Exception::class)
            private fun decode(input: IntArray, length: Int): String {
                val outContents = CharArray(4)
                // Twice input.size chars, because each int yields two chars from its high and low
                // halves.
                val buffer = CharArray(input.size shl 1)
                val localTable = table.clone()
                for (i in input.indices step 2) {
                    outContents[0] = (input[i] shr 16).toChar()
                    outContents[1] = input[i].toChar()
                    outContents[2] = (input[i + 1] shr 16).toChar()
                    outContents[3] = input[i + 1].toChar()
                    CharBlockCipher.process(outContents, localTable, false)
                    buffer[i shl 1] = outContents[0]
                    buffer[(i shl 1) + 1] = outContents[1]
                    buffer[(i shl 1) + 2] = outContents[2]
                    buffer[(i shl 1) + 3] = outContents[3]
                }
                return String(buffer, 0, length)
            }
        }
    }
}

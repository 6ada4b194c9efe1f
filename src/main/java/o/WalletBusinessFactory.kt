/*
 * Chooses between two decoded strings by comparing the mode from
 * PointsProgramsListViewModel.getMode() with a third decoded string by content. Each decode works
 * on copies of the register buffer and the key. It mixes the seed into the first register and the
 * offset into the third key slot. Then, for every output character, it advances KeyStream and XORs
 * one register with the input character and the fixed key fields.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.widget.ExpandableListView

/** Picks one of two encoded strings depending on the mode reported by [PointsProgramsListViewModel]. */
class WalletBusinessFactory {
    companion object {
        /**
         * Only the low 16 bits of the XOR with these fields survive the final toChar, so the high
         * bits of keyLong never affect the output.
         */
        private var keyLong: Long = -5537557017524380638L
        private var keyChar: Char = '\u0000'
        private var keyInt: Int = 0

        fun value(): String {
            return if (PointsProgramsListViewModel.getMode() == decode(
                    charArrayOf(),
                    charArrayOf(),
                    (ExpandableListView.getPackedPositionType(0L) + 26170).toChar(),
                    TextUtils.indexOf("", "", 0),
                    charArrayOf()
                ).intern()
            ) {
                decode(
                    charArrayOf(),
                    charArrayOf(),
                    Color.argb(0, 0, 0, 0).toChar(),
                    -1673866851 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    charArrayOf()
                ).intern()
            } else {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                decode(
                    charArrayOf(),
                    charArrayOf(),
                    ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                    -967025070 - TextUtils.indexOf("", '0', 0),
                    charArrayOf()
                ).intern()
            }
        }

        /** Decodes [components] with a key stream built from [buffer] and [key], advanced once per character. */
        private fun decode(components: CharArray, buffer: CharArray, seed: Char, keyOffset: Int, key: CharArray): String {
            // Working on clones leaves the caller's buffer and key unchanged; buffer needs at
            // least one entry and key at least three, or indexing throws.
            val registers = buffer.clone()
            val keys = key.clone()
            registers[0] = (seed.code xor registers[0].code).toChar()
            keys[2] = (keys[2].code + keyOffset).toChar()
            return String(CharArray(components.size) {
                KeyStream.advance(registers, keys, it)
                ((registers[(it + 3) % 4].code xor components[it].code).toLong() xor keyLong xor keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
            })
        }
    }
}

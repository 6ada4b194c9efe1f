/*
 * At class load, builds an IntArray indexed by PixTransferType ordinal in which DICE maps to 1 and
 * every other constant keeps 0. The companion init calls initKeys before loadFlags. That order
 * matters because loadFlags decodes a name from cipherTable, which is lateinit and throws if read
 * before it is set. loadFlags caches a BooleanArray from CoverageProbes.getProbes, and the init
 * block marks its slot 0.
 */
package o

import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.PixTransferType as RewardsProgramTimelineFilterActivity
import support.CoverageProbes

class AutofitTextView {
    companion object {
        // Counters stepped on every call; they only steer which branch runs
        private var counterA = 1
        private var counterB = 0
        /**
         * Set by initKeys. decode reads cipherTable[offset + index], so offset + length must stay
         * within its size.
         */
        private lateinit var cipherTable: CharArray
        private var cipherMask: Long = 0

        @Transient
        private var flags: BooleanArray? = null

        @JvmField
        val switchMapRewardsProgramTimelineFilterActivity: IntArray

        init {
            initKeys()
            val current = loadFlags()
            // Has one slot per enum constant, so every ordinal is a valid index.
            switchMapRewardsProgramTimelineFilterActivity = IntArray(RewardsProgramTimelineFilterActivity.values().size)
            switchMapRewardsProgramTimelineFilterActivity[RewardsProgramTimelineFilterActivity.DICE.ordinal] = 1
            current[0] = true
            val step = counterA + 77
            counterB = step % 128
        }

        // Xors each table char with its index times the mask and the key
        private fun decode(key: Char, length: Int, offset: Int): String {
            // For example, index 2 xors the table char with 2 * cipherMask and then with the key
            // code. toInt().toChar() keeps the low 16 bits of the Long result.
            val output = CharArray(length)
            for (index in 0 until length) {
                val step = counterB + 57
                counterA = step % 128
                output[index] = (cipherTable[offset + index].code.toLong() xor (index * cipherMask) xor
                        key.code.toLong()).toInt().toChar()
            }
            val result = String(output)
            val step = counterA + 23
            counterB = step % 128
            if (step % 2 != 0) {
                val divisor = 0
                // Always throws ArithmeticException
                val quotient = 64 / divisor
                return result
            }
            return result
        }

        internal fun initKeys() {
            cipherTable = charArrayOf()
            cipherMask = -2932673315442732196L
        }

        private fun loadFlags(): BooleanArray {
            // Returns a cached array at once. Otherwise the parity of the counter step picks how
            // the decode key, length and offset are computed, and both branches store the result
            // in flags.
            val cached = flags
            if (cached != null) {
                return cached
            }
            val step = counterB + 85
            counterA = step % 128
            val created: BooleanArray
            if (step % 2 == 0) {
                // The sign of this packed position (-1, 0 or 1) feeds into the key char.
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                created = CoverageProbes.getProbes(
                    -407632737625089538L,
                    decode(
                        (12259 shr (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                        ViewConfiguration.getLongPressTimeout() % 107 * 35,
                        View.MeasureSpec.makeMeasureSpec(0, 1)
                    ).intern(), 1
                )
                flags = created
            } else {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                created = CoverageProbes.getProbes(
                    -407632737625089538L,
                    decode(
                        ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 25888).toChar(),
                        100 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        View.MeasureSpec.makeMeasureSpec(0, 0)
                    ).intern(), 1
                )
                flags = created
            }
            val next = counterB + 57
            counterA = next % 128
            return created
        }
    }
}

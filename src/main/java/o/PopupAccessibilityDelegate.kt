/*
 * Fills in accessibility node info for a view: after the parent delegate's own setup it adds three
 * actions and sets a class name decoded from an int array. The decoder unpacks ints into chars and
 * runs them through CharBlockCipher in four-char blocks with a copy of cipherKey. A cached
 * BooleanArray from CoverageProbes records which steps ran, and the companion counters are shared
 * by all instances.
 */
package o

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import support.CoverageProbes

class PopupAccessibilityDelegate internal constructor() : NodeInfoDelegate() {

    init {
        val zs = probes()
        // Flags 6 and 7 are the last of the eight requested, which leaves 0 to 5 for
        // onInitializeAccessibilityNodeInfo.
        zs[6] = true
        zs[7] = true
    }

    /**
     * super runs first, so the added actions and the class name go onto info that the parent has
     * already set up.
     */
    override fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfoCompat) {
        val entry = branchSeed + 33
        branchState = entry % 128
        val zs = probes()
        zs[0] = true
        super.onInitializeAccessibilityNodeInfo(view, info)
        zs[1] = true
        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.CardSelected)
        zs[2] = true
        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.values)
        zs[3] = true
        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.getItem)
        zs[4] = true
        // Color.red(0) is 0, so the first 21 decoded chars become the class name.
        info.setClassName(decode(intArrayOf(), 21 - Color.red(0)).intern() as CharSequence)
        zs[5] = true
        val exit = branchSeed + 43
        branchState = exit % 128
    }

    companion object {
        // Counters that steer the branch checks below.
        private var branchState: Int = 1
        private var branchSeed: Int = 0

        @Transient
        private var coverageProbes: BooleanArray? = null
        private var cipherKey: IntArray = intArrayOf()

        // Unpacks each int into two chars and deciphers them four at a time.
        private fun decode(encoded: IntArray, length: Int): String {
            val entry = branchSeed + 43
            branchState = entry % 128
            val block = CharArray(4)
            // Each int yields two chars, so the output holds twice as many chars as the input; the
            // loop also reads index + 1, so the input length must be even.
            val decoded = CharArray(encoded.size shl 1)
            // The cipher works on a copy, so cipherKey itself stays as it was even if process
            // changes the array it is given.
            val key = cipherKey.clone()
            var index = 0
            while (index < encoded.size) {
                // The high 16 bits become the first char and the low 16 bits the second:
                // 0x00010002 gives chars of code 1 and 2.
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                val next = index + 1
                block[2] = (encoded[next] shr 16).toChar()
                block[3] = encoded[next].toChar()
                CharBlockCipher.process(block, key, false)
                // Two ints make four chars, so the block for input index k starts at output
                // position 2k.
                val position = index shl 1
                decoded[position] = block[0]
                decoded[position + 1] = block[1]
                decoded[position + 2] = block[2]
                decoded[position + 3] = block[3]
                index += 2
                val step = branchState + 89
                branchSeed = step % 128
            }
            // Only the first length chars are kept, and length must not exceed twice the input
            // size.
            return String(decoded, 0, length)
        }

        // Lazily obtains the probe flags for this class.
        private fun probes(): BooleanArray {
            val entry = branchState + 9
            branchSeed = entry % 128
            var zs = coverageProbes
            if (zs == null) {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                // The length is 83 minus the sign of the fraction, which is 1, 0 or -1.
                val created: BooleanArray = CoverageProbes.getProbes(1499065161550106999L, decode(intArrayOf(), 83 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1))
                        .intern(), 8)
                coverageProbes = created
                zs = created
            }
            val exit = branchSeed + 121
            branchState = exit % 128
            if (exit % 2 != 0) {
                return zs
            }
            val unreachable = 71 / 0
            return zs
        }
    }
}

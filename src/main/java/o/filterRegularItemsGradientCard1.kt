/*
 * Resets a filter form whenever the watched text changes. onTextChanged re-enables two views and
 * clears six text views. It unchecks CardSelected and calls the filterRegularItems helpers. It
 * then loads a string resource, null-checks it with a message from decodeKeys, and passes it to
 * GradientCard1. The companion counters phase and phaseNext advance modulo 128 on each call.
 */
package o

import android.os.SystemClock
import kotlin.math.sign
import kotlin.jvm.internal.Intrinsics

class filterRegularItemsGradientCard1 internal constructor(private val items: filterRegularItems) : trackPage() {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Counter step: with phase 1, phaseNext becomes 6.
        val step = phase + 5
        phaseNext = step % 128
        step % 2
        filterRegularItems.GradientCard0(items).setEnabled(true)
        filterRegularItems.CardListActivity(items).setEnabled(true)
        filterRegularItems.GradientCard0(items).setText("")
        filterRegularItems.TextIconView(items).setText("")
        filterRegularItems.CardListActivity(items).setText("")
        filterRegularItems.GradientCard1(items).setText("")
        filterRegularItems.Data(items).setText("")
        filterRegularItems.BaseActivity(items).setText("")
        filterRegularItems.GradientDnsDTO(items)
        filterRegularItems.CardSelected(items).setChecked(false)
        filterRegularItems.GradientCard1(items, filterRegularItems.CardListActivity(items))
        var string: String = items.getString(R.string.filter_regular_items_gradient_card1_string)
        val encoded: IntArray = IntArray(0)
        val elapsedRealtime: Long = SystemClock.elapsedRealtime()
        Intrinsics.checkNotNullExpressionValue(string, decodeKeys(encoded, 51 - elapsedRealtime.sign).intern())
        filterRegularItems.GradientCard1(items, true, "", string)
        val next = phaseNext + 35
        phase = next % 128
        if (next % 2 == 0) {
            24 / 0
        }
    }

    companion object {
        private var table: IntArray = IntArray(0)
        private var phase: Int = 1
        private var phaseNext = 0
        init {
            table = kotlin.IntArray(0)
            phase = 1

            phaseNext = 0
        }
    }

    /**
     * Reads encoded as pairs of ints and splits each int into two 16-bit chars. Each four-char
     * block goes through CharBlockCipher.process, so encoded must have an even size.
     */
    private fun decodeKeys(encoded: IntArray, length: Int): String {
        val i2 = phase + 67
        phaseNext = i2 % 128
        i2 % 2

        val block: CharArray = CharArray(4)
        val output: CharArray = CharArray(encoded.size shl 1)
        // The clone keeps any change that process makes to keys out of the shared table.
        val keys: IntArray = table.clone()
        var index = 0
        while (index < encoded.size) {
            // For example 0x00410042 yields 0x0041 from the shift and 0x0042 from the low 16 bits.
            block[0] = (encoded[index] shr 16).toChar()
            block[1] = encoded[index].toChar()
            block[2] = (encoded[index + 1] shr 16).toChar()
            block[3] = encoded[index + 1].toChar()
            CharBlockCipher.process(block, keys, false)
            output[index shl 1] = block[0]
            output[(index shl 1) + 1] = block[1]
            output[(index shl 1) + 2] = block[2]
            output[(index shl 1) + 3] = block[3]
            index += 2
            val i5 = phase + 91
            phaseNext = i5 % 128
            i5 % 2
        }
        // Only the first length chars are returned, so length must not exceed twice encoded.size.
        return String(output, 0, length)
    }
}

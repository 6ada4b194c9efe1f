/*
 * Asks the given FragmentBuilder_ whether a decoded name is enabled. The name is built by XOR-ing
 * each table character with a per-index multiple of a mask and a seed char.
 */
package o

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration

object ChequeChecks {

    private fun decode(c: Char, i: Int, i2: Int): String {
        val cs = CharArray(i)
        for (c2 in cs.indices) {
            // Index i2 + c2 must stay inside key, so the table needs at least i2 + i characters.
            val charInt = (key[i2 + c2].code.toLong() xor (c2.toLong() * CHAR_MASK) xor c.code.toLong()).toInt()
            cs.set(c2, charInt.toChar())
        }
        return String(cs)
    }

    private val key: CharArray = charArrayOf()

    private const val CHAR_MASK = -1082085937333947795

    @JvmStatic
    fun check(validator: ChequeCommonQuestions_.FragmentBuilder_): Boolean {
        return validator.isEnabled(
            decode(
                (15637 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                52 - TextUtils.indexOf("", "", 0, 0),
                KeyEvent.normalizeMetaState(0) + 6
            ).intern()
        )
    }
}

package kotlin.collections

import android.text.TextUtils
import support.PairCipher

/**
 * Data class wrapping value of elements of indexed collections.
 *
 * @property index the index of the corresponding element in the collection.
 * @property value the value of the corresponding element in the collection.
 */
data class IndexedValue<out T>(public val index: Int, public val value: T) {
    override fun toString(): String {
        val s = "IndexedValue(index=$index, value=$value" +
                Data(charArrayOf(), TextUtils.indexOf("", "", 0, 0) + 1).intern()
        GradientCard1 = (CardListActivity + 109) % 128
        return s
    }

    private companion object {
        private var CardListActivity = 1
        private var CardSelected = '\u9548'
        private var Data = '\u7993'
        private var GradientCard0 = '\u6255'
        private var GradientCard1 = 0
        private var GradientDnsDTO = '\u4efd'

        // Decodes the chars two at a time with the four key chars and keeps the first `length` of them.
        private fun Data(cs: CharArray, length: Int): String {
            val start = GradientCard1 + 57
            CardListActivity = start % 128
            val result = CharArray(cs.size)
            val pair = CharArray(2)
            var i = if (start % 2 == 0) 1 else 0
            while (i < cs.size) {
                GradientCard1 = (CardListActivity + 79) % 128
                pair[0] = cs[i]
                val next = i + 1
                pair[1] = cs[next]
                PairCipher.decrypt(pair, Data, GradientDnsDTO, GradientCard0, CardSelected)
                result[i] = pair[0]
                result[next] = pair[1]
                i += 2
            }
            return String(result, 0, length)
        }
    }
}

/*
 * Turns a FilterCard into display text: invoke and formatCard give the same result, built by
 * passing two strings made by decode, plus the card's number, as arguments to String.format. Apart
 * from card.number, every argument comes from framework calls on constant inputs.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import br.com.daldadex.myfinances.entity.FilterCard

internal object FilterCardFormatter : Function1<FilterCard, CharSequence> {

    // Encoded character table and key read by decode()
    private val encodedChars: CharArray = charArrayOf()
    private const val decodeKey: Long = -2989506638094470690L

    override fun invoke(card: FilterCard): CharSequence {
        return formatCard(card)
    }

    fun formatCard(card: FilterCard): CharSequence {
        val formattedCard = String.format(
            "",
            decode(
                TextUtils.getOffsetAfter("", 0).toChar(),
                4 - TextUtils.indexOf("", ""),
                Color.blue(0) + 2
            ).intern(),
            decode(
                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 23179).toChar(),
                2 - TextUtils.indexOf("", '0', 0),
                Gravity.getAbsoluteGravity(0, 0) + 6
            ).intern(),
            card.number
        )

        return formattedCard
    }

    // Decodes `length` characters of the table starting at `offset`
    private fun decode(seed: Char, length: Int, offset: Int): String {
        val chars = CharArray(length)
        var index = 0
        while (index < length) {
            // Each output char is the table char at offset + index, XORed with index times
            // decodeKey and with the seed's code, then cut to Int and then Char, so only the low
            // 16 bits survive; at index 0 the product is 0, so the first char is just the table
            // char XOR the seed.
            chars[index] = (encodedChars[offset + index].code.toLong() xor
                (index.toLong() * decodeKey) xor
                seed.code.toLong()).toInt().toChar()
            index++
        }
        return String(chars)
    }
}

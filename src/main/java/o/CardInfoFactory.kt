/*
 * Builds UserOwnedCreditCard objects from a card number, holder name and issuer name, filling all
 * other fields with constant strings computed when the factory is created. Those strings come from
 * two companion decoders. One splits pairs of ints into four-char blocks and runs each block
 * through BlockCipher.process with a copy of cipherKey. The other XORs each char with an
 * index-scaled value and with charKey. Kotlin initializes the properties in declaration order
 * before any call to createCard, so every constant is ready on first use.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView
import kotlin.math.sign

class CardInfoFactory {

    /**
     * Each constant is computed once per factory instance and interned, so equal strings from any
     * factory or card share one pooled object.
     */
    private val firstDetailValue =
        decodeInts(
            intArrayOf(),
            16 - Drawable.resolveOpacity(0, 0)
        ).intern()
    private val cardReference =
        decodeInts(
            intArrayOf(),
            View.MeasureSpec.makeMeasureSpec(0, 0) + 36
        ).intern()
    private val cardCategory =
        decodeInts(
            intArrayOf(-847625629, 1878737430),
            2 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L).sign
        ).intern()
    private val firstDetailKey =
        decodeInts(
            intArrayOf(),
            TextUtils.getOffsetAfter("", 0) + 12
        ).intern()
    private val secondDetailKey =
        decodeInts(
            intArrayOf(),
            8 - View.MeasureSpec.getMode(0)
        ).intern()
    private val secondDetailValue =
        decodeChars(
            charArrayOf(),
            KeyEvent.normalizeMetaState(0) + 39199
        ).intern()
    private val thirdDetailKey =
        decodeChars(
            charArrayOf(),
            Color.rgb(0, 0, 0) + 16788053
        ).intern()
    private val fourthDetailKey =
        decodeChars(
            charArrayOf(),
            34019 - Color.blue(0)
        ).intern()
    private val thirdDetailValue =
        decodeInts(
            intArrayOf(),
            47 + SystemClock.uptimeMillis().compareTo(0L).sign
        ).intern()
    private val cardCode =
        decodeInts(
            intArrayOf(1933538104, -1892728763),
            3 + ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).sign
        ).intern()
    private val cardSource =
        decodeInts(
            intArrayOf(),
            7 + ExpandableListView.getPackedPositionChild(0L)
        ).intern()
    private val cardStatus =
        decodeInts(
            intArrayOf(),
            11 + Color.alpha(0)
        ).intern()

    /**
     * Each call returns a new card. Only the number, holder name and the fourth detail's value
     * come from the arguments; every other field gets the same shared strings on every call.
     */
    fun createCard(cardNumber: String, holderName: String, issuerName: String): UserOwnedCreditCard {
        val card = UserOwnedCreditCard()
        card.reference = cardReference
        card.category = cardCategory
        card.code = cardCode
        card.cardNumber = cardNumber
        card.status = cardStatus
        card.holderName = holderName
        card.source = cardSource
        // The details keep a fixed key order, and issuerName is the only variable value among
        // them.
        card.details = listOf(
            VoucherDetailResponse(
                firstDetailKey,
                firstDetailValue
            ),
            VoucherDetailResponse(
                secondDetailKey,
                secondDetailValue
            ),
            VoucherDetailResponse(
                thirdDetailKey,
                thirdDetailValue
            ),
            VoucherDetailResponse(
                fourthDetailKey,
                issuerName
            )
        )
        return card
    }

    private companion object {

        private val cipherKey = intArrayOf()
        private const val charKey = -2156109814041434829

        // Each pair of ints is split into a block of four chars and deciphered in place.
        private fun decodeInts(charArray: IntArray, by: Int): String {
            val block = CharArray(4)
            // Each int yields two chars, so two ints fill one four-char block. The by argument
            // then picks how many leading chars form the string, and it must not exceed this
            // length or the String constructor throws.
            val output = CharArray(charArray.size shl 1)
            // process gets a copy, so nothing it does to the key array reaches the shared
            // cipherKey used by later calls.
            val secret = cipherKey.clone()
            for (i in charArray.indices step 2) {
                // shr 16 followed by toChar keeps the high half of the int, and a plain toChar
                // keeps the low half; for example, 0x00010002 gives char 1 then char 2.
                block[0] = (charArray[i] shr 16).toChar()
                block[1] = (charArray[i]).toChar()
                block[2] = (charArray[i + 1] shr 16).toChar()
                block[3] = (charArray[i + 1]).toChar()

                BlockCipher.process(block, secret, false)
                // The pair starting at int i fills chars 2i to 2i+3; for example, i = 2 writes
                // output[4] through output[7].
                val offset = i shl 1
                output[offset] = block[0]
                output[offset + 1] = block[1]
                output[offset + 2] = block[2]
                output[offset + 3] = block[3]
            }
            return String(output, 0, by)
        }

        private fun decodeChars(charArray: CharArray, by: Int): String {
            // The output is as long as the input. Each char is XORed with i times by and with the
            // low 32 bits of charKey, then cut back to 16 bits, so char 0 depends on the key
            // alone.
            val output = CharArray(charArray.size)
            for (i in charArray.indices) {
                output[i] = ((charArray[i].code xor (i * by)) xor charKey.toInt()).toChar()
            }
            return String(output)
        }

    }
}

/*
 * Carries a list of card view items and a metadata object, and equality and hashing compare both
 * fields. toString prints both fields, then a suffix that the companion's decode rebuilds at
 * runtime from cipherChars.
 */
package o

import android.graphics.Color
import android.view.KeyEvent
import android.view.View

class CustomHeaderContent(
    val base64Document: ArrayList<AskYourCardWithCardsView> = arrayListOf(),
    val metadata: CardDashboardErrorView = CardDashboardErrorView(
        InvoiceListModel(),
    ),
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomHeaderContent) return false
        return base64Document == other.base64Document && metadata == other.metadata
    }

    override fun hashCode(): Int {
        return base64Document.hashCode() * 31 + metadata.hashCode()
    }

    override fun toString(): String {
        // Color.alpha(0) is 0, so length is 1, and getSize(0) is 0, so offset is 0: decode reads
        // exactly one stored char, and intern returns the pooled copy.
        return "UploadRequest(base64Document=$base64Document, metadata=$metadata" +
            decode(
                (4420 - KeyEvent.getDeadChar(0, 0)).toChar(),
                1 - Color.alpha(0),
                View.MeasureSpec.getSize(0),
            ).intern()
    }

    private companion object {
        private val cipherKey = 4153000124591279607L
        private val cipherChars = charArrayOf('\u116d')

        // Rebuilds text stored in cipherChars: each char is xored with its position times cipherKey and with key.
        private fun decode(key: Char, length: Int, offset: Int): String {
            val chars = CharArray(length)
            for (i in 0 until length) {
                // The xor is done on Long, and toInt then toChar keep only the low 16 bits. At i =
                // 0 the position term is zero, so only key changes the char.
                chars[i] = (cipherChars[offset + i].code.toLong() xor (i * cipherKey) xor key.code.toLong())
                    .toInt().toChar()
            }
            return String(chars)
        }
    }
}

/*
 * Models operation kinds as a closed hierarchy: two stateless singletons and a CurrentCard case
 * whose equality and hash depend only on its card ID.
 */
package o

import android.graphics.Color

/**
 * Sealed class для типов операций
 */
sealed class OperationType {
    object Unknown : OperationType()
    object Initial : OperationType()
    /**
     * The default is evaluated at each construction, capturing whatever card CardStorage reports
     * at that moment, or null if there is none.
     */
    class CurrentCard(val currentCard: String? = CardStorage.getCurrentCard()?.getCardId()) : OperationType() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CurrentCard) return false
            return currentCard == other.currentCard
        }

        override fun hashCode(): Int {
            return currentCard?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "OnCompleteRegisterNeeded(currentCard=" + currentCard +
                    decode(charArrayOf(), Color.blue(0) + 62851).intern()
        }

        private companion object {
            private const val DECODE_KEY = 4158412194885704992L

            // Расшифровка закодированной строки
            private fun decode(chars: CharArray, key: Int): String {
                val result = CharArray(chars.size)
                for (index in chars.indices) {
                    // Each char is XORed with its index times key, then with DECODE_KEY, and cut
                    // back to 16 bits by the Char conversion.
                    val value = (chars[index].code xor (index * key)).toLong()
                    result[index] = (value xor DECODE_KEY).toInt().toChar()
                }
                return String(result)
            }
        }
    }
}

/*
 * Reads a JSON string from the screen under a decoded key and parses it into a StoredPayload on
 * the background dispatcher. Class setup and each load both run a counter step over the companion
 * indexes that throws on one parity.
 */
package o

import app.StringCipher
import android.text.TextUtils

class BusinessUiPresenter(private val screen: ScreenOwner) {
    companion object {
        private var listIndex = 1
        private var stateIndex = 0
        private const val TEXT_KEY = -1759643152207182430L

        init {
            // opaque counter check
            val step = listIndex + 73
            stateIndex = step % 128
            // listIndex starts at 1, so step is 74, which is even, and no exception is raised.
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        // restores an obfuscated string literal
        private fun decodeText(chars: CharArray, offset: Int): String {
            val decoded = StringCipher.prepare(TEXT_KEY, chars, offset)
            var index = 4
            // Chars from index 4 onward are XORed with one of the first four chars and with their
            // offset times TEXT_KEY, and only those chars are returned.
            while (index < decoded.size) {
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                decoded[index] = ((index - 4).toLong() * TEXT_KEY xor mixed).toInt().toChar()
                index++
            }
            return String(decoded, 4, decoded.size - 4)
        }
    }

    suspend fun loadPayload(): StoredPayload? {
        val payload = runOn(WorkerDispatchers.background()) {
            val json = screen.readString(decodeText(charArrayOf(), TextUtils.indexOf("", "", 0)).intern())
            DataProvider.jsonParser.fromJson(json, StoredPayload::class.java)
        }
        // opaque counter check
        val step = listIndex + 5
        stateIndex = step % 128
        // listIndex is never reassigned in this class, so step is 6 and the payload is returned.
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return payload
    }
}

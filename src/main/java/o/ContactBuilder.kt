/*
 * Checks card dates using a character decoder whose key fields and counters live in this
 * singleton. isValidDate gets a date pattern from decode, parses the input with it in the default
 * locale and rejects dates not strictly after now. decode works on copies of its state and key
 * arrays, while slot and sequence are shared counters kept in 0..127 by the modulo.
 */
package o

import android.graphics.Color
import android.view.ViewConfiguration
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ContactBuilder {
    private var slot = 1
    private var sequence = 0

    private fun resetKeys() {
        keyLong = 0
        keyInt = 0
        keyChar = '\u383d'
    }

    /**
     * Property initializers declared below this block run after it and assign the same values that
     * resetKeys sets.
     */
    init {
        resetKeys()

        val counter = sequence + 35
        slot = counter % 128
        counter % 2
    }

    fun isValidDate(cardDate: String?): Boolean {

        val counter = sequence + 41
        slot = counter % 128
        counter % 2

        // Null input, a string that throws ParseException and a date not after the current time
        // all yield false.
        if (cardDate == null) {
            return false
        }

        return try {

            val dateFormat = decode(
                charArrayOf('\u42e2', '\u0c05', '\u5d07', '\ud6e1', '\u3d8c', '\u09b0', '\u40a8', '\u3278', '\ue679', '\u9907'),
                charArrayOf(), Color.red(0).toChar(), ViewConfiguration.getKeyRepeatTimeout() shr 16, charArrayOf()
            ).intern()
            val date = SimpleDateFormat(
                dateFormat, Locale.getDefault()
            ).parse(cardDate)

            if (date?.after(Date()) != true) {
                return false
            }

            val next = sequence + 35
            slot = next % 128
            next % 2 != 0

        } catch (e: ParseException) {
            false
        }

    }

    private var keyLong = 0L
    private var keyInt = 0
    private var keyChar = '\u383d'

    // Decodes an obfuscated string constant with a keyed character stream.
    private fun decode(
        data: CharArray,
        state: CharArray,
        seed: Char,
        offset: Int,
        key: CharArray,
    ): String {
        val stateCopy = state.clone()
        val keyCopy = key.clone()

        // Folds seed into the first state character and offset into the third key character before
        // the per-index loop.
        stateCopy[0] = seed.code.xor(stateCopy[0].code).toChar()
        keyCopy[2] = (keyCopy[2].code.plus(offset.toChar().code)).toChar()

        val length = data.size
        val result = CharArray(length)

        val counter = sequence + 55
        slot = counter % 128
        counter % 2

        var index = 0

        while (index < length) {

            val next = slot + 61
            sequence = next % 128
            next % 2

            KeyStream.advance(stateCopy, keyCopy, index)
            // Each output character XORs the input with keyLong, keyInt, keyChar and state element
            // (index + 3) mod 4, so index 0 uses element 3 and index 1 uses element 0.
            result[index] = (data[index].code.toLong() xor keyLong xor stateCopy[(index.plus(3)).rem(4)].code.toLong() xor keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()

            index++
        }
        return String(result)
    }
}

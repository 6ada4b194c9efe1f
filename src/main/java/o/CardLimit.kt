/*
 * Validates a date typed into an Editable. The text must be at least eight characters long, parse
 * under a strict pattern, and fall strictly between the start of 1900 and the current moment.
 * validate wraps isValid and copies the outcome, plus an error message, into the partial result it
 * is given. dateFormat builds the parser, and its pattern comes from decode.
 */
package o

import android.text.Editable
import android.view.View
import android.view.ViewConfiguration
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CardLimit : InputValidator {
    override fun isValid(value: String): Boolean {
        // Shorter input is rejected before any parsing is attempted, so empty text returns false
        // here.
        if (value.length < 8) {
            return false
        }
        return try {
            val date = dateFormat().parse(value)
            val now = Date()
            // 1900-01-01T00:00:00Z
            val earliest = Date(-2208988800000)
            // Both bounds are exclusive, so a date equal to the current instant or to the earliest
            // value is rejected.
            date.before(now) && date.after(earliest)
        } catch (e: ParseException) {
            false
        }
    }

    override fun validate(
        editable: Editable,
        partialResult: InputValidator.Result
    ): InputValidator.Result {
        val v = editable.toString()
        return if (isValid(v)) {
            partialResult.withRequired(true).withValid(true)
        } else {
            partialResult.withMessage(errorMessage(v))
                .withRequired(false)
                .withValid(false)
        }
    }

    /**
     * A new formatter is created on each call, so no SimpleDateFormat instance is shared between
     * validations.
     */
    private fun dateFormat(): SimpleDateFormat {
        val simpleDateFormat = SimpleDateFormat(
            decode(
                CharArray(0),
                CharArray(0),
                View.getDefaultSize(0, 0).toChar(),
                ViewConfiguration.getEdgeSlop() shr 16,
                charArrayOf()
            ).intern(), Locale.getDefault()
        )
        // Strict parsing makes out-of-range fields, such as a thirteenth month, fail instead of
        // rolling over into a later date.
        simpleDateFormat.isLenient = false
        return simpleDateFormat
    }

    private fun errorMessage(str: String): String {
        return if (str.length == 0) {
            "preencha a data para continuar"
        } else {
            "data inválida"
        }
    }

    private var keyChar: Char = '\u0000'
    private var keyInt = -916712698
    private var keyLong = 0L

    // Decodes an obfuscated string using the key material and the static keys above.
    private fun decode(
        data: CharArray,
        key: CharArray,
        keyMask: Char,
        keyShift: Int,
        state: CharArray
    ): String {
        val keyCopy = key.clone()
        val stateCopy = state.clone()
        keyCopy[0] = (keyMask.code xor keyCopy[0].code).toChar()
        stateCopy[2] += keyShift
        val length = data.size
        val result = CharArray(length)
        var index = 0
        while (index < length) {
            KeyStream.advance(keyCopy, stateCopy, index)
            // The key index trails the data index by one, modulo four: index 0 reads keyCopy[3]
            // and index 1 reads keyCopy[0].
            val mixed = (data[index].code xor keyCopy[(index + 3) % 4].code).toLong()
            result[index] = (mixed xor keyLong xor keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
            index++
        }
        return String(result)
    }
}

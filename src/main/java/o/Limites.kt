/*
 * Masks the text of an InputField as it is edited. Construction picks one of two TextFormat
 * values, creates a per-instance TextFormat.State and attaches to the field. Each afterTextChanged
 * then reinstalls a length filter, applies the mask characters and passes the result to
 * updateText. The mask and its filter are built once in the companion and shared by every
 * instance, as are two counters the methods advance modulo 128.
 */
package o

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.view.KeyEvent
import android.view.ViewConfiguration

/**
 * watcher que aplica a máscara de input ao texto do campo.
 */
class Limites(text: InputField, withLabel: Boolean = false) : MaskedTextWatcher() {

    /**
     * withLabel true selects BestDayToBuy, otherwise CardLimit; the choice is fixed for the life
     * of the instance and is what updateText receives.
     */
    private val labelFormat: TextFormat = if (withLabel) {
        val next = firstCounter + 61
        secondCounter = next % 128
        BestDayToBuy
    } else {
        CardLimit
    }

    private val formatter = TextFormat.State()

    init {
        attach(text)
        val next = secondCounter + 1
        firstCounter = next % 128
        if (next % 2 == 0) {
            49 / 0
        }
    }

    override fun afterTextChanged(s: Editable) {
        val next = secondCounter + 89
        firstCounter = next % 128
        // While isFormatting reports true the edit is left as is, so changes made during
        // formatting are not masked again.
        if (isFormatting()) {
            val skip = secondCounter + 33
            firstCounter = skip % 128
            return
        }

        // The filter caps input at the mask length: a mask of n characters lets at most n through.
        s.setFilters(filters)
        val masked = applyMask(s, chars)
        updateText(labelFormat, formatter, s, masked)
        val done = secondCounter + 29
        firstCounter = done % 128
    }

    companion object {

        /**
         * contadores que alternam os desvios do fluxo.
         */
        private var firstCounter = 1

        private var secondCounter = 0

        /**
         * deslocamento subtraído de cada caractere decodificado.
         */
        private var charShift = 0

        /**
         * Must stay above chars: companion initializers run in source order, so charShift has to
         * be set before decodeChars reads it, or every character would be shifted by 0 instead.
         */
        init {
            initCharShift()
        }

        /**
         * atributo que armazena a máscara de input.
         */
        private val chars = decodeChars(charArrayOf(), 168 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                KeyEvent.normalizeMetaState(0) + 10, Color.argb(0, 0, 0, 0) + 9, false).intern().toCharArray()

        /**
         * atributo que define a quantidade maxima de caracteres.
         */
        private val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(chars.size))

        init {
            val next = firstCounter + 57
            secondCounter = next % 128
        }

        internal fun initCharShift() {
            charShift = 131
        }

        /**
         * Builds a string of length chars. Each output char is source plus offset minus charShift,
         * then the array is rotated left by rotation and, if reverse is set, flipped.
         */
        private fun decodeChars(source: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            var result = CharArray(length)
            var index = 0
            for (position in 0 until length) {
                val next = secondCounter + 67
                firstCounter = next % 128
                result[position] = source[position] + offset
                result[position] = result[position] - charShift
            }
            if (rotation > 0) {
                val next = secondCounter + 115
                firstCounter = next % 128
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // Rotation example: length 5 with rotation 2 gives split 3, so abcde becomes
                // cdeab.
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            if (reverse) {
                val next = firstCounter + 71
                secondCounter = next % 128
                val reversed = CharArray(length)
                val after = secondCounter + 91
                firstCounter = after % 128
                while (index < length) {
                    reversed[index] = result[length - index - 1]
                    index++
                }
                result = reversed
            }
            return String(result)
        }
    }
}

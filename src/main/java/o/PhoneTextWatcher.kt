/*
 * Formats phone-number input as the user types by laying the digits over a character mask, where
 * each '#' slot takes the next digit. afterTextChanged picks one of two masks by digit count. When
 * the text grows it reformats fully; when it shrinks it reformats only at certain lengths. It then
 * writes the result back through applyText, which sets skipFormatting so the watcher callbacks
 * fired by that replace return early. previousLength, selectionStart and hasPendingDelete carry
 * state from one edit to the next and decide where the cursor is put back. The masks and the
 * strings removed before remasking are built once in the companion object.
 */
package o

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

/**
 * onTextFormatted is called from onTextChanged with the current text on every change, including
 * the one caused by applyText writing the formatted result.
 */
class PhoneTextWatcher(private val onTextFormatted: Function1<String, Unit>) : TextWatcher {
    private val recoveryActivity = setSubtitleTextAppearance.GradientCard1() as setContentInsetStartWithNavigation
    private val baseActivity = setContentInsetStartWithNavigation.GradientCard0()
    private var isDeleting: Boolean = false
    /**
     * Length of the last text written back by applyText. It starts at 0, so the first edit always
     * counts as growth.
     */
    private var previousLength: Int = 0
    private var selectionStart: Int = 0
    /**
     * Set when the newly formatted text is at least two characters shorter than previousLength;
     * moveCursor only acts while it is true.
     */
    private var hasPendingDelete: Boolean = false
    /**
     * Re-entrancy guard. It is true only while applyText replaces the content, so the callbacks
     * triggered by that replace do not format again.
     */
    private var skipFormatting: Boolean = false

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        if (skipFormatting) return
        if (charSequence.isNotEmpty()) {
            // Records whether the last character before the edit is one of the separators in
            // isSeparator; an edit that grows the text resets it.
            isDeleting = isSeparator(charSequence[charSequence.length - 1])
        }
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // This callback has no skipFormatting check, so the callback sees both the user's raw edit
        // and the formatted text.
        this.onTextFormatted.invoke(text.toString())
    }

    override fun afterTextChanged(editable: Editable) {
        if (skipFormatting) return

        // The cursor is read before the content is replaced, because moveCursor needs the position
        // the user left it at.
        selectionStart = Selection.getSelectionStart(editable)

        // Limitar la longitud del texto ingresado por el usuario
        editable.filters = lengthFilters

        // Dar formato al texto
        val mask = if (isLongNumber(editable)) longMask else defaultMask
        // For example, a previousLength of 9 and a new length of 8 mean the user deleted
        // something, so formatOnDelete is used instead of a full reformat.
        val isShrinking = previousLength > editable.length

        // Reformatting happens only with 11 digits or fewer; above that the text stays as typed
        // and previousLength is not updated.
        if (stripNonDigits(editable.toString()).length <= 11) {
            // Si hemos ingresado datos que anteriormente hemos borrado
            // entonces no queremos que se formatee automáticamente el texto.
            val builder = if (isShrinking) {
                formatOnDelete(editable, mask)
            } else {
                isDeleting = false
                format(editable, mask)
            }

            // Asumir que hubo una eliminación masiva si el usuario ha
            // borrado dos o más dígitos o el separador
            hasPendingDelete = previousLength - builder.length > 1

            // Actualizar la longitud previa
            previousLength = builder.length

            applyText(editable, builder)
        }
    }

    private fun applyText(editable: Editable, builder: StringBuilder) {
        skipFormatting = true
        // Replacing the whole range fires this watcher again, and those nested calls are skipped
        // because the flag is already set.
        editable.replace(0, editable.length, builder, 0, builder.length)
        moveCursor(editable)
        // This call runs while skipFormatting is still true, so any text change it makes is not
        // reformatted.
        recoveryActivity.Data(editable, baseActivity)
        // Cleared last so that the next user edit is formatted again.
        skipFormatting = false
    }

    private fun moveCursor(editable: Editable) {
        // Adjusts the cursor only after a deletion of two or more characters: positions 1 and 6
        // are restored exactly, position 8 moves back one, and any other position stays where
        // replace left it.
        if (editable.isNotEmpty() && hasPendingDelete) {
            if (selectionStart == 1 || selectionStart == 6) {
                Selection.setSelection(editable as Spannable, selectionStart)
            } else if (selectionStart == 8) {
                Selection.setSelection(editable as Spannable, selectionStart - 1)
            }
        }
    }

    private fun format(editable: Editable, mask: CharArray): StringBuilder = applyMask(editable.toString(), mask)

    private fun formatOnDelete(editable: Editable, mask: CharArray): StringBuilder {
        var builder = StringBuilder(editable)
        val length = builder.length
        // Solo se vuelve a dar formato al llegar a estas longitudes
        if (length == 2 || length == 8 || length == 14) {
            builder = applyMask(stripFormatting(builder.toString()), mask)
        }
        return builder
    }

    private fun isSeparator(c: Char): Boolean {
        return listOf(' ', '-', '(', ')').contains(c)
    }

    /**
     * Eleven or more digits select longMask; ten or fewer select defaultMask.
     */
    private fun isLongNumber(editable: Editable): Boolean = stripNonDigits(editable.toString()).length > 10

    private fun stripFormatting(s: String): String {
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // Four fixed substrings, built by the companion decoders, are removed in sequence before
        // the text is remasked.
        return s.replace(
            decodeString(
                Color.argb(0, 0, 0, 0) + 19125988,
                -121 - TextUtils.indexOf("", "", 0, 0),
                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 25).toShort(),
                (TextUtils.getCapsMode("", 0, 0) - 43).toByte(),
                -616039052 - KeyEvent.keyCodeFromString("")
            ), ""
        ).replace(
            decodeChars(charArrayOf(), 1 - View.MeasureSpec.makeMeasureSpec(0, 0)), ""
        ).replace(
            decodeString(
                19125988 - View.MeasureSpec.getMode(0),
                View.combineMeasuredStates(0, 0) - 121,
                (KeyEvent.normalizeMetaState(0) + 54).toShort(),
                (-117 - ExpandableListView.getPackedPositionGroup(0L)).toByte(),
                TextUtils.getOffsetBefore("", 0) - 616039043
            ), ""
        ).replace(
            decodeChars(charArrayOf(), -KeyEvent.getModifierMetaStateMask().toByte()), ""
        )
    }

    /**
     * Stops at the first '#' that has no digit left, so literal characters after the last digit
     * are not added. With a mask like "(###) ###" and digits "12", the result is "(12". Digits
     * beyond the last '#' are dropped, and input with no digits gives an empty builder.
     */
    private fun applyMask(s: String, mask: CharArray): StringBuilder {
        val builder = StringBuilder()
        val digits = stripNonDigits(s)
        if (digits.isNotEmpty()) {
            var digitIndex = 0
            for (c in mask) {
                // '#' marca la posición de un dígito
                if (c != '#') {
                    builder.append(c)
                } else {
                    if (digitIndex >= digits.length) return builder
                    builder.append(digits[digitIndex])
                    digitIndex++
                }
            }
        }
        return builder
    }

    /**
     * Removes every match of the shared pattern; callers count the remaining characters as digits.
     */
    private fun stripNonDigits(s: String): String = onHoverEvent.Data.PasswordRecovery.matcher(s).replaceAll("")

    companion object {
        private val charBase: Int = 616039084
        private val lengthOffset: Int = 122
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val indexOffset: Int = -19125906
        private val thirdCipherKey: Char = '\u3c85'
        private val secondCipherKey: Char = '\u1af8'
        private val fourthCipherKey: Char = '\u1c51'
        private val firstCipherKey: Char = '\u8133'
        private val encodedShorts: ShortArray? = null

        private val defaultMask: CharArray = decodeString(
            19125905 - KeyEvent.getModifierMetaStateMask().toByte(),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 108,
            (-48 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toShort(),
            (TextUtils.indexOf("", "", 0, 0) + 16).toByte(),
            View.combineMeasuredStates(0, 0) - 616039044
        ).toCharArray()

        private val longMask: CharArray =
            decodeChars(charArrayOf(), 15 - ExpandableListView.getPackedPositionType(0L)).toCharArray()

        // Limits the input to the length of the long mask. afterTextChanged assigns this array on
        // every edit, which replaces any filters the field had before.
        private val lengthFilters: Array<InputFilter> = arrayOf(InputFilter.LengthFilter(longMask.size))

        // The number of characters is length plus lengthOffset, or is read from the encoded data
        // when that sum is -1. The first character comes from firstChar plus charBase. Each later
        // character is the previous one plus an encoded value, shifted by step and XORed with
        // xorKey, read backwards from the computed index. A count of zero or less returns an empty
        // string.
        private fun decodeString(start: Int, length: Int, step: Short, xorKey: Byte, firstChar: Int): String {
            val builder = StringBuilder()
            var count = length + lengthOffset
            // -1 indica que la longitud está guardada en los datos codificados
            val lengthStored = count == -1
            if (lengthStored) {
                count = if (encodedBytes != null) {
                    (encodedBytes[indexOffset + start] + lengthOffset).toByte().toInt()
                } else {
                    (encodedShorts!![indexOffset + start] + lengthOffset).toShort().toInt()
                }
            }
            if (count > 0) {
                var index = start + count - 2 + indexOffset + (if (lengthStored) 1 else 0)
                var c = (firstChar + charBase).toChar()
                builder.append(c)
                var i = 1
                while (i < count) {
                    val value = if (encodedBytes != null) {
                        (encodedBytes[index] + step).toByte().toInt()
                    } else {
                        (encodedShorts!![index] + step).toShort().toInt()
                    }
                    index--
                    c = (c.code + (value xor xorKey.toInt())).toChar()
                    builder.append(c)
                    i++
                }
            }
            return builder.toString()
        }

        // Decrypts the input two characters at a time with the four companion keys through
        // CharPairCipher, then returns the first length characters of the result.
        private fun decodeChars(encoded: CharArray, length: Int): String {
            val decoded = CharArray(encoded.size)
            val pair = CharArray(2)
            var i = 0
            while (i < encoded.size) {
                pair[0] = encoded[i]
                pair[1] = encoded[i + 1]
                CharPairCipher.decrypt(
                    pair, firstCipherKey, secondCipherKey, thirdCipherKey, fourthCipherKey
                )
                decoded[i] = pair[0]
                decoded[i + 1] = pair[1]
                i += 2
            }
            return String(decoded, 0, length)
        }
    }

}

/*
 * View holder for the default information-confirm row, giving the base holder its title, value,
 * icon and container view ids. It adds an optional best-choice text view that bind shows or hides
 * for each item. describe builds a text summary from the item's title, optional best-choice text
 * and value, joined by strings that decodeString produces. decodeString turns an input char array
 * two characters at a time, using keyChars as the lookup table and keyChar as the CharGrid key.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatTextView

class ValueViewHolder(view: View, listener: InformationConfirmListener) : InformationConfirmViewHolder(
    view,
    R.id.custom_information_confirm_container_default_text_title,
    R.id.custom_information_confirm_container_default_text_value,
    R.id.custom_information_confirm_container_default_text_icon,
    R.id.custom_information_confirm_container_default,
    listener
) {
    companion object {
        private var counterA: Int = 1
        private var counterB: Int = 0

        private var keyChars: CharArray = charArrayOf()
        private var keyChar: Char = '\u0003'

        /**
         * Builds an output of the given length; each pair of input characters is mapped through
         * CharGrid row and column positions into keyChars.
         */
        private fun decodeString(length: Int, shift: Byte, input: CharArray): String {
            counterB = (counterA + 31) % 128
            val table = keyChars
            val key = keyChar
            val out = CharArray(length)
            var count = length
            // For an odd length, the last character is shifted down by shift on its own, and only
            // the remaining even count is handled in pairs.
            if (count % 2 != 0) {
                count -= 1
                val charIndex = input[count].code
                out[count] = (charIndex - shift).toChar()
            }
            if (count > 1) {
                // 두 글자씩 짝지어 변환
                for (i in 0 until count step 2) {
                    val char1 = input[i]
                    val char2 = input[i + 1]
                    // Two identical characters are shifted down by shift and not looked up in the
                    // grid.
                    if (char1 == char2) {
                        counterA = (counterB + 67) % 128
                        out[i] = (char1.code - shift).toChar()
                        out[i + 1] = (char2.code - shift).toChar()
                        continue
                    }
                    val row1 = CharGrid.rowOf(char1, key)
                    val column1 = CharGrid.columnOf(char1, key)
                    val row2 = CharGrid.rowOf(char2, key)
                    val column2 = CharGrid.columnOf(char2, key)
                    // When both characters share a column, each row is moved by CharGrid.shift and
                    // the new cells are read from keyChars.
                    if (column1 == column2) {
                        counterB = (counterA + 7) % 128
                        val nextRow1 = CharGrid.shift(row1, key)
                        val nextRow2 = CharGrid.shift(row2, key)
                        val index1 = CharGrid.cellIndex(nextRow1, column1, key)
                        val index2 = CharGrid.cellIndex(nextRow2, column2, key)
                        out[i] = table[index1]
                        out[i + 1] = table[index2]
                    } else if (row1 == row2) {
                        val nextColumn1 = CharGrid.shift(column1, key)
                        val nextColumn2 = CharGrid.shift(column2, key)
                        val index1 = CharGrid.cellIndex(row1, nextColumn1, key)
                        val index2 = CharGrid.cellIndex(row2, nextColumn2, key)
                        out[i] = table[index1]
                        out[i + 1] = table[index2]
                    } else {
                        val index1 = CharGrid.cellIndex(row1, column2, key)
                        val index2 = CharGrid.cellIndex(row2, column1, key)
                        out[i] = table[index1]
                        out[i + 1] = table[index2]
                    }
                }
            }
            return String(out)
        }
    }

    /**
     * Looked up once, when the holder is created, and reused for every bind.
     */
    private val bestChoiceText: AppCompatTextView =
        itemView.findViewById(R.id.custom_information_confirm_container_default_text_best_choice)

    /**
     * The base binding runs first, then the best-choice view is set for this item.
     */
    override fun bind(item: InformationConfirmItem, flag: Boolean) {
        counterB = (counterA + 11) % 128
        super.bind(item, flag)
        updateVisibility(item)
        counterA = (counterB + 125) % 128
    }

    /**
     * The text is set only when the item has a best choice, so a hidden view keeps whatever text
     * it had before.
     */
    private fun updateVisibility(item: InformationConfirmItem) {
        counterB = (counterA + 91) % 128
        if (item.hasBestChoice()) {
            counterB = (counterA + 73) % 128
            bestChoiceText.visibility = View.VISIBLE
            bestChoiceText.text = item.bestChoiceText()
        } else {
            // GONE removes the view from layout, so it takes up no space in the row.
            bestChoiceText.visibility = View.GONE
        }
    }

    /**
     * Result order: title, then the decoded separator and best-choice text if there is one, then a
     * second decoded separator and the value.
     */
    override fun describe(item: InformationConfirmItem): String {
        val builder = StringBuilder()
        builder.append(item.title())
        if (item.hasBestChoice()) {
            counterB = (counterA + 11) % 128
            builder.append(decodeString(-TextUtils.indexOf("", '0', 0), (102 - (ViewConfiguration.getPressedStateDuration() shr 16)).toByte(), charArrayOf()).intern())
            builder.append(item.bestChoiceText())
            counterB = (counterA + 77) % 128
        }
        // This separator and the value are appended whether or not the item has a best choice.
        builder.append(decodeString(1 - View.MeasureSpec.getSize(0), (Color.rgb(0, 0, 0) + 16777318).toByte(), charArrayOf()).intern()).append(item.value())
        // toString()으로 변환하여 반환합니다.
        val s = builder.toString()
        counterA = (counterB + 75) % 128
        return s
    }
}

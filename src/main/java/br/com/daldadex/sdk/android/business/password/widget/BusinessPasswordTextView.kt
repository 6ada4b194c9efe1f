/*
 * A text view that, outside the layout editor, applies the font from its XML attributes through
 * PaymentManualCompanyRequest.applyFontAttr. Its companion decode builds a string from a starting
 * char and a run of deltas. The deltas come from byteTable when that table is not null, and from
 * shortTable otherwise.
 */
package br.com.daldadex.sdk.android.business.password.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import o.PaymentManualCompanyRequest

class BusinessPasswordTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        if (!this.isInEditMode) {
            PaymentManualCompanyRequest.applyFontAttr(attrs, this)
            stepCounter = (stateCounter + 93) % 128
        }
        val next = stepCounter + 31
        stateCounter = next % 128
        if (next % 2 == 0)
            throw NullPointerException()
    }

    private companion object {
        private var stepCounter = 0
        private var stateCounter = 1
        private var charBase = -1918671933
        private var lengthOffset = 43
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = byteArrayOf()
        private var tableOffset = 1336548747

        // Builds a string from a first char and table deltas read backwards.
        fun decode(position: Int, lengthSeed: Int, delta: Short, mask: Byte, firstChar: Int): String {
            val builder = StringBuilder()
            // When lengthSeed plus lengthOffset is exactly -1, the length is read from the table
            // instead. With lengthOffset 43, a lengthSeed of -44 triggers the table read.
            var count = lengthSeed + lengthOffset
            val readLength = if (count == -1) 1 else 0
            if (readLength != 0) {
                stepCounter = (stateCounter + 19) % 128
                val bytes = byteTable
                // byteTable takes precedence over shortTable. shortTable is only reached with !!
                // when byteTable is null.
                if (bytes != null) {
                    stepCounter = (stateCounter + 15) % 128
                    count = (bytes[tableOffset + position] + lengthOffset).toByte().toInt()
                } else {
                    count = (shortTable!![tableOffset + position] + lengthOffset).toShort().toInt()
                }
            }
            // A count of zero or less returns an empty string, without the first char being
            // appended.
            if (count > 0) {
                val next = stateCounter + 41
                stepCounter = next % 128
                val start: Int
                val adjust: Int
                if (next % 2 != 0) {
                    start = ((position - count) % 5) shl tableOffset
                    adjust = if (readLength != 0) 1 else 0
                } else {
                    // The start index is position + count - 2 + tableOffset. adjust adds 1 only
                    // when the length came from the table.
                    start = position + count - 2 + tableOffset
                    adjust = if (readLength == 0) 0 else 1
                }
                var cursor = start + adjust
                // charBase is added to firstChar to form the first char. Every later char is the
                // previous char plus (step xor mask).
                var current = (firstChar + charBase).toChar()
                builder.append(current)
                for (i in 1 until count) {
                    val bytes = byteTable
                    val step: Short = if (bytes != null) {
                        (bytes[cursor] + delta).toByte().toShort()
                    } else {
                        (shortTable!![cursor] + delta).toShort()
                    }
                    // The cursor moves backwards, so deltas are consumed from higher indices to
                    // lower ones.
                    cursor--
                    current = (current.code + (step.toInt() xor mask.toInt())).toChar()
                    builder.append(current)
                }
            }
            return builder.toString()
        }
    }
}

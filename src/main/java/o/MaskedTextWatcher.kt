/*
 * Rebuilds edited text to fit a mask in which each '#' takes one input character and every other
 * character is copied literally, then reports the outcome through a MaskFormatter to an optional
 * MaskListener. Subclasses get the masked text from format and write it back with replaceAll,
 * which also runs applyResult. The replacing flag marks this self-made edit, and maskLength keeps
 * the last written length so that a shorter text is treated as a deletion.
 */
package o

import android.text.Editable
import android.text.TextWatcher

abstract class MaskedTextWatcher(private var listener: MaskListener? = null) : TextWatcher {

    /**
     * True only while replaceAll is writing the masked text and applying the result.
     */
    var replacing = false
        private set

    /**
     * Set by replaceAll before each write; format compares it with the current length to detect
     * deletions.
     */
    private var maskLength = 0

    protected fun replaceAll(
        format: MaskFormatter?,
        result: MaskFormatter.Result,
        editable: Editable,
        builder: StringBuilder
    ) {
        maskLength = builder.length
        replacing = true
        editable.replace(0, editable.length, builder, 0, builder.length)
        applyResult(format, result, editable)
        replacing = false
    }

    protected open fun format(
        editable: Editable,
        mask: CharArray
    ): StringBuilder {
        if (hasMoreMask(editable)) {
            return formatChars(editable, mask)
        }
        return formatFrom(editable, mask)
    }

    private fun formatFrom(editable: Editable, mask: CharArray): StringBuilder {
        return formatString(editable.toString(), mask)
    }

    // Drops trailing literal mask characters so that a deletion removes the last entered character.
    private fun formatChars(editable: Editable, mask: CharArray): StringBuilder {
        val text = StringBuilder(editable)
        val possibleEnd = if (mask.size > editable.length) {
            editable.length
        } else {
            mask.size - 1
        }
        // Deleting the '-' in "12-" under mask "##-##" leaves "12"; possibleEnd 2 is a literal, so
        // this loop also drops the '2' and "1" is formatted.
        if (!isPlaceholder(mask[possibleEnd])) {
            var atEndOfPlaceholder = false
            while (text.isNotEmpty() && !atEndOfPlaceholder) {
                atEndOfPlaceholder = isPlaceholder(mask.getOrNull(text.length - 1))
                text.deleteCharAt(text.length - 1)
            }
        }
        // Then trims characters that sit on literal positions or past the mask end, where
        // getOrNull yields null.
        while (text.isNotEmpty() && !isPlaceholder(mask.getOrNull(text.length - 1))) {
            text.deleteCharAt(text.length - 1)
        }
        return formatString(text.toString(), mask)
    }

    // True when the text got shorter than the last formatted value.
    private fun hasMoreMask(editable: Editable): Boolean {
        return maskLength > editable.length
    }

    private fun formatString(string: String, mask: CharArray): StringBuilder {
        val text = StringBuilder()
        val raw = Sanitizer.sanitize(string)
        if (raw.isNotEmpty()) {
            var maskPointer = 0
            for (i in 0..mask.size - 1) {
                val maskedChar: Char = mask[i]
                if (!isPlaceholder(maskedChar)) {
                    text.append(maskedChar)
                } else {
                    // Stopping at the first unfilled placeholder keeps the literals right after
                    // the last input character; input beyond the last placeholder is dropped.
                    if (maskPointer >= raw.length) return text
                    text.append(raw[maskPointer])
                    maskPointer++
                }
            }
        }
        return text
    }

    private fun isPlaceholder(c: Char?): Boolean {
        return c == '#'
    }

    protected open fun applyResult(
        format: MaskFormatter?,
        result: MaskFormatter.Result,
        editableText: Editable
    ) {
        if (format == null) return
        // Without a listener only the plain string is formatted and nothing is reported.
        if (listener == null) {
            format.format(editableText.toString())
            return
        }
        format.format(editableText, result)
        if (result.isFull()) {
            if (result.isValid()) {
                listener?.onValid(editableText.toString())
            } else {
                listener?.onInvalid(editableText.toString())
            }
            return
        }
        listener?.onChange(editableText.toString(), result.warning())
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
}

/*
 * Reformats an edit field's text against a character pattern as the user types. Each '#' slot
 * takes the next character of the normalized input, and other pattern characters are copied in
 * literally. The pattern is built once in init by decode. afterTextChanged does nothing while
 * isUpdating reports true. Otherwise it installs the filters, picks a format path by isDeleting,
 * and passes the result to applyText with the updater objects held in fields.
 */
package app

import android.os.Process
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

internal class PatternMaskWatcher(input: MaskInput) : MaskWatcher() {
    // Mask pattern: '#' marks a slot for an input character, anything else is a literal
    private val key: CharArray
    private val filters: Array<InputFilter>
    private val builderHelper: EditableUpdater.Params
    private val simulate: TextUpdater

    init {
        bind(input)
        this.key = decode(View.MeasureSpec.makeMeasureSpec(0, 0) - 1242538668, KeyEvent.keyCodeFromString("") - 58,
                (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort(), TextUtils.indexOf("", "", 0).toByte(),
                Process.getElapsedCpuTime().compareTo(0L) - 1657644999).intern().toCharArray()
        // The length filter caps the text at the pattern's length. For example, a pattern of six
        // characters admits at most six.
        this.filters = arrayOf<InputFilter>(MaskInputFilter(), InputFilter.LengthFilter(this.key.size))
        this.builderHelper = EditableUpdater.Params()
        this.simulate = TextUpdater.create()
    }

    override fun afterTextChanged(editable: Editable) {
        if (!isUpdating()) {
            // The filters are assigned again on every change rather than only once.
            editable.apply { filters = this@PatternMaskWatcher.filters }
            val builder = format(editable, this.key)
            applyText(this.simulate as EditableUpdater, this.builderHelper, editable, builder)
        }
    }

    override fun format(editable: Editable, cs: CharArray): StringBuilder {
        return when (isDeleting(editable)) {
            true -> stripMask(editable, cs)
            else -> maskEditable(editable, cs)
        }
    }

    // Drops trailing characters back to the last placeholder before re-applying the mask
    private fun stripMask(editable: Editable, cs: CharArray): StringBuilder {
        var builder = StringBuilder(editable)
        // If the pattern is longer than the text, this indexes the pattern slot the next character
        // would fill; otherwise it uses the last pattern index.
        var length = if (cs.size > editable.length) editable.length else cs.size - 1
        // When that position is a literal, characters are removed from the end up to and including
        // the first slot character met. With pattern "##-##", deleting the '-' leaves "12"; cs[2]
        // is '-', so this loop cuts the text to "1".
        if (cs[length] != '#') {
            var placeholderRemoved = false
            while (builder.length > 0) {
                if (placeholderRemoved) {
                    break
                }
                // The flag is set before the deletion, so the slot character itself is removed and
                // the loop stops on the next pass.
                placeholderRemoved = cs[builder.length - 1] == '#'
                builder.deleteCharAt(builder.length - 1)
            }
        }
        // Trailing literals are dropped so the text ends on a slot character; applyMask then puts
        // back any literals that follow the last filled slot.
        while (builder.length > 0 && cs[builder.length - 1] != '#') {
            builder.deleteCharAt(builder.length - 1)
        }
        builder = applyMask(builder.toString(), cs)
        return builder
    }

    private fun maskEditable(editable: Editable, cs: CharArray): StringBuilder {
        val builder: StringBuilder

        builder = applyMask(editable.toString(), cs)
        return builder
    }

    private fun applyMask(text: String, mask: CharArray): StringBuilder {
        val builder = StringBuilder()
        val decodedForMask = TextNormalizer.normalize(text)
        if (decodedForMask.length > 0) {
            var textIndex = 0
            // The walk stops at the first slot with no text left, so input beyond the slots is
            // discarded. Empty normalized text yields an empty result with no literals.
            for (c in mask) {
                if (c == '#') {
                    if (textIndex >= decodedForMask.length) {
                        break
                    }
                    builder.append(decodedForMask[textIndex])
                    textIndex++
                } else {
                    builder.append(c)
                }
            }
        }
        return builder
    }

    // Decodes a string stored in the encoded tables
    private fun decode(start: Int, lengthKey: Int, delta: Short, xorKey: Byte, first: Int): String {
        val substringHelper = StringBuilder()
        var length = lengthKey + lengthBias
        // -1 means the real length is read from the tables
        val storedLength = length == -1
        if (storedLength) {
            // The byte table is used whenever it is non-null; otherwise the short table is used.
            length = if (encodedBytes != null) {
                (encodedBytes!![indexBias + start] + lengthBias).toByte().toInt()
            } else {
                (encodedShorts!![indexBias + start] + lengthBias).toShort().toInt()
            }
        }
        if (length > 0) {
            // Reading starts at the far end of the entry and moves backwards through the table.
            var index = start + length - 2 + indexBias + (if (storedLength) 1 else 0)
            // The first character comes from first; each later one adds (entry + delta) xor xorKey
            // to the character before it.
            var c = (first + charBias).toChar()
            substringHelper.append(c)
            for (n in 1 until length) {
                val step: Int = if (encodedBytes == null) {
                    (encodedShorts!![index] + delta).toShort().toInt()
                } else {
                    (encodedBytes!![index] + delta).toByte().toInt()
                }
                index--
                c += step xor xorKey.toInt()
                substringHelper.append(c)
            }
        }
        return substringHelper.toString()
    }

    /**
     * Shared tables and offsets read only by decode.
     */
    companion object {
        private var encodedBytes: ByteArray? = byteArrayOf()

        private var encodedShorts: ShortArray? = null

        private var lengthBias = 94

        private var indexBias = 1242538775

        private var charBias = 1657645033
    }
}

/*
 * Reformats an EditText's text as the user types, keeping only digits, cutting them to 11 and
 * grouping them, then moves the cursor. beforeTextChanged records where the edit starts and the
 * text before it, and afterTextChanged hands off to newFormatWithMask. newFormatWithMask calls
 * formatText, which rewrites the Editable in place, and then places the cursor relative to the end
 * of the result. The pending flag is set in beforeTextChanged and only consumed in formatText, so
 * the two calls must happen in that order for each edit.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import java.lang.ref.WeakReference
import androidx.lifecycle.ViewModelStoreOwner

class PhoneNumberWatcher(
    private val editTextRef: WeakReference<EditText>?
) : TextWatcher {

    // Guards against re-entry while the watcher rewrites the text itself
    private var updating = false
    /**
     * Set by a deletion that leaves one specific text; it lets formatText clear the field once and
     * is then reset.
     */
    private var pending = false
    /**
     * Start offset of the most recent edit, read when computing the new cursor position.
     */
    private var startPos = 0
    private var previousText: String? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Only deletions qualify, because after == 0 means no characters were inserted.
        if (after == 0 &&
            s.toString() == decode(
                (TextUtils.indexOf("", '0') + 53472).toChar(),
                View.MeasureSpec.getMode(0) + 1,
                -1 - ImageFormat.getBitsPerPixel(0)
            ).intern()
        ) {
            pending = true
        }
        startPos = start
        previousText = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no-op
    }

    override fun afterTextChanged(s: Editable?) {
        if (updating) return
        updating = true
        newFormatWithMask(s)
    }

    private fun newFormatWithMask(editable: Editable?) {
        // Both fields are copied before formatText runs, because its own delete, clear and append
        // calls can fire beforeTextChanged again and overwrite them.
        val start = startPos
        val prev = previousText
        val new = editable.toString()
        val mask = if (editable != null) formatText(editable) else null
        if (new.length > prev!!.length) {
            // When the text grew, the cursor keeps its old distance from the end. For example, old
            // text of length 10 edited at 10 with a 15-character result gives cursor 15, the end.
            val cursor = mask!!.length - (prev.length - start)
            editTextRef?.get()?.setSelection(if (cursor < 0) 0 else cursor)
            updating = false
            return
        }
        var cursor = mask!!.length - (new.length - start)
        // After a deletion, step back past a formatting character so the cursor rests right after
        // a digit.
        if (cursor > 0 && !mask[cursor - 1].isDigit()) {
            cursor--
        }
        editTextRef?.get()?.setSelection(if (cursor < 0) 0 else cursor)
        updating = false
    }

    private fun formatText(text: Editable): String {
        val builder = StringBuilder()
        var i = 0
        // Keep digits only
        while (i < text.length) {
            if (!text[i].isDigit()) {
                text.delete(i, i + 1)
            } else i++
        }
        val subs = text.toString()
        // Input above 11 digits is cut to 11 characters, and the paired count is set to 11.
        val truncated = truncate(subs.length, subs)
        val trimmed = truncated.first
        val len = truncated.second
        // Since truncate caps len at 11, isShortLength passes here only for empty input, and the
        // len > 12 test in isValidPrefix never decides the result.
        val savedAOp = applyIfValid(len, trimmed, text)
        return if (savedAOp) trimmed
        else if (
            trimmed == decode(
                (53471 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                SystemClock.elapsedRealtime().compareTo(0L),
                ViewConfiguration.getTapTimeout() shr 16
            ).intern() && pending
        ) {
            text.clear()
            pending = false
            ""
        } else {
            var pos = appendPrefix(len, builder, trimmed)
            // With 11 digits, such as 11987654321, the output is prefix + "11) " + "98765" +
            // separator + "4321". With 10 digits, the middle group has 4.
            val chunk = if (len == 11) 5 else 4
            pos = appendChunk(len, pos, chunk, builder, trimmed)
            appendRemainder(len, pos, builder, trimmed)
            text.clear()
            text.append(builder.toString())
            builder.toString()
        }
    }

    /**
     * Returns true and writes the plain digits back only when both checks pass. Otherwise the
     * caller builds the grouped form.
     */
    private fun applyIfValid(len: Int, trimmed: String, text: Editable): Boolean {
        if (!isShortLength(len) || !isValidPrefix(len, trimmed)) return false

        text.clear()
        text.append(trimmed)
        return true
    }

    private fun isValidPrefix(len: Int, trimmed: String): Boolean {
        val prefix = decode(
            (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 53470).toChar(),
            SystemClock.currentThreadTimeMillis().compareTo(-1L),
            ViewConfiguration.getMaximumDrawingCacheSize() shr 24
        ).intern()
        return !trimmed.startsWith(prefix, false) || len > 12
    }

    private fun isShortLength(len: Int): Boolean {
        if (len == 0) {
            return true
        }
        return len > 11
    }

    private fun truncate(len: Int, trimmed: String): Pair<String, Int> {
        var length = len
        var text = trimmed
        if (length > 11) {
            text = text.substring(0, 11)
            length = 11
        }
        return Pair(text, length)
    }

    private fun appendPrefix(len: Int, builder: StringBuilder, trimmed: String): Int {
        var pos = 0
        // Two or fewer digits get no prefix, so pos stays 0 and appendRemainder copies them
        // unchanged.
        if (len > 2) {
            val prefix = decode(
                (Drawable.resolveOpacity(0, 0) + 53471).toChar(),
                -TextUtils.indexOf("", '0', 0, 0),
                TextUtils.indexOf("", '0') + 1
            ).intern()
            builder.append(prefix + trimmed.substring(0, 2) + ") ")
            pos += 2
        }
        return pos
    }

    private fun appendChunk(
        len: Int,
        start: Int,
        chunkSize: Int,
        builder: StringBuilder,
        trimmed: String
    ): Int {
        var pos = start
        // The test is strictly greater, so when exactly chunkSize digits remain they go to
        // appendRemainder without a separator; with 6 digits, "3456" follows "12) ".
        if (len - pos > chunkSize) {
            val chunkEnd = pos + chunkSize
            builder.append(
                trimmed.substring(pos, chunkEnd)
                    .plus(
                        decode(
                            (49232 - Process.getGidForName("")).toChar(),
                            -ImageFormat.getBitsPerPixel(0),
                            Color.red(0) + 1
                        ).intern()
                    )
            )
            pos = chunkEnd
        }
        return pos
    }

    private fun appendRemainder(len: Int, pos: Int, builder: StringBuilder, trimmed: String) {

        if (len > pos) builder.append(
            trimmed.substring(pos)
        )
    }

    companion object {
        private lateinit var encodedChars: CharArray
        private var decodeKey: Long = 0

        /**
         * Fills the pool and key when the class is initialized, before any decode call can read
         * them.
         */
        init {
            init()
        }

        private fun init() {
            encodedChars = charArrayOf(
                '\ud0f7',
                '\uc071'
            )
            decodeKey = -4771943160278346801L
        }

        // Rebuilds an obfuscated string from the encoded char pool
        private fun decode(seed: Char, length: Int, offset: Int): String {
            // Each output char is the pool char at offset + index XORed with index * decodeKey and
            // with the seed's code, narrowed to Int and then to Char. The call fails if offset +
            // length exceeds the pool's two entries.
            val chars = CharArray(length)
            var index = 0
            while (index < length) {
                chars[index] =
                    (encodedChars[offset + index].code.toLong()
                        .xor(index * decodeKey)
                        .xor(seed.code.toLong())).toInt()
                        .toChar()
                index++
            }
            return String(chars)
        }
    }
}

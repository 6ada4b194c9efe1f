/*
 * Checks the text of an edited field against the platform's email address pattern and reports the
 * result to a listener. The checking and reporting happen after each edit. For every edit,
 * afterTextChanged calls exactly one of onValidEmail, onEmptyEmail or onInvalidEmail. The invalid
 * call also passes a string built by decode. Each method first fetches a boolean probe array
 * through initProbes and marks its own slot. Each method also steps two companion counters modulo
 * 128, and their parity chooses between branches. The counters and the probe array live in the
 * companion, so every instance shares them.
 */
package o

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import support.CoverageProbes

class EmailTextWatcher(listener: EmailInputListener) : TextWatcher {
    /**
     * Assigned only in the init block, after probe slot 7 is marked.
     */
    private val listener: EmailInputListener

    /**
     * Ignores all of its arguments. It marks probe slot 5 and steps the counters. The parity of
     * exit decides how it leaves: with branchCounter at 40 after initProbes, exit is 127, which is
     * odd, so it returns.
     */
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        val entry = branchIndex + 37
        branchCounter = entry % 128
        initProbes()[5] = true
        val exit = branchCounter + 87
        branchIndex = exit % 128
        if (exit % 2 != 0) {
            return
        }
        // Taken only on an even counter; always fails on a null array.
        throw NullPointerException()
    }

    /**
     * Also ignores its arguments and only marks probe slot 6. Both counter steps write
     * branchIndex.
     */
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        val entry = branchCounter + 119
        branchIndex = entry % 128
        initProbes()[6] = true
        val exit = branchCounter + 103
        branchIndex = exit % 128
    }

    override fun afterTextChanged(editable: Editable?) {
        val probes: BooleanArray = initProbes()
        // A null Editable becomes the text "null" through Kotlin's nullable toString. That text is
        // neither empty nor an address, so it is reported as invalid.
        val afterTextChanged: String = editable.toString()
        probes[0] = true
        val pattern: String = Patterns.EMAIL_ADDRESS.pattern()
        val validator = Regex(pattern)
        val charSequence: CharSequence = afterTextChanged
        if (validator.matches(charSequence)) {
            listener.onValidEmail(afterTextChanged)
            probes[1] = true
        } else if (TextUtils.isEmpty(charSequence)) {
            // Both parity branches report the same empty text. They differ only in the probe slot
            // they mark, 4 or 2.
            val step = branchIndex + 39
            branchCounter = step % 128
            if (step % 2 != 0) {
                listener.onEmptyEmail(afterTextChanged)
                probes[4] = true
            } else {
                listener.onEmptyEmail(afterTextChanged)
                probes[2] = true
            }
        } else {
            listener.onInvalidEmail(
                afterTextChanged,
                decode(byteArrayOf(), null, null, ExpandableListView.getPackedPositionType(0L) + 127).intern()
            )
            probes[3] = true
            val step = branchCounter + 67
            branchIndex = step % 128
        }
        // Reached after every branch, so slot 4 is marked even for valid and invalid text.
        probes[4] = true
        val exit = branchIndex + 103
        branchCounter = exit % 128
        if (exit % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    init {
        // The probes are fetched before the listener is stored, so a failure in initProbes leaves
        // the object unbuilt.
        val probes: BooleanArray = initProbes()
        probes[7] = true
        this.listener = listener
        probes[8] = true
    }

    companion object {
        /**
         * Companion state that every instance steps modulo 128. It stays in the range 0 to 127.
         */
        private var branchCounter = 0

        @Transient
        private var probeArray: BooleanArray? = null
        private var branchIndex = 1
        private var decodeTable = charArrayOf()
        private var decodeChars = true
        private var decodeBytes = true
        private var decodeShift = 65

        // Decodes an obfuscated string through the lookup table, from bytes, chars or ints.
        private fun decode(bytes: ByteArray, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val entry = branchCounter + 63
            branchIndex = entry % 128
            val table = decodeTable
            val shift = decodeShift
            if (entry % 2 == 0) {
                // Taken only on an even counter; always fails on a null receiver.
                throw NullPointerException()
            }
            if (!decodeBytes) {
                if (decodeChars) {
                    val input = chars!!
                    val length = input.size
                    val out = CharArray(length)
                    var index = 0
                    while (index < length) {
                        val step = branchIndex + 49
                        branchCounter = step % 128
                        if (step % 2 != 0) {
                            out[index] = (table[input[length + 0 + index].code + offset].code % shift).toChar()
                            index += 35
                            continue
                        }
                        out[index] = (table[input[length - 1 - index].code - offset].code - shift).toChar()
                        index++
                    }
                    return String(out)
                }
                val input = ints!!
                val length = input.size
                val out = CharArray(length)
                var index = 0
                while (index < length) {
                    out[index] = (table[input[length - 1 - index] - offset].code - shift).toChar()
                    index++
                }
                return String(out)
            }
            val length = bytes.size
            val out = CharArray(length)
            val start = branchIndex + 81
            branchCounter = start % 128
            var index = 0
            while (index < length) {
                val step = branchCounter + 21
                branchIndex = step % 128
                out[index] = (table[bytes[length - 1 - index] + offset].code - shift).toChar()
                index++
            }
            return String(out)
        }

        // Lazily fetches the coverage probe flags of this class.
        private fun initProbes(): BooleanArray {
            val entry = branchCounter + 63
            branchIndex = entry % 128
            var probes = probeArray
            if (probes == null) {
                val refill = branchCounter + 103
                branchIndex = refill % 128
                // compareTo with 0L yields -1, 0 or 1, so the decode offset is 129, 128 or 127. A
                // positive timeout, for example, gives 128 minus 1, which is 127.
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val created: BooleanArray = CoverageProbes.getProbes(
                    5798396978677417252L,
                    decode(byteArrayOf(), null, null, 128 - timeout.compareTo(0L)).intern(),
                    9
                )
                probeArray = created
                probes = created
            }
            val exit = branchIndex + 11
            branchCounter = exit % 128
            if (exit % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return probes
        }
    }
}

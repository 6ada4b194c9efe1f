/*
 * Formats cellphone input as the user types by rebuilding the text from a shared character mask.
 * The companion's static initializer sets the key fields, builds that mask with decode, and
 * derives a length filter from it; each instance then binds itself to a target in its constructor.
 * On every edit, afterTextChanged returns early while a formatting pass is running, otherwise
 * applies the filter and replaces the text with the masked result. Both static counters are
 * advanced modulo 128 along most paths.
 */
package support

import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.view.ViewConfiguration

class CellphoneTextWatcher(target: MaskTarget) : MaskTextWatcher() {
    /**
     * The unchecked cast throws ClassCastException at construction if Formatters.CELLPHONE is not
     * a MaskFormatter.
     */
    private val formatter: MaskFormatter = Formatters.CELLPHONE as MaskFormatter
    /**
     * Per-instance formatting state handed to replaceText on each pass, so separate watchers do
     * not share it.
     */
    private val helper: MaskFormatter.State

    init {
        val zs = flagArray()
        zs[5] = true
        helper = MaskFormatter.State()
        zs[6] = true
        // Binding happens after helper is assigned, so any callback triggered by bind already sees
        // initialized state.
        bind(target)
        zs[7] = true
    }

    override fun afterTextChanged(sequence: Editable) {
        // Starting from counterB = 1, this gives 14 and counterA becomes 14; the value only feeds
        // the counters.
        val i = counterB + 13
        counterA = i % 128
        val zs = flagArray()
        zs[0] = true
        // replaceText edits the same Editable, which fires afterTextChanged again; this check
        // stops that nested call from formatting a second time.
        if (!isFormatting()) {
            // The filters are set on every pass, so an Editable that lost them gets the
            // mask-length limit back before formatting.
            sequence.filters = filters
            val cs = chars
            zs[2] = true
            // The masked text is built from the current content and the shared mask characters,
            // then written back through the formatter and this instance's state.
            val builder = buildMasked(sequence, cs)
            zs[3] = true
            replaceText(this.formatter, this.helper, sequence, builder)
            zs[4] = true
        } else {
            val i3 = counterA + 69
            counterB = i3 % 128
            zs[1] = true
        }
    }

    companion object {
        /**
         * Key fields read by decode; initStatics assigns them before decode runs.
         */
        private var maskLong: Long = 0L
        private var maskInt: Int = 0
        private var maskChar: Char = '\u0000'
        /**
         * Two counters that each method advances from the other's value, always kept in 0..127 by
         * the modulo.
         */
        private var counterB = 1
        private var counterA = 0
        // Coverage probe flags, created on first use
        private var probes: BooleanArray? = null

        /**
         * Mask characters, decoded once per class load and interned; buildMasked uses them and
         * their count sets the input length limit.
         */
        private val chars: CharArray
        /**
         * A single LengthFilter sized to the mask, so if the mask held 15 characters, input would
         * be capped at 15.
         */
        private val filters: Array<InputFilter>

        init {
            // The key fields must be set before decode reads them, which is why this call comes
            // first.
            initStatics()
            val zs = flagArray()
            zs[8] = true
            chars = decode(
                charArrayOf(),
                charArrayOf(),
                (56372 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                -9475832 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                charArrayOf()
            ).intern().toCharArray()
            zs[9] = true
            // The filter depends on chars, so it is created only after chars exists.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(chars.size))
            zs[10] = true
            val i = counterB + 61
            counterA = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Decodes an obfuscated char array with the static key fields
        private fun decode(cs: CharArray, cs1: CharArray, ch: Char, i: Int, cs2: CharArray): String {
            val x = counterA + 49
            counterB = x % 128
            // Both key arrays are cloned, so the changes below never touch the caller's arrays.
            val xs = cs1.clone()
            val ys = cs2.clone()
            // The first element of the first key array is XORed with ch and the third element of
            // the second is shifted by i before the loop starts.
            xs[0] = (xs[0].toInt() xor ch.toInt()).toChar()
            ys[2] = (ys[2] + i)
            val res = CharArray(cs.size)
            var xCounter = 0
            // Each output character comes from an input character XORed with one element of the
            // first key array, maskLong and maskInt, after KeyStream.advance updates the key
            // arrays for that index.
            while (xCounter < res.size) {
                val counter = counterB + 57
                counterA = counter % 128
                if (counter % 2 != 0) {
                    KeyStream.advance(xs, ys, xCounter)
                    res[xCounter] = ((cs[xCounter].toInt().toLong() xor xs[(xCounter + 5) shr 5].toLong() xor maskLong
                            xor maskInt.toLong()) and maskChar.toInt().toLong()).toInt().toChar()
                    xCounter += 45
                } else {
                    KeyStream.advance(xs, ys, xCounter)
                    res[xCounter] = (cs[xCounter].toLong() xor xs[(xCounter + 3) % 4].toLong() xor maskLong xor maskInt.toLong() xor maskChar.toLong()).toInt()
                        .toChar()
                    xCounter++
                }
            }
            val n0 = String(res)
            val x2 = counterA + 37
            counterB = x2 % 128
            if (x2 % 2 != 0) {
                return n0
            }
            throw NullPointerException()
        }

        /**
         * Fetches the 11 probe flags once and caches them in probes, so later calls return the
         * same array.
         */
        private fun flagArray(): BooleanArray {
            val zs = probes
            if (zs != null) {
                return zs
            }
            val i1 = counterA + 91
            counterB = i1 % 128
            val created = CoverageProbes.getProbes(
                4492233366850092782L,
                "br/com/daldadex/feature/hub/helpers/watchers/CellphoneTextWatcher",
                11
            )
            probes = created
            val i3 = counterA + 73
            counterB = i3 % 128
            return created
        }

        /**
         * Resets the three key fields to their fixed values; maskLong and maskChar stay zero.
         */
        private fun initStatics() {
            maskLong = 0L
            maskInt = 125909967
            maskChar = '\u0000'
        }
    }
}

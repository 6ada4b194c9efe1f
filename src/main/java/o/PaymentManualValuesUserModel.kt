/*
 * Keeps two views in step with an EditText: while the text is non-empty the first view is hidden
 * and the second is shown, and a click on the second view clears the text. The constructor stores
 * the views, attaches a click listener to the clear view and then registers the instance as the
 * EditText's TextWatcher, so all later changes arrive through afterTextChanged. That method
 * forwards each new value to the callback before adjusting visibility. The companion object holds
 * counters and lazily built boolean arrays that every instance shares; the methods update them as
 * they run.
 */
package o

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import support.CharCipher
import support.CoverageProbes

/**
 * The view argument is the one shown for empty text, and clearView is the one shown for non-empty
 * text; it also clears the field on click.
 */
class PaymentManualValuesUserModel(
    text: EditText,
    view: View,
    clearView: View,
    onTextChange: (String) -> Unit,
) : TextWatcher {
    /**
     * Starts as null, so the first afterTextChanged call always differs from it, because
     * s.toString() never returns null.
     */
    private var lastText: String? = null
    private val input: EditText
    private val firstView: View
    private val secondView: View
    private val onChange: (String) -> Unit

    init {
        val f = flags()
        f[14] = true
        input = text
        firstView = view
        secondView = clearView
        this.onChange = onTextChange
        f[15] = true
        // Clearing the Editable in place triggers afterTextChanged with an empty string, so the
        // watcher, not this listener, swaps the views back and reports "" to the callback.
        ViewListeners.setOnClickListener(clearView, object : View.OnClickListener {
            init {
                val f2 = clickFlags()
                f2[3] = true
            }

            override fun onClick(v: View?) {
                val intA = clickStateA + 99
                clickStateB = intA % 128
                val f3 = clickFlags()
                val editable = inputOf(this@PaymentManualValuesUserModel).text
                if (editable != null) {
                    editable.clear()
                    f3[0] = true
                } else {
                    f3[1] = true
                }
                f3[2] = true
                val intC = clickStateA + 39
                clickStateB = intC % 128
                if (intC % 2 != 0) {
                    // Deliberately throws ArithmeticException on odd counter values
                    val quotient = 35 / 0
                }
            }
        })
        f[16] = true
        // Registered only after every field is assigned, so no callback can see an uninitialised
        // field; the text already present is not reported until the next edit.
        text.addTextChangedListener(this)
        f[17] = true
    }

    /**
     * Only updates the shared counters and flags; the real work waits until afterTextChanged, once
     * the edit is complete.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        val intK = stateB + 105
        stateA = intK % 128
        if (intK % 2 == 0) {
            flags()[0] = true
        } else {
            flags()[0] = true
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val intD = stateA + 71
        stateB = intD % 128
        if (intD % 2 != 0) {
            flags()[0] = false
        } else {
            flags()[1] = true
        }
    }

    override fun afterTextChanged(s: Editable?) {
        val f = flags()
        // A null Editable becomes the four-letter string "null" rather than an empty string.
        val newText = s.toString()
        f[2] = true
        // Suppresses repeats. For example, typing "5" and then "50" fires the callback twice,
        // while setting "50" again fires nothing and leaves the views alone.
        if (newText == lastText) {
            f[3] = true
            val intI = stateA + 9
            stateB = intI % 128
        } else {
            lastText = newText
            f[4] = true
            // The callback runs before visibility changes, so it sees the old view state.
            onChange.invoke(newText)
            f[5] = true
            val isEmpty: Boolean
            if (newText.length == 0) {
                f[6] = true
                isEmpty = true
            } else {
                f[7] = true
                isEmpty = false
            }
            if (!isEmpty) {
                firstView.visibility = View.GONE
                f[11] = true
                secondView.visibility = View.VISIBLE
                f[12] = true
            } else {
                // For example, with stateA = 1, intB = 114 is even, so the empty-text case shows
                // the first view and hides the clear view.
                val intB = stateA + 113
                stateB = intB % 128
                if (intB % 2 == 0) {
                    f[8] = true
                    firstView.visibility = View.VISIBLE
                    f[9] = true
                    secondView.visibility = View.GONE
                    f[10] = true
                } else {
                    f[105] = false
                    firstView.visibility = 1
                    f[52] = false
                    secondView.visibility = 69
                    f[109] = false
                }
            }
        }
        f[13] = true
        val intE = stateA + 27
        stateB = intE % 128
    }

    companion object {
        private val alphabet = charArrayOf()
        private var clickFlagCache: BooleanArray? = null
        private val clickKey = -1540586294666478665L
        private var clickStateA = 1
        private var clickStateB = 0
        private var flagCache: BooleanArray? = null
        private val firstPathEnabled = true
        private var shift = 203
        /**
         * These counters live in the companion object, so every instance shares them; each update
         * takes a value modulo 128, which keeps them in 0..127 as long as they stay non-negative.
         */
        private var stateA = 1
        private var stateB = 0
        private val useAll = true

        @JvmStatic
        fun inputOf(model: PaymentManualValuesUserModel): EditText {
            val i = stateA + 79
            stateB = i % 128
            val f = flags()
            val result = model.input
            f[18] = true
            val i2 = stateB + 41
            stateA = i2 % 128
            return result
        }

        // Maps the reversed indices through the alphabet table, shifted down by `shift`.
        private fun decode(bytes: ByteArray, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val table = alphabet
            val delta = shift
            var index = 0
            if (useAll) {
                val length = bytes.size
                val result = CharArray(length)
                val step = stateA + 69
                stateB = step % 128
                while (index < length) {
                    result[index] = (table[bytes[length - 1 - index] + offset].code - delta).toChar()
                    index++
                }
                return String(result)
            }
            if (firstPathEnabled) {
                val step = stateB + 13
                stateA = step % 128
                val length2 = chars!!.size
                val result = CharArray(length2)
                while (index < length2) {
                    result[index] = (table[chars[length2 - 1 - index].code - offset].code - delta).toChar()
                    index++
                    val next = stateB + 95
                    stateA = next % 128
                }
                return String(result)
            }
            val length3 = ints!!.size
            val result = CharArray(length3)
            while (index < length3) {
                result[index] = (table[ints[length3 - 1 - index] - offset].code - delta).toChar()
                index++
                val next = stateB + 107
                stateA = next % 128
            }
            return String(result)
        }

        // Lazily loads and caches the flag array of this class.
        private fun flags(): BooleanArray {
            var cached = flagCache
            if (cached == null) {
                cached = CoverageProbes.getProbes(
                    5807071550864721852L,
                    decode(byteArrayOf(), null, null, (ViewConfiguration.getJumpTapTimeout() shr 16) + 127).intern(),
                    19
                )
                flagCache = cached
                val i = stateB + 39
                stateA = i % 128
            }
            val i2 = stateB + 103
            stateA = i2 % 128
            return cached
        }

        // Deciphers the characters with clickKey, skipping the four-character header.
        private fun decodeKey(cs: CharArray, i: Int): String {
            val start = clickStateB + 43
            clickStateA = start % 128
            val cs1: CharArray
            var i2: Int
            if (start % 2 != 0) {
                cs1 = CharCipher.decode(clickKey, cs, i)
                i2 = 4
            } else {
                cs1 = CharCipher.decode(clickKey, cs, i)
                i2 = 3
            }
            while (i2 < cs1.size) {
                val step = clickStateB + 107
                clickStateA = step % 128
                val mixed = (cs1[i2].code xor cs1[i2 % 4].code).toLong()
                // Because it is computed in Long and then narrowed through Int to Char, only the
                // low 16 bits of the product survive.
                cs1[i2] = (((i2 - 4) * clickKey) xor mixed).toInt().toChar()
                i2++
                val next = clickStateB + 51
                clickStateA = next % 128
            }
            return String(cs1, 4, cs1.size - 4)
        }

        // Lazily loads and caches the flag array of the click listener.
        private fun clickFlags(): BooleanArray {
            var cached = clickFlagCache
            if (cached == null) {
                val i = clickStateA + 15
                clickStateB = i % 128
                cached = CoverageProbes.getProbes(
                    -8648531761782565872L,
                    decodeKey(charArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1).intern(),
                    4
                )
                clickFlagCache = cached
                val i2 = clickStateA + 33
                clickStateB = i2 % 128
            }
            return cached
        }
    }
}

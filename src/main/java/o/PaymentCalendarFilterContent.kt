/*
 * Shows and hides a tooltip view, turns an authentication response into a message string, sends a
 * tracking event and builds length filters for text input. Every method moves the shared
 * branchCounter/branchState pair forward by adding a constant and reducing modulo 128, and several
 * throw depending on the parity of that sum. Strings are produced at run time by decryptBlocks and
 * decryptChars, which read the key fields that initKeys sets from init. showTooltip wires focus
 * and click listeners that lead into onTooltipFocusChanged and onTooltipClicked; the click path
 * hides the view and then invokes the callback.
 */
package o

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.InputFilter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.pf.api.model.AuthenticationResponse
import br.com.daldadex.pf.ui.view.custom.TooltipView
import java.util.HashMap
import kotlin.math.sign

object PaymentCalendarFilterContent {
    // Branch state shared by all members; some parities deliberately throw.
    private var branchCounter = 1
    /**
     * Every write to this pair is a sum taken modulo 128, so both fields stay within 0..127.
     */
    private var branchState = 0

    // Keys used to decode the embedded strings.
    private var cipherKey = intArrayOf()
    /**
     * These three values are combined by XOR into each character that decryptChars produces.
     */
    private var xorKey = 0L
    private var xorInt = 0
    private var xorChar = '\u0000'

    /**
     * initKeys runs first so the key fields are set before any method can decode a string.
     */
    init {
        initKeys()
        // With branchCounter at its initial 1, step is 88, so branchState becomes 88 and the even
        // parity skips the throw.
        val step = branchCounter + 87
        branchState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun showTooltip(text: String, view: TooltipView, listener: Callback<Unit>) {
        view.setText(text)
        view.visibility = View.VISIBLE
        // Any focus change ends in a performed click on that view, so gaining or losing focus
        // leads into the same click path.
        ViewListeners.setOnFocusChangeListener(view) { focused, hasFocus ->
            val step = branchCounter + 91
            branchState = step % 128
            onTooltipFocusChanged(focused, hasFocus)
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val next = branchCounter + 107
            branchState = next % 128
        }
        // A click hides the tooltip and then invokes listener, so the callback runs with the view
        // already gone.
        ViewListeners.setOnClickListener(view) { clicked ->
            val step = branchState + 27
            branchCounter = step % 128
            onTooltipClicked(view, listener, clicked)
            val next = branchCounter + 31
            branchState = next % 128
        }
        // Only when accessibility is enabled is focus requested on the inner text delegate view,
        // passing 800 to AccessibilityUtils.requestFocus.
        if (AccessibilityUtils.isEnabled(view.context)) {
            val step = branchState + 11
            branchCounter = step % 128
            AccessibilityUtils.requestFocus(view.findViewById<View>(R.id.tooltip_view_text_view_delegate), 800)
        }
        val step = branchCounter + 47
        branchState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun onTooltipFocusChanged(view: View, hasFocus: Boolean) {
        val step = branchState + 23
        branchCounter = step % 128
        // The click is performed whatever the value of hasFocus.
        view.performClick()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun onTooltipClicked(view: TooltipView, listener: Callback<*>, clicked: View) {
        val step = branchCounter + 25
        branchState = step % 128
        // Hiding comes before listener.invoke, so the callback sees the tooltip as GONE.
        hideTooltip(view)
        listener.invoke()
        val next = branchState + 107
        branchCounter = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    @JvmStatic
    fun hideTooltip(view: TooltipView) {
        val step = branchCounter + 11
        branchState = step % 128
        // GONE removes the view from layout rather than only making it invisible.
        view.visibility = View.GONE
        val next = branchState + 95
        branchCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun getAuthenticationMessage(response: AuthenticationResponse): String? {
        val step = branchState + 21
        branchCounter = step % 128
        val message: String
        // A completed response gets one fixed message, whatever its status.
        if (response.isCompleted) {
            message = decryptBlocks(intArrayOf(), 3 - ImageFormat.getBitsPerPixel(0))
        } else {
            // The status index selects the message: 1 and 3 fall through to the shared message
            // below, 2 and 4 return their own, and any other value returns null.
            val index = BankCheckFollowFragment_.switchIndex(response.status)
            if (index != 1) {
                val next = branchState + 79
                branchCounter = next % 128
                if (index != 2 && index != 3 && index != 4) {
                    val last = branchCounter + 69
                    branchState = last % 128
                    return null
                }
                if (index != 3) {
                    // The seed and offset for this message are computed from the signs of the
                    // uptime and of the elapsed CPU time.
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    return decryptChars(
                        charArrayOf(), charArrayOf(),
                        (uptimeMillis.sign + 30797).toChar(),
                        1 - elapsedCpuTime.sign,
                        charArrayOf()
                    ).intern()
                }
            }
            message = decryptChars(
                charArrayOf(), charArrayOf(),
                (TextUtils.indexOf("", '0', 0) + 9285).toChar(),
                TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                charArrayOf()
            )
        }
        // intern returns the canonical pooled instance of the decoded message.
        return message.intern()
    }

    @JvmStatic
    fun trackEvent(category: EventCategory) {
        // The map gets three entries, all with decoded keys; the first holds category.toString()
        // and the other two hold decoded values.
        val map = HashMap<String, Any>()
        map[decryptBlocks(intArrayOf(), 14 - (ViewConfiguration.getEdgeSlop() shr 16)).intern()] = category.toString()
        map[decryptChars(
            charArrayOf(), charArrayOf(),
            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 25305).toChar(),
            KeyEvent.getDeadChar(0, 0),
            charArrayOf()
        ).intern()] = decryptBlocks(intArrayOf(), KeyEvent.normalizeMetaState(0) + 5).intern()
        map[decryptBlocks(intArrayOf(), 9 - TextUtils.getTrimmedLength("")).intern()] =
            decryptBlocks(intArrayOf(), 19 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).intern()
        // The assembled map is sent together with the category to the shared EventTracker
        // instance.
        EventTracker.instance.track(category, map)
        val step = branchState + 91
        branchCounter = step % 128
    }

    @JvmStatic
    fun lengthFilters(text: String): Array<InputFilter?> {
        val step = branchState + 29
        branchCounter = step % 128
        val filters: Array<InputFilter?>
        val limited: Boolean
        if (step % 2 == 0) {
            filters = arrayOfNulls(0)
            limited = text.length == 109
        } else {
            filters = arrayOfNulls(1)
            limited = text.length == 6
        }
        // When limited, input is capped at 6 characters and otherwise at Int.MAX_VALUE; on the
        // odd-step path, for example, text "123456" gives a cap of 6 and "12345" gives no
        // practical cap.
        filters[0] = InputFilter.LengthFilter(if (limited) 6 else Int.MAX_VALUE)
        val next = branchState + 121
        branchCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return filters
    }

    // Decodes a string stored as pairs of ints, four chars per block.
    private fun decryptBlocks(data: IntArray, length: Int): String {
        // Each pair of ints becomes four chars, the high and low 16 bits of each int, run through
        // BlockCipher.process; so 4 ints yield 8 chars, and a length of 5 keeps the first five.
        val block = CharArray(4)
        val output = CharArray(data.size shl 1)
        // The cipher works on a copy, so cipherKey keeps the values initKeys set.
        val key = cipherKey.clone()
        val start = branchState + 1
        branchCounter = start % 128
        var index = 0
        while (index < data.size) {
            val step = branchCounter + 53
            branchState = step % 128
            block[0] = (data[index] shr 16).toChar()
            block[1] = data[index].toChar()
            // Reading data[index + 1] needs an even number of ints in data.
            block[2] = (data[index + 1] shr 16).toChar()
            block[3] = data[index + 1].toChar()
            BlockCipher.process(block, key, false)
            val position = index shl 1
            output[position] = block[0]
            output[position + 1] = block[1]
            output[position + 2] = block[2]
            output[position + 3] = block[3]
            index += 2
        }
        val result = String(output, 0, length)
        val end = branchState + 105
        branchCounter = end % 128
        return result
    }

    // Decodes a string char by char against a rolling key.
    private fun decryptChars(data: CharArray, keySource: CharArray, seed: Char, offset: Int, stateSource: CharArray): String {
        val start = branchCounter + 39
        branchState = start % 128
        val key = keySource.clone()
        val state = stateSource.clone()
        var index = 0
        // The seed is folded into the first key char and the offset into state[2] before any
        // character is decoded.
        key[0] = (seed.code xor key[0].code).toChar()
        state[2] += offset
        val length = data.size
        val result = CharArray(length)
        while (index < length) {
            val step = branchState + 77
            branchCounter = step % 128
            if (step % 2 != 0) {
                // On odd steps the key is advanced, the char is XORed with key[(index + 3) % 4]
                // and the three key fields, and the loop moves on by one.
                CharStreamCipher.advance(key, state, index)
                result[index] = ((data[index].code xor key[(index + 3) % 4].code).toLong() xor xorKey xor xorInt.toLong() xor xorChar.code.toLong()).toInt().toChar()
                index++
                continue
            }
            CharStreamCipher.advance(key, state, index)
            result[index] = ((data[index].code xor key[index].code).toLong() % xorKey * xorInt % xorChar.code).toInt().toChar()
            // On even steps the loop skips ahead nine positions.
            index += 9
        }
        return String(result)
    }

    @JvmStatic
    internal fun initKeys() {
        cipherKey = intArrayOf()
        xorKey = 4387884640120728891L
        xorInt = 0
        xorChar = '\u0000'
    }
}

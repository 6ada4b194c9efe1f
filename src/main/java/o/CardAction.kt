/*
 * Handles a tap by showing a dialog with text built at run time and then moving the host drawer
 * activity to the Pix attendance menu entry. invoke is the entry point; it calls showCard, which
 * builds the text through decodeChars and passes it to DialogHelper.show. All three methods read
 * and rewrite the companion counters counter and counterB, which stay in 0..127 through the modulo
 * 128 step. Because those counters are shared, the branch taken in one call depends on the calls
 * made before it.
 */
package o

import android.app.Activity
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import br.com.daldadex.pf.ui.activity.BaseNavigationDrawerActivity
import kotlin.jvm.internal.Lambda

/**
 * The host must be a BaseNavigationDrawerActivity, because showCard casts it to that type; the
 * Activity passed to invoke is used only for the dialog.
 */
internal class CardAction(hostActivity: Activity) : Lambda<Unit>(1), (Activity) -> Unit {
    private val hostActivity: Activity = hostActivity

    fun showCard(activity: Activity) {
        counterB = (counter + 25) % 128
        val cs: CharArray = charArrayOf()
        val base = TextUtils.indexOf("", '0') + 243
        // For a pressed-state duration below 65536 ms the shift gives 0, so length is 9.
        val length = (ViewConfiguration.getPressedStateDuration() shr 16) + 9
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        // The offset argument is 3 minus the sign of the thread time: a positive time gives a
        // rotation of 2, and a time of 0 gives 3.
        DialogHelper.show(
            activity,
            decodeChars(
                cs,
                base,
                length,
                3 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                true
            ).intern()
        )
        (hostActivity as BaseNavigationDrawerActivity).selectMenuItem(HomeMenuCategory.ATENDIMENTO_PIX.key)
        counter = (counterB + 1) % 128
    }

    /**
     * counterB set here is overwritten again inside showCard; the parity test below uses the local
     * turn, so the outcome depends on counter as it was on entry.
     */
    override operator fun invoke(activity: Activity) {
        val turn = counter + 59
        counterB = turn % 128
        showCard(activity)
        // odd turns divide by zero
        if (turn % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        /**
         * These counters are shared by every instance, so interleaved calls see each other's
         * updates.
         */
        private var counter: Int = 1
        private var counterB: Int = 0
        /**
         * Subtracted from each char in the even branch of decodeChars, and used as the unsigned
         * shift count in the odd branch.
         */
        private var keyA: Int = 155

        /**
         * Builds a string of length chars in three passes: per-char arithmetic with base and keyA,
         * a left rotation by offset, and an optional reversal.
         */
        private fun decodeChars(chars: CharArray, base: Int, length: Int, offset: Int, inverted: Boolean): String {
            var handled: CharArray = CharArray(length)
            counterB = (counter + 3) % 128
            var j = 0
            var i = 0
            // The loop writes only counterB and never counter, so every pass takes the same
            // branch: shifting with a step of 10, or adding base minus keyA with a step of 1.
            while (i < length) {
                val turn = counter + 111
                counterB = turn % 128
                if (turn % 2 != 0) {
                    handled[i] = (base shr chars[i].code).toChar()
                    handled[i] = (handled[i].code ushr keyA).toChar()
                    i += 10
                    continue
                }
                // Example: a char of code 20 with base 242 and keyA 155 gives 20 + 242 - 155 =
                // 107.
                handled[i] = (chars[i].code + base).toChar()
                handled[i] = (handled[i].code - keyA).toChar()
                i++
            }
            // rotate left by offset
            if (offset > 0) {
                val copy = CharArray(length)
                handled.copyInto(copy, 0, 0, length)
                // With length 9 and offset 2, split is 7: entries 0..1 move to 7..8 and entries
                // 2..8 move to 0..6.
                val split = length - offset
                copy.copyInto(handled, split, 0, offset)
                copy.copyInto(handled, 0, offset, offset + split)
            }
            if (inverted) {
                counterB = (counter + 53) % 128
                val reversed = CharArray(length)
                while (j < length) {
                    // This loop writes counter but reads only counterB, which stays fixed, so
                    // every pass takes the same branch.
                    val turn = counterB + 89
                    counter = turn % 128
                    if (turn % 2 != 0) {
                        reversed[j] = handled[length - j - 1]
                        j++
                        continue
                    }
                    reversed[j] = handled[length + j]
                    j += 107
                }
                handled = reversed
            }
            val result = String(handled)
            counter = (counterB + 107) % 128
            return result
        }
    }
}

/*
 * Reformats the activity's input field against a decoded mask while the user types. onTextChanged
 * strips formatting through owner.unmask, fills each '#' slot of the mask with the next raw char,
 * copies literal mask chars when the text has grown, and writes the result back with the cursor at
 * the end. Writing back fires the watcher again, so isFormatting marks that next callback, which
 * only records lastText and clears the flag. beforeTextChanged and afterTextChanged only log
 * decoded strings.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.notification

import android.os.Process
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewConfiguration

import support.CharCipher

class NameWatcher internal constructor(private val owner: NotificationSettingsActivity) : TextWatcher {
    /**
     * Set just before the field is rewritten, so the callback that the rewrite causes is not
     * reformatted again.
     */
    private var isFormatting: Boolean = false
    /**
     * Unmasked text as of the last rewrite; comparing lengths against it tells typing apart from
     * deleting.
     */
    private var lastText: String = ""

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val unmasked = owner.unmask(s.toString())
        if (isFormatting) {
            val i1 = checkCounter + 51
            flowCounter = i1 % 128
            lastText = unmasked
            isFormatting = false
            val i3 = flowCounter + 15
            checkCounter = i3 % 128
            if (i3 % 2 == 0) {
                return
            }
            throw NullPointerException()
        }
        var formatted = ""
        val mask = decodeString(charArrayOf(), -TextUtils.lastIndexOf("", '0', 0)).intern().toCharArray()
        val length = mask.size
        val i1 = flowCounter + 103
        checkCounter = i1 % 128
        var position = 0
        for (index in 0 until length) {
            val c = mask[index]
            // While typing, a mask like "##-##" turns unmasked "1234" into "12-34". While
            // deleting, every mask position takes an input char, so literals are not inserted.
            if (c != '#' && unmasked.length > lastText.length) {
                formatted += c
            } else {
                try {
                    formatted += unmasked[position]
                    position++
                } catch (e: IndexOutOfBoundsException) {
                    break
                }
            }
        }
        // The flag must be set before setText, because setText notifies this watcher
        // synchronously.
        isFormatting = true
        NotificationSettingsActivity.getInputField(owner).setText(formatted)
        // Puts the cursor after the last formatted char.
        NotificationSettingsActivity.getInputField(owner).setSelection(formatted.length)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        val i = flowCounter + 73
        checkCounter = i % 128
        val scrollFriction = ViewConfiguration.getScrollFriction()
        Log.i(
            decodeString(charArrayOf(), if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1).intern(),
            decodeString(charArrayOf(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1).intern()
        )
        val i3 = flowCounter + 63
        checkCounter = i3 % 128
        if (i3 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun afterTextChanged(s: Editable) {
        val i = checkCounter + 59
        flowCounter = i % 128
        Log.i(
            decodeString(charArrayOf(), 1 - (Process.myTid() shr 22)).intern(),
            decodeString(charArrayOf(), View.MeasureSpec.getSize(0) + 1).intern()
        )
        val i3 = checkCounter + 91
        flowCounter = i3 % 128
        if (i3 % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    companion object {
        // State for the branch checks spread over this class.
        private var flowCounter = 1
        private var checkCounter = 0
        private val decodeKey = -5221672375949245931L

        /**
         * The chars from CharCipher.decode carry a four-char key in front. Each later char is
         * XORed with key char index % 4 and with (index - 4) * decodeKey, and then the key is
         * dropped. At index 4 the second term is zero, so the char is decoded[4] XOR decoded[0].
         */
        private fun decodeString(chars: CharArray, seed: Int): String {
            val decoded = CharCipher.decode(decodeKey, chars, seed)
            var index = 4
            while (index < decoded.size) {
                val i2 = checkCounter + 21
                flowCounter = i2 % 128
                decoded[index] = ((decoded[index].code xor decoded[index % 4].code).toLong() xor ((index - 4) * decodeKey)).toInt().toChar()
                index++
            }
            // The decoded array needs at least four chars; with fewer, the count here is negative
            // and String throws.
            val result = String(decoded, 4, decoded.size - 4)
            val i1 = flowCounter + 71
            checkCounter = i1 % 128
            return result
        }
    }
}

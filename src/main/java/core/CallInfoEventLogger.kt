/*
 * Writes one tagged message to TaggedLogger.instance for each of the five ICallInfoEventHandler
 * callbacks, building both the tag and the message through decodeString. Four key chars, set once
 * by the initializer, feed PairCipher.decrypt on every decode. Two counters, both kept in the
 * range 0 to 127, are stepped on each callback and each decode. In onCallInfoStatus and
 * onCallInfoState their parity picks which tag and message are logged.
 */
package core

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.view.View
import support.PairCipher

object CallInfoEventLogger : ICallInfoEventHandler {

    // Key chars used to decode the logged strings
    private var keyPart2: Char = '\u0000'
    private var keyPart1: Char = '\u0000'
    private var keyPart3: Char = '\u0000'
    private var keyPart0: Char = '\u0000'
    // Counters whose parity selects the branches below
    private var branchCounter = 0
    private var branchState = 0
    /**
     * Runs from the initializer before any callback can be called, so every later decodeString
     * call passes these four chars.
     */
    private fun initKey() {
        keyPart2 = '\ua18b'
        keyPart1 = '\u433e'
        keyPart3 = '\u187b'
        keyPart0 = '\u2997'
    }

    /**
     * branchCounter is set to 1 and then overwritten: branchState is still 0, so it ends as (0 +
     * 51) % 128 = 51.
     */
    init {
        branchCounter = 1
        initKey()
        val i = branchState + 51
        branchCounter = i % 128
    }

    /**
     * From the initial state, i = 51 + 43 = 94, so branchState becomes 94 and, since 94 is even,
     * the else branch runs.
     */
    override fun onCallInfoStatus() {
        val i = branchCounter + 43
        branchState = i % 128
        if (i % 2 != 0) {
            TaggedLogger.instance.tag(decodeString(charArrayOf(), ImageFormat.getBitsPerPixel(1) + 94).intern())
                .log(
                    decodeString(
                        charArrayOf(),
                        19 shr TextUtils.getOffsetAfter("", 1)
                    ).intern())
        } else {
            TaggedLogger.instance.tag(decodeString(charArrayOf(), 20 - ImageFormat.getBitsPerPixel(0)).intern())
                .log(
                    decodeString(
                        charArrayOf(),
                        41 - TextUtils.getOffsetAfter("", 0)
                    ).intern())
        }
        // This update sets no output here; it only changes the parity that later callbacks see.
        val i1 = branchState + 35
        branchCounter = i1 % 128
    }

    /**
     * No branch depends on the counters here, so the same tag and message are logged on every
     * call.
     */
    override fun onCallInfoEvent() {
        val i = branchCounter + 111
        branchState = i % 128
        TaggedLogger.instance.tag(decodeString(charArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 22).intern())
            .log(
                decodeString(
                    charArrayOf(),
                    38 - Color.green(0)
                ).intern())
        val i2 = branchCounter + 95
        branchState = i2 % 128
    }

    override fun onCallInfoChange() {
        val i = branchState + 121
        branchCounter = i % 128
        // The length arguments in these callbacks come from platform calls with fixed arguments
        // plus constants, not from event data.
        TaggedLogger.instance.tag(decodeString(charArrayOf(), TextUtils.indexOf("", "", 0, 0) + 21).intern())
            .log(
                decodeString(
                    charArrayOf(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 33
                ).intern())
        val i2 = branchCounter + 125
        branchState = i2 % 128
    }

    override fun onCallInfoUpdate() {
        val i = branchCounter + 37
        branchState = i % 128
        TaggedLogger.instance.tag(decodeString(charArrayOf(), (Process.myPid() shr 22) + 21).intern())
            .log(
                decodeString(
                    charArrayOf(),
                    35 - View.resolveSize(0, 0)
                ).intern())
        val i2 = branchCounter + 51
        branchState = i2 % 128
    }

    /**
     * When i is even the first branch logs; otherwise the message is logged with a one-element
     * array of nulls as extra arguments.
     */
    override fun onCallInfoState() {
        val i = branchCounter + 83
        branchState = i % 128
        if (i % 2 == 0) {
            TaggedLogger.instance.tag(decodeString(charArrayOf(), TextUtils.getOffsetAfter("", 0) + 21).intern())
                .log(
                    decodeString(
                        charArrayOf(),
                        31 - View.getDefaultSize(0, 0)
                    ).intern())
        } else {
            TaggedLogger.instance.tag(decodeString(charArrayOf(), TextUtils.getOffsetAfter("", 1) * 60).intern())
                .log(
                    decodeString(charArrayOf(), 97 shl View.getDefaultSize(0, 0)).intern(), *arrayOfNulls<Any>(1))
        }
    }

    // Decodes the chars two at a time with the key and keeps the first `length` chars
    private fun decodeString(chars: CharArray, length: Int): String {
        val decoded = CharArray(chars.size)
        val pair = CharArray(2)
        var index = 0
        while (index < chars.size) {
            val i2 = branchCounter + 11
            branchState = i2 % 128
            pair[0] = chars[index]
            val next = index + 1
            pair[1] = chars[next]
            PairCipher.decrypt(pair, keyPart0, keyPart1, keyPart2, keyPart3)
            decoded[index] = pair[0]
            decoded[next] = pair[1]
            index += 2
        }
        // Chars past `length` are dropped, so the result has exactly `length` chars.
        val result = String(decoded, 0, length)
        val i2 = branchCounter + 1
        branchState = i2 % 128
        return result
    }
}

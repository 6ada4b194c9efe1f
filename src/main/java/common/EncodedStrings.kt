/*
 * Holds a fixed set of strings that are built when an instance is constructed, using two decoding
 * routines that take a char array and an integer key, and exposes some of them through getters.
 * The decoders and getters all read and write the two companion counters, and every write is
 * reduced modulo 128, so each counter stays within 0..127. The parity of a counter chooses which
 * decoding step runs and whether a getter throws before it returns. The counters are shared by
 * every instance, so the result of any call depends on the whole sequence of calls made before it,
 * including the decoding done during construction.
 */
package common

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.StringCipher

// Strings decoded when an instance is built; the getters also step the shared counters
// and on some counter values throw on purpose.
class EncodedStrings {
    /**
     * The initializers run in declaration order, and each decoding call advances the counters, so
     * this order fixes the counter values left after construction. Each key is a constant adjusted
     * by a platform call, often reduced to -1, 0 or 1 by a sign test. The intern() call returns
     * the pooled canonical instance of each string.
     */
    private val str01 = decodeA(charArrayOf(), TextUtils.indexOf("", '0', 0) + 41048).intern()
    private val str02 = decodeB(charArrayOf(), AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).intern()
    private val str03 = decodeB(charArrayOf(), SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).intern()
    private val str04 = decodeA(charArrayOf(), 17183 - Drawable.resolveOpacity(0, 0)).intern()
    private val str05 = decodeB(charArrayOf(), AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).intern()
    private val str06 = decodeB(charArrayOf(), Color.alpha(0) + 1).intern()
    private val str07 = decodeB(charArrayOf(), TextUtils.indexOf("", "") + 1).intern()
    private val str08 = decodeB(charArrayOf(), -KeyEvent.getModifierMetaStateMask().toByte().toInt()).intern()
    private val str09 = decodeB(charArrayOf(), 1 - (ViewConfiguration.getScrollBarSize() shr 8)).intern()
    private val str10 = decodeA(charArrayOf(), (ViewConfiguration.getPressedStateDuration() shr 16) + 29483).intern()
    private val str11 = decodeB(charArrayOf(), ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).intern()
    private val str12 = decodeB(charArrayOf(), -android.os.Process.getGidForName("")).intern()
    private val str13 = decodeA(charArrayOf(), 34583 - View.MeasureSpec.getSize(0)).intern()
    private val str14 = decodeB(charArrayOf(), 1 - Color.blue(0)).intern()
    private val str15 = decodeA(charArrayOf(), TextUtils.indexOf("", '0') + 48590).intern()
    /**
     * This field and str27 are literals, so building them neither decodes anything nor touches the
     * counters.
     */
    private val str16 = ""
    private val str17 = decodeB(charArrayOf(), 1 - View.resolveSizeAndState(0, 0, 0)).intern()
    private val str18 = decodeA(charArrayOf(), 34583 + PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).intern()
    private val str19 = decodeA(charArrayOf(), 55313 + CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }).intern()
    private val str20 = decodeB(charArrayOf(), 1 - TextUtils.indexOf("", "", 0, 0)).intern()
    private val str21 = decodeB(charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 1).intern()
    private val str22 = decodeB(charArrayOf(), View.resolveSizeAndState(0, 0, 0) + 1).intern()
    private val str23 = decodeA(charArrayOf(), ExpandableListView.getPackedPositionForGroup(0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 49597).intern()
    private val str24 = decodeA(charArrayOf(), 19464 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).intern()
    private val str25 = decodeA(charArrayOf(), ViewConfiguration.getGlobalActionKeyTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 8080).intern()
    private val str26 = decodeA(charArrayOf(), 33359 - (KeyEvent.getMaxKeyCode() shr 16)).intern()
    private val str27 = ""
    private val str28 = decodeA(charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 61001).intern()
    private val str29 = decodeA(charArrayOf(), 4201 + CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }).intern()
    private val str30 = decodeB(charArrayOf(), -ExpandableListView.getPackedPositionChild(0L)).intern()
    private val str31 = decodeA(charArrayOf(), Color.alpha(0) + 8447).intern()
    private val str32 = decodeA(charArrayOf(), View.resolveSizeAndState(0, 0, 0) + 6163).intern()
    private val str33 = decodeA(charArrayOf(), 60899 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern()
    private val str34 = decodeB(charArrayOf(), KeyEvent.getDeadChar(0, 0) + 1).intern()
    private val str35 = decodeB(charArrayOf(), 1 - Color.alpha(0)).intern()
    private val str36 = decodeA(charArrayOf(), Color.alpha(0) + 509).intern()
    private val str37 = decodeB(charArrayOf(), 49 - AndroidCharacter.getMirror('0').code).intern()
    private val str38 = decodeA(charArrayOf(), KeyEvent.keyCodeFromString("") + 34231).intern()
    private val str39 = decodeB(charArrayOf(), TextUtils.indexOf("", "") + 1).intern()
    private val str40 = decodeB(charArrayOf(), ExpandableListView.getPackedPositionGroup(0L) + 1).intern()
    private val str41 = decodeA(charArrayOf(), 24019 + (ViewConfiguration.getLongPressTimeout() shr 16)).intern()
    private val str42 = decodeA(charArrayOf(), 36307 - Drawable.resolveOpacity(0, 0)).intern()
    private val str43 = decodeA(charArrayOf(), TextUtils.indexOf("", "") + 5483).intern()
    private val str44 = decodeB(charArrayOf(), View.resolveSize(0, 0) + 1).intern()
    private val str45 = decodeB(charArrayOf(), -KeyEvent.getModifierMetaStateMask().toByte().toInt()).intern()
    private val str46 = decodeB(charArrayOf(), SystemClock.elapsedRealtimeNanos().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).intern()
    private val str47 = decodeB(charArrayOf(), 1 - KeyEvent.getDeadChar(0, 0)).intern()
    private val str48 = decodeA(charArrayOf(), 27653 - (ViewConfiguration.getPressedStateDuration() shr 16)).intern()
    private val str49 = decodeA(charArrayOf(), 16492 + SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 }).intern()
    private val str50 = decodeA(charArrayOf(), 11483 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern()
    private val str51 = decodeA(charArrayOf(), 57241 - TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).intern()
    private val str52 = decodeA(charArrayOf(), View.getDefaultSize(0, 0) + 29927).intern()
    private val str53 = decodeB(charArrayOf(), -MotionEvent.axisFromString("")).intern()
    private val str54 = decodeB(charArrayOf(), 1 + ((ViewConfiguration.getKeyRepeatTimeout() and (-65536)) shr 16)).intern()
    private val str55 = decodeA(charArrayOf(), 31513 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).intern()
    private val str56 = decodeB(charArrayOf(), 1 - (ViewConfiguration.getFadingEdgeLength() shr 16)).intern()
    private val str57 = decodeA(charArrayOf(), 38795 - AndroidCharacter.getMirror('0').code).intern()
    /**
     * This is the only initializer that passes a character to a decoder, so its decodeA loop runs
     * at least once.
     */
    private val str58 = decodeA(charArrayOf('\u25a8'), SystemClock.elapsedRealtimeNanos().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 16740).intern()
    /**
     * Sets resultIndex from progressIndex plus 81, then overwrites it with progressIndex plus 5.
     * For example, progressIndex 1 gives 82 first, which is even and does not throw, and then
     * leaves resultIndex at 6.
     */
    val text16: String
        get() {
            val i = progressIndex + 81
            resultIndex = i % 128
            val str = str16
            // When progressIndex plus 81 is odd, the !! on null throws NullPointerException and
            // the getter never returns.
            if (i % 2 != 0) {
                (null as EncodedStrings?)!!.hashCode()
            }
            val i1 = progressIndex + 5
            resultIndex = i1 % 128
            return str
        }
    /**
     * Never throws. The second write replaces the first, so the net effect is resultIndex =
     * (progressIndex + 71) % 128.
     */
    val text18: String
        get() {
            val i = progressIndex + 29
            resultIndex = i % 128
            val str = str18
            val i2 = progressIndex + 71
            resultIndex = i2 % 128
            return str
        }
    /**
     * Chains the two counters: resultIndex becomes progressIndex plus 109, and progressIndex
     * becomes that result plus 1. For example, progressIndex 1 gives resultIndex 110 and then
     * progressIndex 111.
     */
    val text19: String
        get() {
            val i = progressIndex + 109
            resultIndex = i % 128
            val str = str19
            val i2 = resultIndex + 1
            progressIndex = i2 % 128
            return str
        }
    /**
     * progressIndex is updated first, and the throw test then uses the new value plus 125.
     */
    val text20: String
        get() {
            val i = resultIndex + 63
            progressIndex = i % 128
            val str = str20
            val i2 = progressIndex + 125
            resultIndex = i2 % 128
            // floorDiv by zero throws ArithmeticException on an odd sum. For example, resultIndex
            // 0 gives progressIndex 63, then 188, which is even, so the string is returned.
            if (i2 % 2 != 0) {
                93.floorDiv(0)
            }
            return str
        }
    /**
     * Follows the same pattern as text16 with offsets 65 and 1, throwing NullPointerException when
     * progressIndex plus 65 is odd.
     */
    val text22: String
        get() {
            val i = progressIndex + 65
            resultIndex = i % 128
            val text22 = str22
            if (i % 2 != 0) {
                (null as EncodedStrings?)!!.hashCode()
            }
            val i2 = progressIndex + 1
            resultIndex = i2 % 128
            return text22
        }
    val text23: String
        get() {
            val i = resultIndex + 113
            progressIndex = i % 128
            val str = str23
            // Unlike text20, this getter throws ArithmeticException on an even sum.
            if (i % 2 == 0) {
                78.floorDiv(0)
            }
            return str
        }
    /**
     * Has two chances to throw: NullPointerException when resultIndex plus 69 is even, then
     * ArithmeticException when the updated progressIndex plus 67 is odd.
     */
    val text24: String
        get() {
            val i = resultIndex + 69
            progressIndex = i % 128
            val str = str24
            if (i % 2 == 0) {
                (null as EncodedStrings?)!!.hashCode()
            }
            val i2 = progressIndex + 67
            resultIndex = i2 % 128
            if (i2 % 2 != 0) {
                91.floorDiv(0)
            }
            return str
        }
    /**
     * Throws NullPointerException when resultIndex plus 5 is even, and otherwise only advances
     * progressIndex.
     */
    val text25: String
        get() {
            val i = resultIndex + 5
            progressIndex = i % 128
            val str = str25
            if (i % 2 == 0) {
                (null as EncodedStrings?)!!.hashCode()
            }
            return str
        }
    /**
     * Casting null to the non-null Array type throws when progressIndex plus 63 is odd.
     */
    val text26: String
        get() {
            val i = progressIndex + 63
            resultIndex = i % 128
            val str = str26
            if (i % 2 != 0) {
                (null as Array<*>).size
            }
            return str
        }
    /**
     * Reads the literal str27, but it can still throw NullPointerException when resultIndex plus
     * 103 is even.
     */
    val text27: String
        get() {
            val i = resultIndex + 103
            progressIndex = i % 128
            val str = str27
            if (i % 2 == 0) {
                (null as EncodedStrings?)!!.hashCode()
            }
            return str
        }
    /**
     * Never throws and updates both counters in turn: resultIndex = (progressIndex + 41) % 128,
     * then progressIndex = (resultIndex + 121) % 128.
     */
    val text31: String
        get() {
            val i = progressIndex + 41
            val i2 = i % 128
            resultIndex = i2
            val str = str31
            val i3 = resultIndex + 121
            progressIndex = i3 % 128
            return str
        }
    /**
     * Never throws. Only the second write to resultIndex survives, at progressIndex plus 3.
     */
    val text32: String
        get() {
            val i = progressIndex + 69
            resultIndex = i % 128
            val write = str32
            val i3 = progressIndex + 3
            resultIndex = i3 % 128
            return write
        }
    /**
     * Never throws. The second step uses the progressIndex it has just set.
     */
    val text33: String
        get() {
            val i = resultIndex + 29
            progressIndex = i % 128
            val str = str33
            val i2 = progressIndex + 23
            resultIndex = i2 % 128
            return str
        }
    /**
     * The throw test runs before the field is read, so on an even sum the string is never loaded.
     */
    val text34: String
        get() {
            val i = resultIndex + 23
            progressIndex = i % 128
            if (i % 2 == 0) {
                (null as Array<*>).size
            }
            return str34
        }
    /**
     * resultIndex is not changed here, so both writes to progressIndex start from the same
     * resultIndex, and the later one (plus 67) wins.
     */
    val text55: String
        get() {
            val i = resultIndex + 111
            progressIndex = i % 128
            val str = str55
            if (i % 2 == 0) {
                (null as EncodedStrings?)!!.hashCode()
            }
            val i2 = resultIndex + 67
            progressIndex = i2 % 128
            return str
        }
    /**
     * Only the second sum, progressIndex plus 113, is tested, and an odd value throws.
     */
    val text57: String
        get() {
            val i = progressIndex + 53
            resultIndex = i % 128
            val str = str57
            val i2 = progressIndex + 113
            resultIndex = i2 % 128
            if (i2 % 2 != 0) {
                (null as EncodedStrings?)!!.hashCode()
            }
            return str
        }
    val text58: String
        get() {
            val i1 = resultIndex + 105
            progressIndex = i1 % 128
            // An even sum selects 37, which makes the following test true. The division by zero
            // then throws ArithmeticException, while an odd sum selects 99 and returns normally.
            var i = if (i1 % 2 == 0) 37 else 99
            val str = str58
            if (i != 99) {
                i = 45 / 0
            }
            return str
        }

    companion object {
        /**
         * Both keys are only read in this class: keyA by decodeA and keyB by decodeB.
         */
        private var keyA: Long = 3456286197673371015L
        private var keyB: Long = -1226549442995081927L

        // Shared counters whose parity picks the branches taken below.
        private var resultIndex: Int = 0
        /**
         * These starting values decide the branches taken by the first decoding call during
         * construction.
         */
        private var progressIndex: Int = 1

        /**
         * progressIndex is set once before the loop, and the loop writes only resultIndex, so
         * progressIndex plus 85 has the same parity on every pass. As a result, the whole string
         * goes through a single branch.
         */
        private fun decodeA(encoded: CharArray, key: Int): String {
            val decoded = CharArray(encoded.size)
            val i2 = resultIndex + 43
            progressIndex = i2 % 128
            var i = 0
            while (i < encoded.size) {
                val i3 = progressIndex + 85
                resultIndex = i3 % 128
                if (i3 % 2 != 0) {
                    // On this branch, i % key throws ArithmeticException if key is 0. The loop
                    // then skips ten positions, so the skipped slots keep the char value 0. Since
                    // % binds tighter than infix or, the remainder is OR-ed with the code.
                    decoded[i] = ((i % key or encoded[i].code).toLong() + keyA).toInt().toChar()
                    i += 10
                } else {
                    // i * key can overflow and wrap as an Int. The XORs are done in Long, and
                    // toInt().toChar() keeps only the low 16 bits.
                    decoded[i] = (((i * key).toLong() xor encoded[i].code.toLong()) xor keyA).toInt().toChar()
                    ++i
                }
            }
            return String(decoded)
        }

        // The first four chars of the decoded buffer are a header and are not returned.
        private fun decodeB(encoded: CharArray, key: Int): String {
            val i = progressIndex + 25
            resultIndex = i % 128
            var pos: Int
            val decoded = StringCipher.decode(keyB, encoded, key)
            if (i % 2 != 0) {
                pos = 5
            } else {
                pos = 4
            }
            while (pos < decoded.size) {
                val i2 = progressIndex + 35
                resultIndex = i2 % 128
                if (i2 % 2 != 0) {
                    // Mixes in the char at pos shr 4 and touches only positions 5, 95, 185 and so
                    // on, so index 4 stays as StringCipher returned it.
                    decoded[pos] = (((decoded[pos].code xor decoded[pos shr 4].code).toLong() - (pos + 5 - keyB))).toInt().toChar()
                    pos += 90
                } else {
                    // Every position from 4 onward is XOR-ed with one of the first four chars and
                    // with keyB times its distance from index 4.
                    decoded[pos] = (((decoded[pos].code xor decoded[pos % 4].code).toLong() xor keyB * (pos - 4).toLong())).toInt().toChar()
                    ++pos
                }
            }
            // Requires at least four decoded chars, because a shorter buffer makes the length
            // negative and the String constructor throws.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}

/*
 * Shows the owner's popup window as a drop-down under the owner's anchor view, sets a description
 * on the popup's content view, and passes that content to a shared styler. A flag array is created
 * once, cached in the companion and shared by every instance. Index 3 of that array is set on
 * construction, and indices 0, 1 and 2 are set after the popup is shown, described and styled.
 * Companion counters step modulo 128, and their parity picks branches in run, buildString and
 * flags.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics

internal class PopupRunnable(private val owner: PaymentManualKeyResponse) : Runnable {

    /**
     * State shared by all instances; counterA and counterC stay in 0..127 because each update
     * takes a non-negative sum modulo 128.
     */
    companion object {
        private var counterA = 1
        private var counterB = 118391378
        private var offset = 43
        private var counterC = 0
        private var byteTable: ByteArray? = byteArrayOf()
        @JvmStatic
        private var cachedFlags: BooleanArray? = null
        private var shortTable: ShortArray? = null
        private var keyBase = 1301438745
    }

    init {
        // Creates the shared flags, or reuses the cached array, at construction, so index 3 is
        // already set before run can execute.
        flags()[3] = true
    }

    override fun run() {
        counterA = (counterC + 73) % 128
        val flags = flags()
        // The popup is shown before its content view is read, and flag 0 is set only if this call
        // returns normally.
        PaymentManualKeyResponse.popupWindow(owner).showAsDropDown(PaymentManualKeyResponse.anchorView(owner))
        flags[0] = true
        val tooltip = PaymentManualKeyResponse.popupWindow(owner).contentView
        val key = Color.rgb(0, 0, 0) - 1284661450
        // getAbsoluteGravity(0, 0) is 0, so offsetIndex is -20 and buildString produces 23
        // characters.
        val offset = -20 - Gravity.getAbsoluteGravity(0, 0)
        val time = SystemClock.currentThreadTimeMillis()
        // Throws with the built message when the popup has no content view, so the description
        // below is never assigned to null.
        Intrinsics.checkNotNull(tooltip, buildString(key, offset, (33 - time.compareTo(-1L)).toShort(), (TextUtils.indexOf("", '0', 0, 0) - 85).toByte(), -118391266 - ViewConfiguration.getEdgeSlop().shr(16)).intern())
        tooltip.contentDescription = PaymentManualKeyResponse.popupDescription(owner)
        flags[1] = true
        // The styler gets the content view fetched again from the popup, not the local tooltip
        // reference.
        ExclusionRecepitActivity.contentStyler.style(PaymentManualKeyResponse.popupWindow(owner).contentView)
        flags[2] = true
        counterC = (counterA + 27) % 128
        if ((counterA + 27) % 2 != 0) {
            // Deliberately throws a NullPointerException on this branch.
            (null as PopupRunnable?)!!.hashCode()
        }
    }

    // Decodes an obfuscated string from the lookup tables.
    private fun buildString(key: Int, offsetIndex: Int, length: Short, shift: Byte, secondByte: Int): String {
        val builder = StringBuilder()
        // The length is offsetIndex plus the companion offset. A value of -1 instead reads the
        // length from the tables at keyBase + key, and the short table is used only when byteTable
        // is null.
        var len = offsetIndex + offset
        val fromTable = len == -1
        if (fromTable) {
            counterC = (counterA + 67) % 128
            val round = counterC + 91
            counterA = round % 128
            // An even round throws before any table lookup.
            if (round % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            len = if (byteTable == null) {
                (shortTable!![keyBase + key] + offset).toShort().toInt()
            } else {
                (byteTable!![keyBase + key] + offset).toByte().toInt()
            }
        }
        // A length of zero or less skips the loop, so an empty string is returned.
        if (len > 0) {
            val round = counterC + 39
            counterA = round % 128
            val start = if (round % 2 == 0) key % len shl 5 ushr keyBase else key + len - 2 + keyBase
            var index = start + if (fromTable) 1 else 0
            // The first character depends only on secondByte and counterB, and each later
            // character is derived from the previous one and a single table entry.
            var currentChar = (secondByte + counterB).toChar().also { builder.append(it) }
            for (step in 1 until len) {
                var next: Int
                if (byteTable == null) {
                    next = index - 1
                    // Short path: add length to the entry, XOR with shift, and add the result to
                    // the previous character code, then step the index back by one.
                    val shifted = (shortTable!![index].toInt() + length).toShort()
                    val key = (shifted.toInt() xor shift.toInt()).toShort().toInt()
                    currentChar = (currentChar.code + key).toChar()
                } else {
                    counterA = (counterC + 125) % 128
                    val table = byteTable!!
                    // An even round divides the entry by length, shifts the previous character by
                    // the masked result, and moves the index forward by 100.
                    if ((counterC + 125) % 2 == 0) {
                        next = index + 100
                        val tableValue = (table[index] / length).toByte()
                        val key = (currentChar.code shl (tableValue.toInt() and shift.toInt())).toShort().toInt()
                        currentChar = key.toChar()
                    } else {
                        next = index - 1
                        val shifted = (table[index].toInt() + length).toByte()
                        val key = (shifted.toInt() xor shift.toInt()).toByte()
                        currentChar = (currentChar.code + key).toChar()
                    }
                }
                index = next
                builder.append(currentChar)
            }
        }
        return builder.toString()
    }

    // Shared flag array, created on first use.
    private fun flags(): BooleanArray {
        // Each call advances counterA before the cache check, even when the cached array is
        // returned.
        val round = counterC + 33
        counterA = round % 128
        if (round % 2 == 0) {
            // Deliberately throws a NullPointerException on this branch.
            (null as PopupRunnable?)!!.hashCode()
        }
        cachedFlags?.let {
            return@flags it
        }
        counterA = (counterC + 63) % 128
        val exponent = ViewConfiguration.getScrollFriction()
        // Built at most once per process. In this call the length is 37 + 43 = 80, because
        // getPackedPositionType(0L) is 0.
        val array = FlagArrays.create(
            8274279421959988328L,
            buildString(
                -1301438744 - exponent.compareTo(0f),
                ExpandableListView.getPackedPositionType(0L) + 37,
                (ImageFormat.getBitsPerPixel(0) + 87).toShort(),
                (89 - (ViewConfiguration.getKeyRepeatDelay().shr(16))).toByte(),
                TextUtils.getCapsMode("", 0, 0) - 118391280
            ).intern(),
            4
        )
        cachedFlags = array
        counterA = (counterC + 11) % 128
        return array
    }
}

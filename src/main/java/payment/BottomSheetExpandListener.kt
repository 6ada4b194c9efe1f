/*
 * Expands a bottom sheet dialog once it is shown. The listener holds the dialog, and its onShow
 * posts a BottomSheetExpandTask to a Handler. Later, the task checks that the dialog is a
 * BottomSheetDialog whose design_bottom_sheet view is a FrameLayout, then sets that view's
 * BottomSheetBehavior to state 3 (STATE_EXPANDED). Each class marks branches it reaches in a
 * boolean array that CoverageProbes.getProbes returns once and a companion field caches. Each
 * class also has a pair of companion counters that every call advances modulo 128, and their
 * parity picks between branches.
 */
package payment

import android.app.Dialog
import android.content.DialogInterface
import android.media.AudioTrack
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Intrinsics
import support.CoverageProbes

internal class BottomSheetExpandListener internal constructor(dialog: Dialog) :
    DialogInterface.OnShowListener
{
    // Only the task reads this dialog; it may be any Dialog, and non-bottom-sheet dialogs are
    // skipped there.
    val dialog: Dialog

    // The flag array is fetched before the field is set, so the first construction also triggers
    // the one-time probe lookup.
    init {
        val flags = loadFlags()
        this.dialog = dialog
        flags[1] = true
    }

    override fun onShow(dialogInterface: DialogInterface?) {
        val flags = loadFlags()
        // Handler() binds to the calling thread's Looper, so the expansion runs on a later pass of
        // that looper rather than inside onShow itself.
        Handler().post(BottomSheetExpandTask(this))
        flags[0] = true
        // The counters only feed the parity checks in this companion; for example, stateIndex 0
        // gives counter (0 + 107) % 128 = 107.
        val next = stateIndex + 107
        counter = next % 128
    }

    companion object {

        /**
         * counter and stateIndex take turns: each write to one is the other plus a constant, mod
         * 128, so both stay in 0..127.
         */
        private var counter = 1
        private var stateIndex = 0
        @Transient
        private var flagsCache: BooleanArray? = null
        private var keyChars = charArrayOf()
        private var keyLong = 4974259278085851638L

        /**
         * Builds a string of the requested length one char at a time, mixing a keyChars entry, the
         * index, keyLong and seed. Only loadFlags calls it, to produce the name passed to
         * getProbes.
         */
        private fun decodeKey(seed: Char, length: Int, offset: Int): String {
            val first = stateIndex + 43
            counter = first % 128
            val chars = CharArray(length)
            var index = if (first % 2 != 0) 0 else 1

            while (index < length) {
                val step = stateIndex + 75
                counter = step % 128
                if (step % 2 == 0) {
                    chars[index] = (keyChars[offset % index].code.toLong() or (index.toLong() or keyLong) or seed.code.toLong()).toInt().toChar()
                    index += 47
                    continue
                }
                chars[index] = (keyChars[offset + index].code.toLong() xor index * keyLong xor seed.code.toLong()).toInt().toChar()
                index++
            }
            return String(chars)
        }

        // Loads the flag array once and caches it.
        private fun loadFlags(): BooleanArray {
            // With the initial stateIndex 0, next is 15, which is odd, so the first call takes the
            // plain cache check in the else branch.
            val next = stateIndex + 15
            counter = next % 128

            val flags: BooleanArray?
            if (next % 2 == 0) {
                flags = flagsCache
                // Always throws ArithmeticException.
                val trap = 1 / 0
                if (flags != null) {
                    return flags
                }
            } else {
                flags = flagsCache
                if (flags != null) {
                    return flags
                }
            }
            // Both the seed and the decode offset come from library calls with empty or zero
            // inputs rather than literals.
            val seed = TextUtils.getOffsetAfter("", 0).toChar()
            val threadTime = SystemClock.currentThreadTimeMillis()
            // The key length passed in is 94, 95 or 96, depending on whether the thread time is
            // below, equal to, or above -1.
            val loaded: BooleanArray = CoverageProbes.getProbes(
                -2475287971616218630L,
                decodeKey(
                    seed,
                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 95,
                    KeyEvent.normalizeMetaState(0)
                ).intern(),
                2
            )
            // After this, every call returns the same cached array, so the flags set in the
            // constructor and onShow accumulate in one place.
            flagsCache = loaded
            val after = counter + 63
            stateIndex = after % 128
            return loaded
        }
    }
}

/**
 * Does the actual expansion, reaching the dialog only through the listener passed to its
 * constructor.
 */
internal class BottomSheetExpandTask internal constructor(listener: BottomSheetExpandListener) : Runnable {

    val owner: BottomSheetExpandListener

    init {
        val flags = loadRunFlags()
        owner = listener
        flags[10] = true
    }

    /**
     * Each stage narrows the type: Dialog to BottomSheetDialog, then to the sheet view, then to
     * FrameLayout. A null at any stage skips the rest, and flags 0 to 8 record which branch each
     * stage took.
     */
    override fun run() {
        val flags = loadRunFlags()
        var dialog: Dialog? = owner.dialog
        var frameView: View? = null
        if (dialog is BottomSheetDialog) {
            val next = stateA + 63
            stateB = next % 128
            if (next % 2 == 0) {
                flags[1] = true
            } else {
                flags[0] = true
            }
        } else {
            flags[1] = true
            dialog = null
        }
        // dialog is null here unless it passed the BottomSheetDialog check, so the nullable cast
        // cannot fail.
        val sheetDialog = dialog as BottomSheetDialog?
        val bottomSheet: View?
        if (sheetDialog != null) {
            // design_bottom_sheet is the Material library's id for the sheet container inside a
            // BottomSheetDialog.
            bottomSheet = sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            flags[2] = true
            val next = stateB + 119
            stateA = next % 128
        } else {
            flags[3] = true
            bottomSheet = null
        }
        if (bottomSheet is FrameLayout) {
            val next = stateA + 99
            stateB = next % 128
            flags[4] = true
            frameView = bottomSheet
        } else {
            flags[5] = true
        }
        val layout = frameView as FrameLayout?
        if (layout != null) {
            val next = stateB + 119
            stateA = next % 128
            flags[6] = true
            // BottomSheetBehavior.from throws if the view's layout params carry no
            // BottomSheetBehavior.
            val bottomSheetBehavior = BottomSheetBehavior.from<View>(layout)
            val start = 1189107438 - View.resolveSize(0, 0)
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val maxVolume = AudioTrack.getMaxVolume()
            // Kotlin's runtime check throws NullPointerException, with the decoded string as its
            // message, if the behavior is null.
            Intrinsics.checkNotNullExpressionValue(
                bottomSheetBehavior,
                decodeString(
                    start,
                    -14 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toShort(),
                    (ViewConfiguration.getTouchSlop() shr 8).toByte(),
                    Gravity.getAbsoluteGravity(0, 0) + 834059934
                ).intern()
            )
            // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully.
            bottomSheetBehavior.setState(3)
            flags[7] = true
        } else {
            flags[8] = true
            val next = stateB + 33
            stateA = next % 128
        }
        // Set whether or not the sheet was found, marking that run finished.
        flags[9] = true
    }

    companion object {

        private var shortTable: ShortArray? = null
        private var charBase = -834059868
        @Transient
        private var runFlags: BooleanArray? = null
        private var decodeOffset = 13
        private var stateA = 0
        private var stateB = 1
        private var byteTable: ByteArray? = byteArrayOf()
        private var dataOffset = -1189107340

        /**
         * count is length plus decodeOffset. With the callers' length of -14 and decodeOffset 13,
         * it becomes -1, and the real count is then read from byteTable, or from shortTable when
         * byteTable is null.
         */
        private fun decodeString(start: Int, length: Int, shift: Short, mask: Byte, first: Int): String {
            val builder = StringBuilder()
            var count = length + decodeOffset
            var extra = 0
            var position = 1
            val fromTable = count == -1
            if (fromTable) {
                val bytes = byteTable
                count = if (bytes != null) {
                    (bytes[dataOffset + start] + decodeOffset).toByte().toInt()
                } else {
                    (shortTable!![dataOffset + start] + decodeOffset).toShort().toInt()
                }
            }
            // A zero or negative count skips the loop, and the result is empty.
            if (count > 0) {
                val base = start + count - 2 + dataOffset
                if (fromTable) {
                    val next = stateA + 1
                    stateB = next % 128
                    extra = 1
                }
                var index = base + extra
                // The first char is first plus charBase. Each later char adds a table entry, plus
                // shift and xored with mask, to the previous char, while index walks backward.
                var current = (first + charBase).toChar()
                builder.append(current)
                while (position < count) {
                    val step = stateA + 63
                    stateB = step % 128
                    val value: Int
                    if (step % 2 == 0) {
                        val bytes = byteTable
                        // Always throws NullPointerException.
                        (null as BottomSheetExpandTask?)!!.hashCode()
                        value = if (bytes == null) {
                            (shortTable!![index] + shift).toShort().toInt()
                        } else {
                            (byteTable!![index] + shift).toByte().toInt()
                        }
                    } else if (byteTable == null) {
                        value = (shortTable!![index] + shift).toShort().toInt()
                    } else {
                        value = (byteTable!![index] + shift).toByte().toInt()
                    }
                    current = (current.code + (value xor mask.toInt())).toChar()
                    index--
                    builder.append(current)
                    position++
                }
            }
            return builder.toString()
        }

        // Loads the flag array once and caches it.
        private fun loadRunFlags(): BooleanArray {
            // The probe array is created once, with 11 entries requested, matching flags 0 to 10
            // used by the constructor and run.
            var flags = runFlags
            if (flags == null) {
                val next = stateA + 89
                stateB = next % 128
                val minVolume = AudioTrack.getMinVolume()
                flags = CoverageProbes.getProbes(
                    -7026448816113006372L,
                    decodeString(
                        1189107340 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        -14 - (ViewConfiguration.getScrollBarSize() shr 8),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toShort(),
                        TextUtils.indexOf("", "", 0, 0).toByte(),
                        834059966 - TextUtils.getCapsMode("", 0, 0)
                    ).intern(),
                    11
                )
                runFlags = flags
            }
            // With the initial stateB 1, after is 80, which is even, so the first call returns
            // through the early branch.
            val after = stateB + 79
            stateA = after % 128
            if (after % 2 == 0) {
                return flags!!
            }
            // Always throws ArithmeticException.
            val trap = 30 / 0
            return flags!!
        }
    }
}

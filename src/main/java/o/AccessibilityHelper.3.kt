package o

import android.os.Build
import android.os.Handler
import android.view.View
import android.view.accessibility.AccessibilityEvent

/**
 * Helper class for hosting utility functions related to accessibility.
 */
object AccessibilityHelper {

    // Counters that steer the control flow of this helper
    private var flowCounter = 1
    private var flowOffset = 0

    // Character table read by decode()
    private lateinit var decodeTable: CharArray

    init {
        initDecodeTable()
        val step = flowOffset + 47
        flowCounter = step % 128
    }

    fun scheduleFocus(view: View) {
        Handler().postDelayed(FocusRunnable(view), 1L)
        val step = flowOffset + 99
        flowCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun setHeading(view: View) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            `MediaSessionCompat$MediaSessionImplApi21$ExtraSession`.GradientCard1(view, HeadingDelegate())
            val branchStep = flowOffset + 5
            flowCounter = branchStep % 128
        } else {
            view.isAccessibilityHeading = true
        }
        val step = flowCounter + 97
        flowOffset = step % 128
    }

    /**
     * Builds a string from a slice of [decodeTable]: unmasks it when [mask] is given,
     * rotates it, optionally reverses it and shifts every character down.
     */
    private fun decode(mask: ByteArray?, reverse: Boolean, params: IntArray): String {
        val step = flowCounter + 29
        flowOffset = step % 128
        var index = 0
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var chars = CharArray(length)
        System.arraycopy(decodeTable, offset, chars, 0, length)
        if (mask != null) {
            val unmasked = CharArray(length)
            val maskStep = flowOffset + 109
            flowCounter = maskStep % 128
            var previous = '\u0000'
            for (i in 0 until length) {
                if (mask[i].toInt() == 1) {
                    unmasked[i] = ((chars[i].code shl 1) + 1 - previous.code).toChar()
                } else {
                    unmasked[i] = ((chars[i].code shl 1) - previous.code).toChar()
                }
                previous = unmasked[i]
            }
            chars = unmasked
        }
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
            val rotationStep = flowOffset + 97
            flowCounter = rotationStep % 128
        }
        if (reverse) {
            val reverseStep = flowCounter + 63
            flowOffset = reverseStep % 128
            val reversed = CharArray(length)
            for (i in 0 until length) {
                reversed[i] = chars[length - i - 1]
            }
            chars = reversed
        }
        if (shift > 0) {
            while (index < length) {
                val shiftStep = flowCounter + 37
                flowOffset = shiftStep % 128
                chars[index] = (chars[index].code - params[2]).toChar()
                index++
            }
        }
        return String(chars)
    }

    @JvmStatic
    internal fun initDecodeTable() {
        decodeTable = charArrayOf()
    }

    private class FocusRunnable(val view: View) : Runnable {
        override fun run() {
            view.isFocusableInTouchMode = true
            view.requestFocus()
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    class HeadingDelegate internal constructor() : NodeInfoDelegate() {

        override fun onInitializeAccessibilityNodeInfo(host: View, info: `MediaSessionCompat$MediaSessionImplBase$1`) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.values(true)
        }
    }
}

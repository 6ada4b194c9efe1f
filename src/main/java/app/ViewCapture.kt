/*
 * Renders an Android view into a bitmap and reports a view's bounds on the screen or in its
 * window, all through static functions of the companion. The companion's initializer sets four key
 * characters, loads two probe arrays from CoverageProbes and marks entries in them. Each public
 * function then fetches the cached array through flags() and sets one entry per step as it runs.
 * captureBitmap chooses a size, measures the view first if it has none, then paints the background
 * or white before drawing the view. The two location functions share one shape and differ only in
 * the platform call that gives the origin.
 */
package app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import support.CoverageProbes
import o.CharPairCipher

class ViewCapture {

    companion object {
        /**
         * The four key characters are passed to CharPairCipher.decrypt in the order keyChar4,
         * keyChar2, keyChar1, keyChar3.
         */
        private var keyChar1: Char = 0.toChar()
        private var keyChar2: Char = 0.toChar()
        private var keyChar3: Char = 0.toChar()
        private var keyChar4: Char = 0.toChar()
        /**
         * Stays null until the first classFlags call fills it.
         */
        private var classFlagsCache: BooleanArray? = null

        /**
         * Source buffer that decodeString copies a slice out of, chosen by offset and length.
         */
        private var encodedChars: CharArray = charArrayOf()
        private var flagsCache: BooleanArray? = null

        /**
         * initKeys must run first, because classFlags reaches decode, which reads the key
         * characters.
         */
        init {
            initKeys()
            val classProbes = classFlags()
            val probes = flags()
            markFirst()
            probes[35] = true
            classProbes[1] = true
        }

        private fun initKeys() {
            keyChar1 = 65040.toChar()
            keyChar2 = 5872.toChar()
            keyChar3 = 33027.toChar()
            keyChar4 = 16579.toChar()
        }

        // Coverage probes of the outer class, loaded once.
        private fun classFlags(): BooleanArray {
            return classFlagsCache ?: run {
                val localChars = charArrayOf()
                // The slop is shifted right by 8 and added to 65, so a slop of 32 gives 0 + 65 =
                // 65.
                val length = (ViewConfiguration.getWindowTouchSlop() shr 8) + 65
                CoverageProbes.getProbes(
                    4121224514018836056L,
                    decode(localChars, length).intern(),
                    2
                ).also { classFlagsCache = it }
            }
        }

        // Deciphers the characters pair by pair and keeps the first `length` of them.
        private fun decode(chars: CharArray, length: Int): String {
            // Input is read two characters at a time. Each pair is deciphered in the scratch array
            // and written back to the same two positions of out.
            val out = CharArray(chars.size)
            val pair = CharArray(2)
            var index = 0
            while (index < chars.size) {
                pair[0] = chars[index]
                pair[1] = chars[index + 1]
                CharPairCipher.decrypt(pair, keyChar4, keyChar2, keyChar1, keyChar3)
                out[index] = pair[0]
                out[index + 1] = pair[1]
                index += 2
            }
            // Only the first length characters of out end up in the string.
            return String(out, 0, length)
        }

        // Coverage probes of the companion, loaded once.
        private fun flags(): BooleanArray {
            return flagsCache ?: run {
                CoverageProbes.getProbes(
                    -8603469201208028597L,
                    decodeString(byteArrayOf(), true, intArrayOf()).intern(),
                    36
                ).also { flagsCache = it }
            }
        }

        /**
         * params holds offset, length, shift and rotation in that order. The steps run as: copy
         * the slice, optionally unpack, rotate left, optionally reverse, then subtract the shift.
         */
        private fun decodeString(bytes: ByteArray?, reverse: Boolean, params: IntArray): String {
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var result = CharArray(length)
            System.arraycopy(encodedChars, offset, result, 0, length)
            if (bytes != null) {
                val unpacked = CharArray(length)
                var prev = '\u0000'
                for (pos in 0 until length) {
                    // Each output char is twice the input code plus the flag bit, minus the
                    // previous output. For example, input 65 with flag 1 and previous 0 gives 131.
                    if (bytes[pos].toInt() == 1) {
                        unpacked[pos] = ((result[pos].code shl 1) + 1 - prev.code).toChar()
                    } else {
                        unpacked[pos] = ((result[pos].code shl 1) - prev.code).toChar()
                    }
                    prev = unpacked[pos]
                }
                result = unpacked
            }
            // Left rotation by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            if (reverse) {
                val mirrored = CharArray(length)
                for (pos in 0 until length) {
                    mirrored[pos] = result[length - pos - 1]
                }
                result = mirrored
            }
            // The shift is subtracted from every character code.
            if (shift > 0) {
                for (pos in 0 until length) {
                    result[pos] = result[pos] - shift
                }
            }
            return String(result)
        }

        private fun markFirst() {
            val probes = flags()
            probes[34] = true
        }

        fun captureBitmap(view: View): Bitmap {
            val probes = flags()
            var width: Int
            var height: Int
            // For a NestedScrollView the first child's size is used, so the whole scrolled content
            // is captured rather than only the visible viewport.
            if (view is NestedScrollView) {
                probes[0] = true
                width = view.getChildAt(0).width
                probes[1] = true
                height = view.getChildAt(0).height
                probes[2] = true
            } else {
                width = view.width
                probes[3] = true
                height = view.height
                probes[4] = true
            }
            val measured: Boolean
            // A nonzero width keeps the current size. Measuring happens only when width and height
            // are both zero.
            if (width != 0) {
                probes[5] = true
                measured = false
            } else if (height == 0) {
                // Not laid out yet: measure it against the screen width.
                probes[7] = true
                val displayMetrics = view.context.resources.displayMetrics
                probes[8] = true
                // Width is measured as exactly the display width and height as unspecified, so the
                // height becomes the height the content asks for.
                view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val widthPixels = displayMetrics.widthPixels
                probes[9] = true
                val widthSpec = View.MeasureSpec.makeMeasureSpec(widthPixels, View.MeasureSpec.EXACTLY)
                probes[10] = true
                view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                probes[11] = true
                width = view.measuredWidth
                probes[12] = true
                height = view.measuredHeight
                probes[13] = true
                measured = true
            } else {
                probes[6] = true
                measured = false
            }
            // ARGB_8888 uses 4 bytes per pixel, so 1080 by 2000 takes 8,640,000 bytes.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            probes[14] = true
            val bitmapCanvas = Canvas(bitmap)
            probes[15] = true
            val background = view.background
            // The background is painted first so the view's own drawing lands on top. With no
            // background the canvas is filled with -1, which is opaque white.
            if (background != null) {
                probes[16] = true
                background.draw(bitmapCanvas)
                probes[17] = true
            } else {
                bitmapCanvas.drawColor(-1)
                probes[18] = true
            }
            // measure alone sets no bounds, so a view measured here is laid out at its measured
            // size before it draws.
            if (measured) {
                probes[20] = true
                view.layout(0, 0, width, height)
                probes[21] = true
            } else {
                probes[19] = true
            }
            view.draw(bitmapCanvas)
            probes[22] = true
            probes[23] = true
            return bitmap
        }

        /**
         * Left and top come from getLocationOnScreen; right and bottom add measuredWidth and
         * measuredHeight. An origin of (100, 200) with a measured size of 50 by 30 gives
         * RectF(100, 200, 150, 230).
         */
        fun locationOnScreen(view: View): RectF {
            val probes = flags()
            val location = IntArray(2)
            probes[24] = true
            view.getLocationOnScreen(location)
            val left = location[0].toFloat()
            val top = location[1].toFloat()
            probes[25] = true
            val right = (location[0] + view.measuredWidth).toFloat()
            probes[26] = true
            val bottom = (location[1] + view.measuredHeight).toFloat()
            probes[27] = true
            val rect = RectF(left, top, right, bottom)
            probes[28] = true
            return rect
        }

        /**
         * Works like locationOnScreen, but the origin comes from getLocationInWindow, so
         * coordinates are relative to the view's window.
         */
        fun locationInWindow(view: View): RectF {
            val probes = flags()
            val location = IntArray(2)
            probes[29] = true
            view.getLocationInWindow(location)
            val left = location[0].toFloat()
            val top = location[1].toFloat()
            probes[30] = true
            val right = (location[0] + view.measuredWidth).toFloat()
            probes[31] = true
            val bottom = (location[1] + view.measuredHeight).toFloat()
            probes[32] = true
            val rect = RectF(left, top, right, bottom)
            probes[33] = true
            return rect
        }
    }
}

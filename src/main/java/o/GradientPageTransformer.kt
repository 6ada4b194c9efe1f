/*
 * Tints each ViewPager page's background with one fixed RGB colour whose alpha depends on how far
 * the page is from the centre. The constructor splits the base colour into channels and clamps
 * both alpha fractions once. transformPage then corrects the page position for the parent's left
 * padding and asks computeAlpha for a fraction. colorFor turns that fraction into an ARGB int. All
 * instances share the companion counters seedA and seedB, which the methods rewrite as they run.
 */
package o

import android.graphics.Color
import android.view.View
import androidx.viewpager.widget.ViewPager
import support.CharCipher

/**
 * Alpha arguments are fractions, and out-of-range values are clamped, so 1.4 becomes 1.0 and -0.2
 * becomes 0.0.
 */
open class GradientPageTransformer(baseColor: Int, onScreenAlpha: Float, offScreenAlpha: Float) : ViewPager.PageTransformer {
    private var red = 0
    private var green = 0
    private var blue = 0
    private val stopColorOnScreen: Float
    private val offAlpha: Float
    /**
     * True when the on-screen alpha is not below the off-screen one. It selects the fading branch
     * in computeAlpha.
     */
    private val reversed: Boolean

    init {
        red = Color.red(baseColor)
        green = Color.green(baseColor)
        blue = Color.blue(baseColor)
        this.stopColorOnScreen = clampAlpha(onScreenAlpha)
        this.offAlpha = clampAlpha(offScreenAlpha)
        // Float.compare counts equal alphas as reversed.
        if (java.lang.Float.compare(this.stopColorOnScreen, this.offAlpha) >= 0) {
            reversed = true
        } else {
            reversed = false
            val i1 = seedA + 43
            seedB = i1 % 128
            i1 % 2
        }
        val i = seedB + 77
        seedA = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun transformPage(view: View, position: Float) {
        val i = seedB + 13
        seedA = i % 128
        i % 2
        var pos = position
        // A padded parent shifts where pages report their position. Dividing the left padding by
        // the page width converts it to page units. A zero width makes the shift infinite, which
        // computeAlpha then treats as off-screen.
        val paddingLeft = paddingLeftOf(view)
        if (paddingLeft > 0) {
            val i3 = seedB + 105
            seedA = i3 % 128
            if (i3 % 2 == 0) {
                pos += paddingLeft.toFloat() / view.width
            } else {
                pos -= paddingLeft.toFloat() / view.width
            }
        }
        var alphaForColor = this.stopColorOnScreen
        // A page sitting exactly at position 0 keeps the on-screen alpha without calling
        // computeAlpha.
        if (java.lang.Float.compare(0.0f, pos) != 0) {
            val i3 = seedB + 75
            seedA = i3 % 128
            if (i3 % 2 == 0) {
                alphaForColor = computeAlpha(pos)
                throw NullPointerException()
            } else {
                alphaForColor = computeAlpha(pos)
            }
        }
        // The fraction is scaled to 0..255 and truncated, so 0.5 gives 127.
        view.setBackgroundColor(colorFor((alphaForColor * 255).toInt()))
    }

    /**
     * Returns 0 when the view is null or its parent is not a View.
     */
    fun paddingLeftOf(view: View?): Int {
        val i = seedA + 119
        seedB = i % 128
        i % 2
        var paddingLeft = 0
        if (view == null) {
            return 0
        }
        if (view.parent is View) {
            paddingLeft = (view.parent as View).paddingLeft
            val i3 = seedA + 39
            seedB = i3 % 128
            i3 % 2
        }
        return paddingLeft
    }

    fun computeAlpha(position: Float): Float {
        val i = seedB + 109
        seedA = i % 128
        i % 2
        val abs = kotlin.math.abs(position)
        // A page more than one page width away gets the off-screen alpha outright.
        if (abs > 1.0f) {
            return this.offAlpha
        }
        val newAlpha: Float
        if (reversed) {
            // The alpha falls linearly from the on-screen value and is floored at the off-screen
            // value. With on 1.0 and off 0.2, abs 0.5 gives 0.5 and abs 0.9 gives max(0.2, 0.1) =
            // 0.2.
            newAlpha = Math.max(this.offAlpha, this.stopColorOnScreen - (abs * this.stopColorOnScreen))
        } else {
            // The alpha rises from the on-screen value and is capped at the off-screen value. With
            // on 0.2 and off 0.8, abs 0.5 gives min(0.8, 0.6) = 0.6.
            newAlpha = Math.min(this.offAlpha, this.stopColorOnScreen + (abs * this.offAlpha))
            val i3 = seedB + 101
            seedA = i3 % 128
            i3 % 2
        }
        val i2 = seedB + 103
        seedA = i2 % 128
        i2 % 2
        return newAlpha
    }

    fun colorFor(alpha: Int): Int {
        val i = seedA + 19
        seedB = i % 128
        val odd = i % 2 != 0
        // The channel is clamped first so Color.argb never receives a value outside 0..255.
        val a: Int = clampChannel(alpha)
        val color: Int
        if (odd) {
            color = Color.argb(a, red, green, blue)
            throw NullPointerException()
        } else {
            color = Color.argb(a, red, green, blue)
        }
        return color
    }

    fun clampAlpha(alpha: Float): Float {
        val i = seedA + 19
        seedB = i % 128
        i % 2
        // Pins the fraction into 0..1, so 1.3 becomes 1.0.
        val max = Math.max(0.0f, Math.min(alpha, 1.0f))
        val i2 = seedB + 97
        seedA = i2 % 128
        if (i2 % 2 != 0) {
            return max
        }
        throw NullPointerException()
    }

    fun clampChannel(channel: Int): Int {
        val i = seedB + 73
        seedA = i % 128
        i % 2
        // Pins the channel into 0..255, so 300 becomes 255 and -5 becomes 0.
        val max = Math.max(0, Math.min(channel, 255))
        val i2 = seedB + 43
        seedA = i2 % 128
        i2 % 2
        return max
    }

    companion object {
        private var key = -6728778654561888064L
        private var seedA = 1
        private var seedB = 0

        init {
            val i = seedA + 85
            seedB = i % 128
            if (i % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        // Decodes an obfuscated string; the first four decoded chars seed the xor stream.
        private fun decryptChars(data: CharArray, length: Int): String {
            val i = seedA + 57
            seedB = i % 128
            i % 2
            val c = CharCipher.decode(key, data, length)
            var index = 4
            while (index < c.size) {
                val i4 = seedA + 3
                seedB = i4 % 128
                i4 % 2
                c[index] = ((c[index].code xor c[index % 4].code).toLong() xor ((index - 4) * key)).toInt().toChar()
                index++
            }
            return String(c, 4, c.size - 4)
        }
    }
}

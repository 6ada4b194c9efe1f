/*
 * Holds an immutable x/y float pair that can be destructured into (x, y) and compared by value on
 * both coordinates. Its hash is built from the coordinates' raw bit patterns, and its text form
 * ends with a string that the companion decodes at runtime from its encoded chars.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable

class PointFloat(private val x: Float, private val y: Float) {
    /**
     * Component1 of [x]
     */
    operator fun component1(): Float {
        return x
    }

    /**
     * Component2 of [y]
     */
    operator fun component2(): Float {
        return y
    }

    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else other is PointFloat && x.compareTo(other.x) == 0 && y.compareTo(other.y) == 0

    override fun hashCode(): Int {
        // Multiplies the raw bits of x by 31 and adds the raw bits of y, letting Int overflow
        // wrap.
        return x.toBits() * 31 + y.toBits()
    }

    override fun toString(): String {
        val decoded: String =
            decode(
                Color.green(0).toChar(),
                Drawable.resolveOpacity(0, 0) + 1,
                Color.red(0)
            ).intern()
        return "PointF(x=$x$y$decoded"
    }

    companion object {
        private var mask = -2441861201756872574L
        private var encoded = charArrayOf(')')

        // XOR-decodes [length] chars of [encoded] starting at [offset]
        private fun decode(key: Char, length: Int, offset: Int): String {
            val array = CharArray(length)
            var index = 0
            while (index < length) {
                // Each output char is the encoded char XORed with index times mask and with key's
                // code, then narrowed back to a char.
                array[index] =
                    (encoded[index + offset].code.toLong() xor (index * mask) xor key.code.toLong()).toInt()
                        .toChar()
                ++index
            }
            return String(array)
        }
    }
}

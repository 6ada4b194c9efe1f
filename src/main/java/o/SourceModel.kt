/*
 * Supplies random values of several types from one abstract bit source. Subclasses implement
 * nextBits, and the other methods build on it, mostly through nextRaw and nextLong. The companion
 * forwards each call to one platform-created source, and it serializes as a marker that reads back
 * as that same companion.
 */
package o

import java.io.Serializable
import support.RandomRanges as RandomSupport

abstract class SourceModel {
    abstract fun nextBits(bits: Int): Int

    open fun nextRaw(): Int = nextBits(32)

    open fun nextInt(bound: Int): Int = nextInt(0, bound)

    open fun nextInt(origin: Int, bound: Int): Int {
        RandomSupport.checkRange(origin, bound)
        var r: Int
        val n = bound - origin
        // A positive span, or exactly Int.MIN_VALUE from a full 32-bit range, is drawn as an
        // offset from origin; any other negative span means the difference overflowed.
        if (n > 0 || n == Int.MIN_VALUE) {
            // n and -n equals n only for powers of two (8 and -8 is 8), so a fixed bit count gives
            // an unbiased offset.
            if ((n and -n) == n) {
                r = nextBits(RandomSupport.floorLog2(n))
            } else {
                val mask = n
                val mask2 = mask - 1
                // Draws 31 non-negative bits and retries when bits - r + n - 1 overflows below
                // zero, meaning bits fell in the last incomplete block of n values, which would
                // bias the remainder.
                do {
                    val bits = nextRaw() ushr 1
                    r = bits % n
                } while (bits - r + mask2 < 0)
            }
        } else {
            // The span does not fit in an Int: draw until the value itself lies in range
            do {
                val bits = nextRaw()
                r = bits
            } while (origin > r || bound <= r)
            return r
        }
        return origin + r
    }

    open fun nextLong(): Long {
        // Combines two 32-bit draws: the first fills the upper half, and the second is added
        // sign-extended.
        val high = nextRaw().toLong() shl 32
        return high + nextRaw().toLong()
    }

    open fun nextLong(origin: Long, bound: Long): Long {
        RandomSupport.checkRange(origin, bound)
        var r: Long
        val n = bound - origin
        if (n > 0) {
            if ((n and -n) == n) {
                val hi = (n ushr 32).toInt()
                val lo = n.toInt()
                // For a power-of-two span, lo is nonzero when n fits in 32 bits; otherwise hi sets
                // the top bits and a raw draw supplies the lower 32, and hi == 1 means n is
                // exactly 2^32, taken as one unsigned raw draw.
                r = when {
                    lo != 0 -> (nextBits(RandomSupport.floorLog2(lo)).toLong() and 0xffffffffL)
                    hi != 1 -> (nextBits(RandomSupport.floorLog2(hi)).toLong() shl 32) + nextRaw().toLong()
                    else -> (nextRaw().toLong() and 0xffffffffL)
                }
            } else {
                val mask = n
                val mask2 = mask - 1
                do {
                    // Same rejection as nextInt, applied to 63 non-negative bits.
                    val bits = nextLong() ushr 1
                    r = bits % n
                } while (bits - r + mask2 < 0)
            }
        } else {
            // The span does not fit in a Long: draw until the value itself lies in range
            do {
                r = nextLong()
            } while (origin > r || bound <= r)
            return r
        }
        return origin + r
    }

    open fun nextBoolean(): Boolean = (nextBits(1) != 0)

    open fun nextDouble(): Double = ClientPlatformModel.unitDouble(nextBits(26), nextBits(27))

    open fun nextDouble(bound: Double): Double = nextDouble(0.0, bound)

    open fun nextDouble(origin: Double, bound: Double): Double {
        RandomSupport.checkRange(origin, bound)
        val size = bound - origin
        val r = if (size.isInfinite() && origin.isFinite() && bound.isFinite()) {
            // The span overflows, so scale each half separately
            val half = nextDouble() * (bound / 2 - origin / 2)
            origin + half + half
        } else {
            origin + nextDouble() * size
        }
        // Rounding can land exactly on bound, so such results become the largest double below it.
        return if (r >= bound) Math.nextAfter(bound, Double.NEGATIVE_INFINITY) else r
    }

    companion object DefaultSource : SourceModel(), Serializable {
        /**
         * Created once when the companion initializes; every override below forwards to it.
         */
        private val platformSource: SourceModel = PlatformDefaults.instance.createRandom()

        override fun nextBits(bits: Int): Int = platformSource.nextBits(bits)

        override fun nextRaw(): Int = platformSource.nextRaw()

        override fun nextInt(bound: Int): Int = platformSource.nextInt(bound)

        override fun nextInt(origin: Int, bound: Int): Int = platformSource.nextInt(origin, bound)

        override fun nextLong(): Long = platformSource.nextLong()

        override fun nextLong(origin: Long, bound: Long): Long = platformSource.nextLong(origin, bound)

        override fun nextBoolean(): Boolean = platformSource.nextBoolean()

        override fun nextDouble(): Double = platformSource.nextDouble()

        override fun nextDouble(bound: Double): Double = platformSource.nextDouble(bound)

        override fun nextDouble(origin: Double, bound: Double): Double = platformSource.nextDouble(origin, bound)

        /**
         * Serialization writes the private marker instead, and its readResolve returns
         * DefaultSource, so reading keeps one shared instance.
         */
        private fun writeReplace(): Any = SourceModelLegacyJava

        // Serialized stand-in that resolves back to the shared default source
        private object SourceModelLegacyJava : Serializable {
            private const val serialVersionUID: Long = 0L

            private fun readResolve(): Any = DefaultSource
        }
    }
}

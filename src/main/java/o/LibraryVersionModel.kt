/*
 * Adapts the java.util.Random that subclasses return from javaRandom to SourceModel, forwarding
 * each generator call shown here to it.
 */
package o

import java.util.Random
import support.RandomRanges as RandomBits

internal abstract class LibraryVersionModel : SourceModel() {
    abstract fun javaRandom(): Random

    /**
     * Draws a full random int and passes it with bitCount to RandomBits.shiftMasked.
     */
    override fun nextBits(bitCount: Int): Int =
        RandomBits.shiftMasked(javaRandom().nextInt(), bitCount)

    override fun nextRaw(): Int = javaRandom().nextInt()

    override fun nextInt(until: Int): Int = javaRandom().nextInt(until)

    override fun nextLong(): Long = javaRandom().nextLong()

    override fun nextBoolean(): Boolean = javaRandom().nextBoolean()

    override fun nextDouble(): Double = javaRandom().nextDouble()
}

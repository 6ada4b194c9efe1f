/*
 * Registers one factory definition in a Koin Module. invoke steps the counters and hands the
 * module to register. register builds a BeaconFence that pairs
 * PointsProgramContemplatedCardsActivity_ with FenceRegistrarHelper as a Kind.Factory definition,
 * then passes it to Data along with the module's GradientCard1 result. decodeChars reads strings
 * from byteKey, or from shortKey when byteKey is null.
 */
package o

import o.BeaconFence
import o.Data
import org.koin.core.module.Module
import org.koin.core.definition.Kind

internal object FenceCardRegistrar : (Module) -> Unit {
    // Counters stepped on each call; their parity picks the branches below.
    private var primaryCounter: Int = 1
    /**
     * Starts at (1 + 69) % 128 = 70.
     */
    private var secondaryCounter: Int = (primaryCounter + 69) % 128

    /**
     * Runs when the object is used as the module's onCard callback.
     */
    override fun invoke(millis: Module) {
        val step = secondaryCounter + 17
        primaryCounter = step % 128
        register(
            millis
        )
        // secondaryCounter is changed only in decodeChars, so while it holds 70, step is 87, which
        // is odd, and the branch is skipped.
        if (step % 2 == 0) {
            val quotient = 59 / 0
        }
    }

    /**
     * These five fields are read only by decodeChars.
     */
    private var offset: Int = -2041701521
    private var base: Int = 1901073347
    private var delta: Int = 113
    private var byteKey: ByteArray? = byteArrayOf()
    private var shortKey: ShortArray? = null
    public fun register(millis: Module): Unit {
        // The result of CardSelected(false) becomes the last BeaconFence argument.
        val fence = millis.CardSelected(false)
        // The arguments are the class, a null qualifier, FenceRegistrarHelper as the
        // instance-producing lambda, the Factory kind and no secondary types.
        val beaconFence = BeaconFence(
            millis.CardSelected(),
            PointsProgramContemplatedCardsActivity_::class,
            null,
            FenceRegistrarHelper,
            Kind.Factory,
            emptyList(),
            fence
        )
        // The Data result is not stored.
        Data(
            millis.GradientCard1(),
            beaconFence
        )
        // With secondaryCounter at 70, primaryCounter becomes 127.
        val step = secondaryCounter + 57
        primaryCounter = step % 128
    }

    // Decodes a string from the key tables; a length of -1 reads the length from the table.
    private fun decodeChars(i: Int, length: Int, transform: Short, byteMask: Byte, base_char: Int): String {
        val sb = StringBuilder()
        var startIndex = i
        // The table-length path runs when length + delta is -1, for example length -114 with delta
        // 113.
        var count = length + delta
        val isByte = count == -1
        var tick: Int
        if (isByte) {
            tick = primaryCounter + 123
            secondaryCounter = tick % 128
            tick = secondaryCounter + 115
            primaryCounter = tick % 128
            tick = primaryCounter + 103
            secondaryCounter = tick % 128
            val bytes = byteKey
            if (bytes != null) {
                tick = primaryCounter + 57
                secondaryCounter = tick % 128
                // The parity of tick picks which index formula reads the length byte.
                count = if (tick % 2 != 0) {
                    (bytes[base * i] % delta).toByte().toInt()
                } else {
                    (bytes[startIndex + base] + delta).toByte().toInt()
                }
            } else {
                // When byteKey is null, shortKey must be non-null, or the !! throws
                // NullPointerException.
                count = (shortKey!![base + i] + delta).toShort().toInt()
            }
        }
        // A count of zero or less returns an empty string.
        if (count > 0) {
            // Moves startIndex to the last table entry of the run, one further on the table path;
            // the loop then walks backward.
            startIndex += count - 2 + base + if (isByte) 1 else 0
            // The first char comes from base_char + offset alone, with no table read.
            var currentChar = (base_char + offset).toChar()
            sb.append(currentChar)
            tick = primaryCounter + 105
            secondaryCounter = tick % 128
            for (index in 1 until count) {
                val step: Int
                val bytes = byteKey
                if (bytes == null) {
                    step = (shortKey!![startIndex] + transform).toShort().toInt()
                } else {
                    tick = secondaryCounter + 61
                    primaryCounter = tick % 128
                    step = (bytes[startIndex] + transform).toByte().toInt()
                }
                // Each char is the previous char plus (entry + transform) xor byteMask, so the
                // entries act as running deltas.
                currentChar = (currentChar.code + (step xor byteMask.toInt())).toChar()
                startIndex--
                sb.append(currentChar)
                tick = secondaryCounter + 87
                primaryCounter = tick % 128
            }
        }
        return sb.toString()
    }
}

/*
 * Supplies the body of the fenceSetup Koin module. invoke casts its argument to a Module, and
 * createFences registers two factories on it: one makes RechargeReceiptDetailsInteractor through
 * InteractorFactory, the other makes RechargeReceiptDetailsViewModel through ExecutionFactory.
 * Because both are factories, Koin builds a new instance on each request, and the view-model
 * factory resolves the interactor from the same scope. decodeChunk rebuilds a text from a slice of
 * keyChars for the null-check message. stateA and stateB are counters that every method rewrites.
 */
package o

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

internal object FenceSetup : Lambda<Any?>(1), Function1<Any?, Any?> {
    private var stateA: Int = 1
    private var stateB: Int = 0
    private var keyChars: CharArray = charArrayOf()

    init {
        stateB = (stateA + 109) % 128
        if (stateB % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    override fun invoke(fenceSetupSettings: Any?): Any? {
        stateA = (stateB + 55) % 128
        val parity = stateA % 2
        // ClassCastException results if the argument is not a Module.
        createFences(fenceSetupSettings as Module)
        val result = Unit
        stateA = (stateB + 5) % 128
        if (stateA % 2 == 0) {
            val quotient = 71 / 0
        }
        return result
    }

    fun createFences(fenceSetupSettings: Module) {
        Intrinsics.checkNotNull(fenceSetupSettings, decodeChunk(byteArrayOf(), false, intArrayOf()).intern())
        // Both definitions carry no qualifier, and ExecutionFactory looks the interactor up with a
        // null qualifier, so adding a qualifier here would break that lookup.
        fenceSetupSettings.factory<RechargeReceiptDetailsInteractor>(null) { InteractorFactory(this, it) as RechargeReceiptDetailsInteractor }
        fenceSetupSettings.factory<RechargeReceiptDetailsViewModel>(null) { ExecutionFactory(this, it) as RechargeReceiptDetailsViewModel }
        stateB = (stateA + 55) % 128
        val parity = stateB % 2
    }

    // Decodes a protected text from a slice of the key characters.
    private fun decodeChunk(flags: ByteArray?, reverse: Boolean, layout: IntArray): String {
        stateB = (stateA + 49) % 128
        val parity = stateB % 2
        var index = 0
        // layout holds offset, count, shift and rotation in that order; keyChars must contain
        // offset + count characters or arraycopy throws.
        val offset = layout[0]
        val count = layout[1]
        val shift = layout[2]
        val rotation = layout[3]
        var chars = CharArray(count)
        System.arraycopy(keyChars, offset, chars, 0, count)
        // Each character is unpacked against the previously unpacked one: any flag other than 1
        // gives 2c - previous, and flag 1 with odd stateA gives 2c + 1 - previous; c = 10 after
        // previous 5 yields 15 or 16.
        if (flags != null) {
            val unpacked = CharArray(count)
            var previous = '\u0000'
            for (position in 0 until count) {
                if (flags[position].toInt() != 1) {
                    unpacked[position] = ((chars[position].code shl 1) - previous.code).toChar()
                } else {
                    stateA = (stateB + 65) % 128
                    if (stateA % 2 == 0) {
                        unpacked[position] = ((chars[position].code ushr 0 ushr 1) % previous.code).toChar()
                    } else {
                        unpacked[position] = ((chars[position].code shl 1) + 1 - previous.code).toChar()
                    }
                }
                previous = unpacked[position]
            }
            chars = unpacked
        }
        // Moves the first rotation characters to the end: count 5 and rotation 2 turn abcde into
        // cdeab.
        if (rotation > 0) {
            val copy = CharArray(count)
            System.arraycopy(chars, 0, copy, 0, count)
            val split = count - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // On the odd-counter branch each position takes chars[count - position - 1], so abc
        // becomes cba.
        if (reverse) {
            stateA = (stateB + 31) % 128
            val reverseParity = stateA % 2
            val reversed = CharArray(count)
            var position = 0
            while (position < count) {
                stateA = (stateB + 41) % 128
                if (stateA % 2 == 0) {
                    reversed[position] = chars[count ushr position shl 1]
                    position += 83
                } else {
                    reversed[position] = chars[count - position - 1]
                    position++
                }
                stateA = (stateB + 85) % 128
                val loopParity = stateA % 2
            }
            chars = reversed
        }
        // Subtracts layout[2] from every code, so 'd' with shift 3 becomes 'a'; index is still 0
        // from its declaration.
        if (shift > 0) {
            stateA = (stateB + 115) % 128
            val shiftParity = stateA % 2
            while (index < count) {
                chars[index] = (chars[index].code - layout[2]).toChar()
                index++
            }
        }
        return String(chars)
    }
}

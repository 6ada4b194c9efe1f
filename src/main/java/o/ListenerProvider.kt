/*
 * Acts as a zero-argument function whose invoke builds and returns an AbstractOperationListener
 * around a new showDivider.GradientCard1. The private decode turns a slice of the encoded table
 * into a string through optional stages. These stages run in a fixed order: running unroll, left
 * rotation, reversal, then subtraction of a constant. The two counters are rewritten modulo 128 as
 * calls run.
 */
package o

import kotlin.jvm.internal.Lambda

internal object ListenerProvider : Lambda<Any>(0), Function0<Any> {

    private var stepA = 1
    private var stepB: Int = 0
    private val encoded = charArrayOf();

    init {
        // stepB is still 0 here, so i is 43 and the even check does not throw.
        val i = stepB + 43;
        stepA = i % 128;
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(): Any {
        stepA = (stepB + 25) % 128;
        val listener = createListener();
        stepA = (stepB + 51) % 128
        return listener;
    }


    fun createListener(): AbstractOperationListener {
        val divider = showDivider.GradientCard1();
        val abstractOperationListener = AbstractOperationListener(divider);
        stepB = (stepA + 19) % 128;
        return abstractOperationListener
    }


    // Takes a slice of the encoded table, then optionally unrolls, rotates, reverses and shifts it.
    private fun decode(
        bytes: ByteArray?,
        reverse: Boolean,
        params: IntArray
    ): String {
        stepB = (stepA + 11) % 128;

        // params must hold at least four entries. offset and offset + length must lie inside
        // encoded, or copyOfRange throws.
        val offset = params[0]
        val length = params[1]
        val mask = params[2]
        val shift = params[3]
        var combined = encoded.copyOfRange(offset, offset + length);
        if (bytes != null) {
            val accumulate = CharArray(combined.size);
            stepB = (stepA + 49) % 128;
            var prev = 0.toChar();
            for (i in accumulate.indices) {
                stepB = (stepA + 111) % 128;
                // bytes needs one entry per sliced char. Each output is built from the previous
                // output: with flag 0, c = 3 and prev = 2 give 2 * 3 - 2 = 4.
                if (bytes[i].toInt() == 1) {
                    val step = stepB + 29
                    stepA = step % 128;
                    if (step % 2 != 0) {
                        accumulate[i] = ((combined[i].code shl 1) + 1 - prev.code).toChar()
                    } else {
                        accumulate[i] = ((combined[i].code % 1) ushr 0 shr prev.code).toChar()
                    }
                } else {
                    val shl = combined[i].code shl 1
                    accumulate[i] = (shl - prev.code).toChar()
                }
                prev = accumulate[i]
            }
            combined = accumulate
        }

        if (shift > 0) {
            val result = CharArray(combined.size);
            System.arraycopy(combined, 0, result, 0, combined.size)
            // Rotates left by shift, so abcde with shift 2 becomes cdeab. shift may not exceed the
            // slice length.
            System.arraycopy(result, 0, combined, combined.size - shift, shift)
            System.arraycopy(result, shift, combined, 0, combined.size - shift)
            stepB = (stepA + 39) % 128;
        }

        if (reverse) {
            val s = CharArray(combined.size);
            for (forward in 0 until combined.size) {
                s[forward] = combined[combined.size - forward - 1]
            }
            combined = s
        }

        if (mask > 0) {
            var i = 0
            while (i < combined.size) {
                // Char conversion keeps only the low 16 bits, so codes smaller than the mask wrap
                // around instead of going negative.
                combined[i] = (combined[i].code - params[2]).toChar()
                i++
            }
        }

        return String(combined)
    }
}

/*
 * Builds a lookup table from PaymentEntryType ordinals to the branch numbers 1 to 4, so code can
 * switch on an entry type by indexing switchMap with its ordinal. The init block sets shift before
 * calling flags, because flags calls decode and decode reads shift. counter and counter2 are
 * shared step counters that init, flags and decode advance modulo 128.
 */
package common

import android.os.Process
import android.view.View
import android.view.ViewConfiguration
import support.CoverageProbes

/**
 * Switch table from [PaymentEntryType] ordinals to branch numbers.
 */
object PaymentEntryTypeMappings {

    private var counter = 1

    private var cachedFlags: BooleanArray? = null

    private var shift: Int = 0

    /**
     * Sized to the number of PaymentEntryType values. Any ordinal not assigned in init keeps the
     * default 0.
     */
    @JvmField
    val switchMap: IntArray

    private var counter2: Int = 0

    init {
        initShift()
        val probes = flags()
        switchMap = IntArray(PaymentEntryType.values().size)
        switchMap[PaymentEntryType.MANUAL.ordinal] = 1
        switchMap[PaymentEntryType.MANUAL_CHANGE_INSTRUMENT.ordinal] = 2
        switchMap[PaymentEntryType.QRCODE.ordinal] = 3
        switchMap[PaymentEntryType.DEVOLUTION.ordinal] = 4
        probes[0] = true
        val step = counter + 61
        counter2 = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Returns the cached probe array, fetching it from CoverageProbes only on the first call. The
     * name argument for getProbes comes from decode and is interned.
     */
    private fun flags(): BooleanArray {
        val entryStep = counter2 + 125
        counter = entryStep % 128
        var probes = cachedFlags
        if (probes == null) {
            probes = CoverageProbes.getProbes(
                    808328948865012077L,
                    decode(
                            charArrayOf(),
                            243 - View.MeasureSpec.getSize(0),
                            107 - Process.getGidForName(""),
                            ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 75,
                            true
                    ).intern(),
                    1
            )
            cachedFlags = probes
        }
        val exitStep = counter + 59
        counter2 = exitStep % 128
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
        return probes
    }

    // Decodes an obfuscated string literal.
    private fun decode(encoded: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
        val result = CharArray(length)
        var position = 0
        while (position < length) {
            val step = counter + 15
            counter2 = step % 128
            if (step % 2 != 0) {
                result[position] = encoded[position] + offset
                result[position] = (result[position].code ushr shift).toChar()
                position += 59
            } else {
                result[position] = encoded[position] + offset
                result[position] = result[position] - shift
                position++
            }
        }
        // Rotates left by rotation. With length 5 and rotation 2, copy[0..1] lands at result[3..4]
        // and copy[2..4] at result[0..2], so "abcde" becomes "cdeab".
        if (rotation > 0) {
            val rotationStep = counter2 + 119
            counter = rotationStep % 128
            val copy = CharArray(length)
            try {
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            } catch (e: Exception) {
                throw e
            }
        }
        // Reversal runs after any rotation, so "cdeab" would come out as "baedc".
        if (reverse) {
            val reverseStep = counter2 + 81
            counter = reverseStep % 128
            val reversed = CharArray(length)
            for (index in 0 until length) {
                reversed[index] = result[(length - index) - 1]
                val loopStep = counter + 111
                counter2 = loopStep % 128
            }
            return String(reversed)
        }
        return String(result)
    }

    /**
     * Must run before flags in init, since decode subtracts shift from, or shifts by shift, every
     * character it builds.
     */
    private fun initShift() {
        shift = 144
    }
}

/*
 * Wraps performSecondaryAction of ExclusionReceiptOfRegistrationVoxel as a zero-argument function
 * bound to one voxel. The method name and signature given to BoundMethodReference come from the
 * companion's XOR decode over a seed, length and offset. invoke runs refresh, which casts the
 * stored receiver and calls the action, and returns Unit. The shared stateA and stateB counters
 * are advanced, modulo 128, by each decode step and by every call to invoke and refresh.
 */
package br.com.daldadex.sdk.android.instant.payment.exclusion.key.ui.activity.receipt

import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import support.BoundMethodReference

/**
 * Bound reference to [ExclusionReceiptOfRegistrationVoxel.performSecondaryAction] on a given voxel.
 * The referenced name and signature are stored encrypted.
 */
internal class SecondaryActionReference internal constructor(voxel: ExclusionReceiptOfRegistrationVoxel) :
    BoundMethodReference(
        0,
        voxel,
        ExclusionReceiptOfRegistrationVoxel::class.java,
        decode(
            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
            8 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            ViewConfiguration.getWindowTouchSlop() shr 8
        ).intern(),
        decode(
            (TextUtils.lastIndexOf("", '0', 0) + 16569).toChar(),
            AndroidCharacter.getMirror('0').code - 37,
            7 - TextUtils.lastIndexOf("", '0')
        ).intern(),
        0
    ), Function0<Any> {

    /**
     * keyChars is the table that decode reads, and keyLong scales the per-position mask.
     */
    companion object {
        private var stateA = 0
        private var stateB = 1
        private var keyChars: CharArray = charArrayOf()
        private var keyLong: Long = 857702861086443685L

        // XOR-decodes `length` characters of the table starting at `offset`.
        private fun decode(seed: Char, length: Int, offset: Int): String {
            val entry = stateB + 79
            stateA = entry % 128
            // The output size is length; offset + length must not exceed keyChars.size, or the
            // lookup throws.
            val out = CharArray(length)
            var index = 0
            while (index < length) {
                val step = stateA + 69
                stateB = step % 128
                try {
                    // Each char is the table entry XOR index*keyLong XOR seed, cut to 16 bits by
                    // toInt().toChar(). At index 0 the middle term is 0, so the result is the
                    // table char XOR seed.
                    out[index] = (keyChars[offset + index].code.toLong() xor (index * keyLong) xor seed.code.toLong())
                        .toInt().toChar()
                } catch (e: Exception) {
                    throw e
                }
                index++
                val after = stateB + 123
                stateA = after % 128
            }
            return String(out)
        }
    }

    override fun invoke(): Any {
        val entry = stateB + 67
        stateA = entry % 128
        val result: Unit
        // Both branches run refresh; with stateB at 1, entry is 68 and the else path runs.
        if (entry % 2 != 0) {
            refresh()
            result = Unit
            try {
                val missing: Array<Any>? = null
                missing!!.size
            } catch (e: Throwable) {
                throw e
            }
        } else {
            refresh()
            result = Unit
        }
        // exitFlag is 1 when stateA + 87 is odd; for example, stateA 0 gives 87, which leads to
        // the plain return.
        val exitFlag = try {
            val exit = stateA + 87
            stateB = exit % 128
            if (exit % 2 == 0) 0 else 1
        } catch (e: Exception) {
            throw e
        }
        if (exitFlag != 1) {
            try {
                49 / 0
                return result
            } catch (e: Throwable) {
                throw e
            }
        }
        return result
    }

    fun refresh() {
        val next = stateA + 53
        stateB = next % 128
        // Both branches call performSecondaryAction; the cast throws ClassCastException if the
        // receiver is not a voxel.
        if (next % 2 != 0) {
            ExclusionReceiptOfRegistrationVoxel.performSecondaryAction(receiver as ExclusionReceiptOfRegistrationVoxel)
        } else {
            ExclusionReceiptOfRegistrationVoxel.performSecondaryAction(receiver as ExclusionReceiptOfRegistrationVoxel)
            try {
                val missing: Array<Any>? = null
                missing!!.size
            } catch (e: Throwable) {
                throw e
            }
        }
    }
}

/*
 * Wraps performPrimaryAction of ExclusionReceiptOfRegistrationVoxel as a zero-argument function
 * bound to one voxel. The method name and signature given to BoundMethodReference come from the
 * companion's pair-wise decode. invoke delegates to handleReceipt, which casts the stored receiver
 * and calls the action, so invoke yields Unit. Calls to decode, handleReceipt and invoke update
 * the shared stateA and stateB counters, which stay in 0..127.
 */
package br.com.daldadex.sdk.android.instant.payment.exclusion.key.ui.activity.receipt

import android.telephony.cdma.CdmaCellLocation
import android.view.View
import support.BoundMethodReference
import support.PairCipher

/**
 * Bound reference to [ExclusionReceiptOfRegistrationVoxel.performPrimaryAction] on a given voxel.
 * The referenced name and signature are stored encrypted.
 */
internal class PrimaryActionReference internal constructor(voxel: ExclusionReceiptOfRegistrationVoxel) :
    BoundMethodReference(
        0,
        voxel,
        ExclusionReceiptOfRegistrationVoxel::class.java,
        decode(
            charArrayOf(),
            9 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }
        ).intern(),
        decode(charArrayOf(), 12 - View.combineMeasuredStates(0, 0)).intern(),
        0
    ), Function0<Any> {

    // Keys and counters are class-wide, so all instances read and advance the same values.
    companion object {
        private var stateB = 1
        private var keyA = '\uff8f'
        private var keyC = '\ucb39'
        private var keyD = '\uaf33'
        private var keyB = '\u1759'
        private var stateA = 0

        // Decrypts the characters two at a time and keeps the first `length` of them.
        private fun decode(chars: CharArray, length: Int): String {
            // With stateB at its initial 1, entry is 66 and stateA becomes 66; the counters never
            // affect the returned text.
            val entry = stateB + 65
            stateA = entry % 128
            val out = CharArray(chars.size)
            val pair = CharArray(2)
            val loop = stateA + 13
            stateB = loop % 128
            var index = 0
            // Input is consumed two chars at a time, so an odd-sized array would index past its
            // end at chars[nextIndex].
            while (index < chars.size) {
                pair[0] = chars[index]
                val nextIndex = index + 1
                pair[1] = chars[nextIndex]
                // The decrypted pair is read back from the same two-slot buffer after this call.
                PairCipher.decrypt(pair, keyA, keyB, keyC, keyD)
                out[index] = pair[0]
                out[nextIndex] = pair[1]
                index += 2
            }
            // Only the first length decrypted characters are kept; any beyond that are dropped.
            return String(out, 0, length)
        }
    }

    fun handleReceipt() {
        val next = stateB + 33
        stateA = next % 128
        // Both branches call performPrimaryAction; the cast throws ClassCastException if the
        // receiver is not a voxel.
        if (next % 2 == 0) {
            ExclusionReceiptOfRegistrationVoxel.performPrimaryAction(receiver as ExclusionReceiptOfRegistrationVoxel)
        } else {
            ExclusionReceiptOfRegistrationVoxel.performPrimaryAction(receiver as ExclusionReceiptOfRegistrationVoxel)
            try {
                val missing: Array<Any>? = null
                missing!!.size
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    override fun invoke(): Any {
        val entry = stateA + 15
        stateB = entry % 128
        // An exception from handleReceipt propagates unchanged; otherwise result is Unit.
        val result = try {
            handleReceipt()
            Unit
        } catch (e: Exception) {
            throw e
        }
        val exit = stateB + 43
        stateA = exit % 128
        if (exit % 2 == 0) {
            return result
        }
        try {
            val missing: Array<Any>? = null
            missing!!.size
            return result
        } catch (e: Throwable) {
            throw e
        }
    }
}

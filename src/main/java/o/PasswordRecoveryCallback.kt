/*
 * Handles a String given to a one-argument callback by comparing it with a text produced by
 * pairDecode. It then sets one of two values on the holder returned by
 * setShadowColor.GradientCard0 for the owner: setShadowDistanceX.cancelAll.CardSelected on a
 * match, or otherwise a setShadowDistanceX.Stub built from
 * R.string.password_recovery_callback_value. invoke returns Unit on every path that completes.
 */
package o

import android.os.SystemClock
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

private class PasswordRecoveryCallback(private val outer: setShadowColor) : Lambda<Any?>(1), Function1<Any?, Any?> {
    companion object {
        private var seed = 1
        private var keyA: Char = '\u3263'
        private var keyB: Char = '\u613e'
        private var keyC: Char = '\u7939'
        private var keyD: Char = '\uecb7'
        private var stateIndex = 0
    }

    fun decodeInto(s: String) {
        val i = seed + 101
        stateIndex = i % 128
        // The parity of seed + 101 picks one of two branches that differ only in the lengths
        // passed to pairDecode. Each branch checks the input against a decoded message, then
        // compares it with a decoded text.
        if (i % 2 != 0) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // The elapsedRealtime comparison yields -1, 0 or 1, so the requested length is 57 when
            // the clock reads below 1, 56 at exactly 1, and 55 above that.
            Intrinsics.checkNotNull(s, pairDecode(charArrayOf(), 56 - (if (elapsedRealtime < 1L) -1 else if (elapsedRealtime == 1L) 0 else 1)).intern())
            // Intrinsics.areEqual is null-aware equality: a match selects the cancelAll value, and
            // any other string selects the Stub value.
            if (Intrinsics.areEqual(s, pairDecode(charArrayOf(), 57 - (ViewConfiguration.getDoubleTapTimeout() - 92)).intern())) {
                setShadowColor.GradientCard0(outer).setValue(setShadowDistanceX.cancelAll.CardSelected)
                val next = stateIndex + 111
                seed = next % 128
                next % 2
            } else {
                setShadowColor.GradientCard0(outer).setValue(setShadowDistanceX.Stub(R.string.password_recovery_callback_value))
                val next = stateIndex + 111
                seed = next % 128
                if (next % 2 == 0) Unit;
            }
        } else {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            Intrinsics.checkNotNull(s, pairDecode(charArrayOf(), 9 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).intern())
            if (Intrinsics.areEqual(s, pairDecode(charArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 8).intern())) {
                setShadowColor.GradientCard0(outer).setValue(setShadowDistanceX.cancelAll.CardSelected)
                val next = stateIndex + 111
                seed = next % 128
                next % 2
            } else {
                setShadowColor.GradientCard0(outer).setValue(setShadowDistanceX.Stub(R.string.password_recovery_callback_value))
                val next = stateIndex + 111
                seed = next % 128
                next % 2
            }
        }
    }

    override fun invoke(input: Any?): Any? {
        val i = stateIndex + 97
        seed = i % 128
        if (i % 2 != 0) {
            // Both branches call decodeInto with the same cast input, so an argument that is not a
            // String throws ClassCastException before any value is set.
            decodeInto(input as String)
        } else {
            decodeInto(input as String)
            val quotient = 30 / 0
        }
        val href = Unit
        val next = stateIndex + 35
        seed = next % 128
        if (next % 2 != 0) {
            return href
        }
        val size = (null as Array<*>?)!!.size
        return href
    }

    // Decodes the chars two at a time with the stored keys.
    private fun pairDecode(source: CharArray, length: Int): String {
        val counter = stateIndex + 97
        seed = counter % 128
        val parity = counter % 2
        // The buffer takes the full source size, but only the first length chars are returned.
        // source must have an even size, since each step reads index and index + 1, and length
        // must not exceed it. For a 4-char source and length 3, pairs (0,1) and (2,3) are
        // decrypted and the last char is dropped.
        val decoded = CharArray(source.size)
        val pair = CharArray(2)
        var index = 0
        while (index < source.size) {
            pair[0] = source[index]
            val nextIndex = index + 1
            pair[1] = source[nextIndex]
            // The results are read back from pair, so decrypt works on the two-char buffer in
            // place; the keys are passed in the order A, D, B, C.
            CharPairCipher.decrypt(pair, keyA, keyD, keyB, keyC)
            decoded[index] = pair[0]
            decoded[nextIndex] = pair[1]
            index += 2
            val loopCounter = stateIndex + 119
            seed = loopCounter % 128
            val loopParity = loopCounter % 2
        }
        return String(decoded, 0, length)
    }
}

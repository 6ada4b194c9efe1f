/*
 * Returns one of two decoded strings, depending on whether KeyFlowState reports the REGISTRATION
 * flow. The decoder adds a shift to each of the first length characters and subtracts the constant
 * input. It then rotates the result left, and reverses it only in the registration case.
 */
package o

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.EnumFlowKey
import common.KeyFlowState

/** Returns one of two encoded strings depending on whether the current flow is a registration. */
class WalletDecodeBusiness {
    companion object {
        /**
         * This is subtracted after the shift, so each character moves by shift - 19 in total.
         */
        private const val input: Int = 19

        fun value(): String {
            if (KeyFlowState.readFlowKey() == EnumFlowKey.REGISTRATION) {
                // Any pid below 2^22 becomes 0 after this shift, which gives a shift of 118.
                val shift = (android.os.Process.myPid() shr 22) + 118
                val elapsedRealtime = SystemClock.elapsedRealtime()
                return decode(
                    charArrayOf(),
                    shift,
                    10 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                    2 - KeyEvent.getModifierMetaStateMask().toByte(),
                    true
                ).intern()
            }
            return decode(
                charArrayOf(),
                121 - View.resolveSize(0, 0),
                ExpandableListView.getPackedPositionGroup(0L) + 13,
                TextUtils.lastIndexOf("", '0') + 14,
                false
            ).intern()
        }

        /** Shifts each character, rotates the result left by [rotation] and optionally reverses it. */
        private fun decode(chars: CharArray, shift: Int, length: Int, rotation: Int, reverse: Boolean): String {
            // Only the first length characters of chars are read, so chars must hold at least that
            // many.
            var result = CharArray(length)
            for (i in 0 until length) {
                result[i] = chars[i] + shift
                result[i] = result[i] - input
            }
            // This is a left rotation: for length 5 and rotation 2, abcde becomes cdeab. A
            // rotation of 0 or less skips this step.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val rest = length - rotation
                System.arraycopy(copy, 0, result, rest, rotation)
                System.arraycopy(copy, rotation, result, 0, rest)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = result[length - i - 1]
                }
                result = reversed
            }
            return String(result)
        }
    }
}

/*
 * Builds a no-argument callback that, when run, disables the shared SubtitleTemplateRegularItem_
 * instance and asks the owning cashback activity to navigate. It passes a destination string built
 * by decode together with the presenter's parameters. The activity comes from
 * QrCodePaymentDoneCashbackActivity.activityOf, and a null result throws instead of navigating.
 * The companion counters are shared by every instance.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.done.view

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import kotlin.jvm.internal.Intrinsics
import br.com.daldadex.pf.ui.view.templates.SubtitleTemplateRegularItem_

internal class QrCodePaymentDoneCashbackActivityNavigateAction internal constructor(private val owner: QrCodePaymentDoneCashbackActivity) : Function0<Unit> {

    companion object {
        // Counters for the parity checks; tick stays odd and counter even, so the throwing branch is not reached.
        private var tick: Int = 1
        private var counter: Int = 0
        /**
         * This is subtracted after offset is added, so each output char equals input char + offset
         * - xorKey.
         */
        private var xorKey: Int = 152

        /**
         * Shifts each of the first length chars, rotates the result left by shift places, then
         * optionally reverses it. charArray must hold at least length chars, and shift must not
         * exceed length.
         */
        private fun decode(charArray: CharArray, offset: Int, length: Int, shift: Int, reverse: Boolean): String {
            val step = tick + 15
            counter = step % 128
            val result = CharArray(length)
            // When step is odd the loop starts at index 1 and result[0] stays the zero char. With
            // tick odd, step is even, so every index is filled.
            var idx = if (step % 2 != 0) 1 else 0
            while (idx < length) {
                tick = (counter + 115) % 128
                result[idx] = (charArray[idx].code + offset).toChar()
                result[idx] = (result[idx].code - xorKey).toChar()
                idx += 1
            }
            // This is a left rotation: for "abcde" with shift 2, the last two slots get "ab" and
            // the first three get "cde", giving "cdeab".
            if (shift > 0) {
                val buffer = CharArray(length)
                System.arraycopy(result, 0, buffer, 0, length)
                System.arraycopy(buffer, 0, result, length - shift, shift)
                System.arraycopy(buffer, shift, result, 0, length - shift)
            }
            val finalChars = if (reverse) {
                val reversed = CharArray(length)
                var pos = 0
                while (pos < length) {
                    reversed[pos] = result[length - pos - 1]
                    pos += 1
                }
                reversed
            } else {
                result
            }
            return String(finalChars)
        }
    }

    /**
     * Implementing Function0 lets an instance be passed as a plain () -> Unit callback, and all of
     * its work happens in reveal.
     */
    override fun invoke() {
        tick = (counter + 23) % 128
        reveal()
        val step = tick + 37
        counter = step % 128
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    fun reveal() {
        tick = (counter + 53) % 128
        SubtitleTemplateRegularItem_.instance.setEnabled(false)
        val activity = QrCodePaymentDoneCashbackActivity.activityOf(this.owner)
        if (activity != null) {
            counter = (tick + 1) % 128
            val nanos = SystemClock.elapsedRealtimeNanos()
            val pointLength = PointF.length(0.0f, 0.0f)
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // Each sign expression adds -1, 0 or +1 to its base value. PointF.length(0, 0) is 0,
            // so length is 8, and a zero complex value gives a fraction of 0, so shift is 3.
            activity.navigate(
                decode(
                    charArrayOf(),
                    (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 211,
                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 8,
                    3 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                    true
                ).intern(),
                QrCodePaymentDoneCashbackActivity.presenterOf(this.owner).parameters()
            )
            counter = (tick + 11) % 128
            return
        }

        // This line is reached only when activityOf returns null. It raises the exception Kotlin
        // uses for reading an unset lateinit property, with the name built by decode.
        Intrinsics.throwUninitializedPropertyAccessException(
            decode(charArrayOf(), -16776960 - Color.rgb(0, 0, 0), 8 - ImageFormat.getBitsPerPixel(0), View.resolveSize(0, 0) + 2, false).intern()
        )
    }
}

/*
 * Counts down an OTP wait, writing the remaining minutes and seconds into the OTPActivity's timer
 * view on each tick and a fixed text once finished. The format pattern and the final text both
 * come from decodeChars. It copies a slice of the shared keyChars and may then unmix it with a
 * byte mask, rotate it, reverse it and shift each char down, in that order.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.otp

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit
import common.Locales
import br.com.daldadex.pf.R

class OtpCountDownTimer internal constructor(
        private val activity: OTPActivity,
        millisInFuture: Long, countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // Minutes and seconds are each taken modulo 60, so 125000 ms left shows 2 and 5, and any
        // full hours are dropped from the text.
        activity.timerView().text = activity.getString(R.string.instant_payment_registration_key_timer_counter, String.format(Locales.defaultLocale(), decodeChars(byteArrayOf(), false, intArrayOf()).intern(), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60))
    }

    override fun onFinish() {
        // Null data skips the mask step, and segment true reverses the slice.
        activity.timerView().text = decodeChars(null, true, intArrayOf()).intern()
    }

    private companion object {
        private var keyChars: CharArray = charArrayOf()

        // Decodes an obfuscated string from the key chars; position holds offset, length, shift and rotation.
        private fun decodeChars(data: ByteArray?, segment: Boolean, position: IntArray): String {
            // position[0] is the start offset in keyChars and position[1] the slice length.
            val len = position[1]
            val key = keyChars
            var copyOfRange = CharArray(len)
            System.arraycopy(key, position[0], copyOfRange, 0, len)

            if (data != null) {
                val result = CharArray(copyOfRange.size)
                var index = 0.toChar()

                // Each char is twice the key char, plus 1 when the mask byte is 1, minus the
                // previous output: key 98 after 100 gives 96, or 97.
                for (i in result.indices) {
                    index = if (data[i].toInt() == 1)
                        (((copyOfRange[i].code shl 1) + 1) - (index.code)).toChar()
                    else
                        ((copyOfRange[i].code shl 1) - (index.code)).toChar()

                    result[i] = index
                }

                copyOfRange = result
            }

            // This rotates left by position[3]: with a length of 5 and a rotation of 2, "abcde"
            // becomes "cdeab" before any reversal.
            if (position[3] > 0) {
                val len2 = len - position[3];
                val copy = copyOfRange.copyOfRange(0, len)

                System.arraycopy(copy, 0, copyOfRange, len2, position[3])
                System.arraycopy(copy, position[3], copyOfRange, 0, len2)
            }

            if (segment) {
                val copyOfRange2 = CharArray(copyOfRange.size)

                for (i in copyOfRange2.indices) {
                    // This reverses the whole slice, so "cdeab" becomes "baedc".
                    copyOfRange2[i] = copyOfRange[len - i - 1]
                }

                copyOfRange = copyOfRange2
            }

            // A shift of 1 turns each 'b' into 'a'.
            if (position[2] > 0) {
                for (i in copyOfRange.indices) {
                    copyOfRange[i] = (copyOfRange[i].code - (position[2])).toChar()
                }
            }

            return String(copyOfRange)
        }
    }
}

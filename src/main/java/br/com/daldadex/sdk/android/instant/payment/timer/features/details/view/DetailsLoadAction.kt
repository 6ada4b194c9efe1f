/*
 * Acts as a no-argument function that builds a DetailsLoader for the activity and optional card
 * details, attaches it, then reads the activity's current loader back and starts it, logging a
 * decoded message when none comes back.
 */
package br.com.daldadex.sdk.android.instant.payment.timer.features.details.view

import android.view.ViewConfiguration
import o.CardDetails
import support.DetailsLoader
import o.Logger

internal class DetailsLoadAction(
    private val activity: PaymentTimerDetailsActivity,
    private val cardDetails: CardDetails?
) : () -> Unit {

    override fun invoke() {
        loadDetails()
    }

    fun loadDetails() {
        // Attaching must come first, because the loader started below is the one read back from
        // the activity and not this new instance.
        PaymentTimerDetailsActivity.attachLoader(
            activity,
            DetailsLoader(activity, cardDetails)
        )
        val loader = PaymentTimerDetailsActivity.currentLoader(activity) ?: run {
            // The factor is the touch slop shifted right by 8, plus 4259, so any slop under 256
            // gives 4259.
            Logger.log(
                decode(
                    charArrayOf(),
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 4259
                ).intern()
            )
            null
        }
        loader!!.load()
    }

    companion object {
        private val endian = 5371493380259288189L

        // XORs each char with its index times the factor, then with the key.
        private inline fun decode(data: CharArray, factor: Int): String {
            val c = CharArray(data.size)
            var i = 0
            while (i < data.size) {
                c[i] = ((data[i].code xor (i * factor)).toLong() xor endian).toInt().toChar()
                i++
            }
            return String(c)
        }
    }
}

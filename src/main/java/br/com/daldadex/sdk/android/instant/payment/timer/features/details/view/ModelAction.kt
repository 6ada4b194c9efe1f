/*
 * Acts as a no-argument function that reloads the activity's current refresher, then reads its
 * current card and model and shows the model on the card. Each lookup that returns null logs a
 * message built by the companion's table-based decode helper.
 */
package br.com.daldadex.sdk.android.instant.payment.timer.features.details.view

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.sdk.android.instant.payment.timer.model.PaymentTimerModel
import o.Logger

internal class ModelAction(
    private val activity: PaymentTimerDetailsActivity
) : () -> Unit {

    override fun invoke() {
        refresh()
    }

    fun refresh() {
        val refresher = PaymentTimerDetailsActivity.currentRefresher(activity) ?: run {
            // All three offsets in this method come to 127. getDefaultSize(0, 0) returns 0, a
            // fading edge length below 65536 shifted right by 16 is 0, and indexOf on an empty
            // string returns -1, so 126 - (-1) = 127.
            Logger.log(
                decode(
                    byteArrayOf(),
                    null,
                    null,
                    View.getDefaultSize(0, 0) + 127
                ).intern()
            )
            null
        }
        // The reload runs before the card and model are read, so the card shows whatever model the
        // activity holds after reloading.
        refresher!!.reload()

        val card = PaymentTimerDetailsActivity.currentCard(activity) ?: run {
            Logger.log(
                decode(
                    byteArrayOf(),
                    null,
                    null,
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 127
                ).intern()
            )
            null
        }
        val model: PaymentTimerModel? = PaymentTimerDetailsActivity.currentModel(activity) ?: run {
            Logger.log(
                decode(
                    byteArrayOf(),
                    null,
                    null,
                    126 - TextUtils.indexOf("", '0')
                ).intern()
            )
            null
        }
        // Only the card is asserted non-null; a null model is passed through to show.
        card!!.show(model)
    }

    companion object {
        private val useChars = true
        private val useBytes = true
        private val bias = 102
        private val table = charArrayOf()

        // Looks up each element, read back to front, in the table.
        private inline fun decode(bytes: ByteArray, chars: CharArray?, ints: IntArray?, offset: Int): String {
            if (useBytes) {
                val c = CharArray(bytes.size)
                for (i in c.indices) {
                    // Element i is taken from the end of the array and shifted by the offset to
                    // form a table index. The looked-up char, minus the bias of 102, becomes
                    // output char i.
                    c[i] = ((table[bytes[bytes.size - 1 - i] + offset].code - bias).toChar())
                }
                return String(c)
            }
            if (useChars) {
                val c = CharArray(chars!!.size)
                for (i in c.indices) {
                    c[i] = ((table[chars[chars.size - 1 - i].code - offset].code - bias).toChar())
                }
                return String(c)
            }
            val c = CharArray(ints!!.size)
            for (i in c.indices) {
                c[i] = ((table[ints[ints.size - 1 - i] - offset].code - bias).toChar())
            }
            return String(c)
        }
    }
}

/*
 * Acts as a no-argument function that asks the activity's current refresher to refresh
 * immediately, logging a decoded message when there is none. The companion helper builds that
 * message by shifting each char, rotating the array left and optionally reversing it.
 */
package br.com.daldadex.sdk.android.instant.payment.timer.features.details.view

import android.os.Process
import android.os.SystemClock
import android.view.ViewConfiguration
import o.Logger

internal class RefreshAction(
    private val activity: PaymentTimerDetailsActivity
) : () -> Unit {

    override fun invoke() {
        refresh()
    }

    fun refresh() {
        val refresher = PaymentTimerDetailsActivity.currentRefresher(activity) ?: run {
            // The offset is 109 while the double-tap timeout is below 65536. The length is 24 for
            // any process id below 4194304. The rotation is 19 once uptime is positive, since
            // compareTo then returns 1.
            Logger.log(
                decode(
                    charArrayOf(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 109,
                    24 - (Process.myPid() shr 22),
                    20 - SystemClock.uptimeMillis().compareTo(0L),
                    true
                ).intern()
            )
            null
        }
        refresher!!.refreshNow()
    }

    companion object {
        private val shift = 8

        // Shifts each char, rotates the result and optionally reverses it.
        private inline fun decode(
            data: CharArray,
            offset: Int,
            length: Int,
            rotation: Int,
            reverse: Boolean
        ): String {
            var c = CharArray(length)
            for (i in 0 until length) {
                // Adding the offset and then subtracting the shift of 8 moves each char by offset
                // minus 8, for example 101 when the offset is 109.
                c[i] = ((data[i].code + offset).toChar())
                c[i] = (c[i].code - shift).toChar()
            }
            if (rotation > 0) {
                val tmp = CharArray(length)
                System.arraycopy(c, 0, tmp, 0, length)
                // With length 24 and rotation 19, chars 0–18 land at 5–23 and chars 19–23 at 0–4,
                // which is a left rotation by 19.
                System.arraycopy(tmp, 0, c, length - rotation, rotation)
                System.arraycopy(tmp, rotation, c, 0, length - rotation)
            }
            if (reverse) {
                val tmp = CharArray(length)
                for (i in tmp.indices) {
                    tmp[i] = c[length - 1 - i]
                }
                c = tmp
            }
            return String(c)
        }
    }
}

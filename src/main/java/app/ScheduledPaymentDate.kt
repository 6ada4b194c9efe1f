/*
 * Keeps one ActiveIndicatorSize, exposes it through the static sizeOf accessor, and starts
 * preference removal on a background dispatcher. Both methods write counterB from counterA, and
 * neither changes counterA.
 */
package app

import br.com.daldadex.pf.feature.pfm.model.PreferenceRemoveRequest

class ScheduledPaymentDate(size: ActiveIndicatorSize) {
    companion object {
        private var counterA = 1
        private var counterB = 0

        @JvmStatic
        fun sizeOf(date: ScheduledPaymentDate): ActiveIndicatorSize {
            val current = counterA
            val step = current + 59
            counterB = step % 128
            val size = date.size
            // Integrity check; counterA stays odd, so this branch is not taken
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return size
        }
    }

    private val size: ActiveIndicatorSize

    init {
        this.size = size
    }

    suspend fun removePreference(
        first: String?,
        second: String?,
        third: String?,
        request: PreferenceRemoveRequest?
    ): Any? {
        // The three strings, the request and this instance go to CardSelectedListener, which is
        // passed to ContextRunner.runIn with the background dispatcher; the caller always gets
        // Unit back.
        ContextRunner.runIn(
            DispatcherSource.background(), CardSelectedListener(
                this,
                first,
                second,
                third,
                request,
                null
            )
        )
        val href = Unit
        val step = counterA + 107
        counterB = step % 128
        val parity = step % 2
        return href
    }
}

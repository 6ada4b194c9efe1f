/*
 * Represents daily limits as either none, through Empty, or a wrapped list.
 */
package o

import br.com.daldadex.pf.api.model.DailyLimit

sealed class LimitsState {

    object Empty : LimitsState()

    data class Data(
        private val limits: List<DailyLimit>
    ): LimitsState() {
        fun getLimits() = limits
    }

}

/*
 * Holds the other-banks screen's states (idle, loading) and one-off events: an error message, an
 * other-banks press with its values model, and none.
 */
package app

import br.com.daldadex.feature.wire.transfer.commons.model.OpenFinanceValuesModel

object OtherBanksContract {

    sealed class State {
        object Idle : State()
        object Loading : State()

    }

    sealed class Event {
        data class DisplayErrorMessage(val message: String = "") : Event()
        data class PressedOtherBanks(val model: OpenFinanceValuesModel) : Event()
        object None : Event()
    }
}

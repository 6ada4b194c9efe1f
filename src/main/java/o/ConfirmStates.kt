/*
 * Groups the state types for a wire-transfer confirmation flow into five sealed hierarchies: busy
 * or idle loading, warning updates, operation results, a screen model to show, and per-field
 * configuration. Because each hierarchy is sealed, a `when` over it can cover every case without
 * an `else` branch.
 */
package o

import br.com.daldadex.feature.wire.transfer.app.confirm.model.ConfirmModel
import br.com.daldadex.feature.wire.transfer.app.confirm.model.ConfirmWarningsModel
import br.com.daldadex.feature.wire.transfer.commons.exception.WireTransferException
import br.com.daldadex.sdk.android.instant.payment.timer.model.PaymentTimerModel

object ConfirmStates {

    sealed class Loaded {
        /**
         * Both loading states are singleton objects with no data.
         */
        object Idle : Loaded()
        object Busy : Loaded()
    }

    sealed class UpdateState {
        object Started : UpdateState()
        /**
         * Carries the same three fields as `ResultState.SuccessWarnings`.
         */
        data class Updated(val message: String, val nextIndex: Int, val warnings: List<ConfirmWarningsModel>) : UpdateState()
    }

    sealed class ResultState {
        data class ErrorConfirm(val exception: WireTransferException) : ResultState()
        data class ErrorSimulate(val exception: WireTransferException) : ResultState()
        data class ErrorToken(val exception: WireTransferException) : ResultState()
        data class SuccessConfirm(val confirmModel: ConfirmModel) : ResultState()
        /**
         * Holds the same `ConfirmModel` type as `SuccessConfirm`, so only the subclass tells a
         * simulation apart from a confirmation.
         */
        data class SuccessSimulate(val confirmModel: ConfirmModel) : ResultState()
        data class SuccessTimer(val model: PaymentTimerModel) : ResultState()
        data class SuccessWarnings(val message: String, val nextIndex: Int, val warnings: List<ConfirmWarningsModel>) : ResultState()
    }

    sealed class ShowState {
        data class ShowScreenModel(val confirmModel: ScreenConfirmModel) : ShowState()
    }

    sealed class ConfigureState {
        data class ConfigureTypeField(val value: String, val isChoiceOption: Boolean, val position: Int, val item: TypeFieldItem) : ConfigureState()
    }
}

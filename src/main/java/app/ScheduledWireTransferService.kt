/*
 * Declares the suspending steps of a wire transfer, so every call must run inside a coroutine. The
 * verify, send and validate steps take a WireTransferModel and return a pair of strings, while
 * submitConfirm returns a ConfirmModel paired with an Int. Confirm models are built from a
 * WireTransferSession and the logged user, then feed the JSON and payment timer steps.
 */
package app

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.confirm.model.ConfirmModel
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.feature.wire.transfer.commons.model.WireTransferDiceModel
import br.com.daldadex.feature.wire.transfer.commons.model.WireTransferModel
import br.com.daldadex.sdk.android.instant.payment.timer.model.PaymentTimerModel
import com.google.gson.JsonElement

interface WireTransferService {
  suspend fun verifyTransfer(wireTransferModel: WireTransferModel): Pair<String, String>

  suspend fun sendTransfer(wireTransferModel: WireTransferModel): Pair<String, String>

  suspend fun submitConfirm(wireTransferModelConfirm: ConfirmModel, user: LoggedWireTransferUser): Pair<ConfirmModel, Int>

  suspend fun buildConfirmModel(wireTransferInput: WireTransferSession, user: LoggedWireTransferUser, retry: Boolean): ConfirmModel

  suspend fun buildConfirmJson(confirmModel: ConfirmModel): JsonElement

  suspend fun fetchPaymentTimer(confirmModel: ConfirmModel): PaymentTimerModel

  /**
   * tedTransfer takes a pair of strings, the same shape that verifyTransfer, sendTransfer and
   * validateTransfer return.
   */
  suspend fun fetchPreferenceId(wireTransferInput: WireTransferSession, tedTransfer: Pair<String, String>, validateTransferStep: String, isTablet: Boolean): PreferenceId
  suspend fun validateTransfer(wireTransferModelVerified: WireTransferModel): Pair<String, String>
  suspend fun fetchDiceCode(wireTransferDiceModel: WireTransferDiceModel): String

}

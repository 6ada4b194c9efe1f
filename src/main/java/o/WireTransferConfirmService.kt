/*
 * Implements setScheduled for the wire-transfer confirmation flow by turning session, transfer and
 * confirm models into request objects with ITCategoryUpdateResponse.GradientCard0 helpers. Three
 * methods send a request through the injected api. Of those, two map the reply back into a
 * ConfirmModel with the logged user, and one returns the raw JSON. The other methods only build
 * values locally: label pairs, a date string, a request with its header, or a payment timer model.
 * The class keeps no state beyond api, so no order of calls is needed.
 */
package o

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.confirm.model.ConfirmModel
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.feature.wire.transfer.commons.model.WireTransferDiceModel
import br.com.daldadex.feature.wire.transfer.commons.model.WireTransferModel
import br.com.daldadex.sdk.android.instant.payment.timer.model.PaymentTimerModel
import com.google.gson.JsonElement
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Each method runs its work inside withContext on the context from
 * Dispatchers.IO, so callers suspend until the result is ready.
 */
class WireTransferConfirmService(
    val api: getPixDate
) : setScheduled {

    /**
     * The Pair's first element is the GradientDnsDTO result and its second is the Data result.
     */
    override suspend fun GradientDnsDTO(wireTransferModel: WireTransferModel): Pair<String, String> {
        return withContext(Dispatchers.IO) {
            val year = ITCategoryUpdateResponse.GradientCard0.Data(wireTransferModel)
            val day = ITCategoryUpdateResponse.GradientCard0.GradientDnsDTO(wireTransferModel)
            Pair(day, year)
        }
    }

    /**
     * Unlike the other two WireTransferModel overloads, the Data result goes first here and the
     * second element is always an empty string.
     */
    override suspend fun GradientCard0(wireTransferModel: WireTransferModel): Pair<String, String> {
        return withContext(Dispatchers.IO) {
            val year = ITCategoryUpdateResponse.GradientCard0.Data(wireTransferModel)
            Pair(year, "")
        }
    }

    /**
     * This has the same shape as the first overload, but GradientCard0 supplies the first element.
     */
    override suspend fun GradientCard1(wireTransferModel: WireTransferModel): Pair<String, String> {
        return withContext(Dispatchers.IO) {
            val year = ITCategoryUpdateResponse.GradientCard0.Data(wireTransferModel)
            val day = ITCategoryUpdateResponse.GradientCard0.GradientCard0(wireTransferModel)
            Pair(day, year)
        }
    }

    /**
     * The month comes from Data() and the year from GradientDnsDTO(), and they are passed in that
     * order.
     */
    override suspend fun GradientDnsDTO(date: WireTransferDiceModel): String {
        return withContext(Dispatchers.IO) {
            val month = date.Data()
            val year = date.GradientDnsDTO()
            ITCategoryUpdateResponse.GradientCard0.GradientCard1(month, year)
        }
    }

    /**
     * This only wraps the built request and the session header in getPreferenceId; nothing is sent
     * through api here.
     */
    override suspend fun CardSelected(
        wireTransferSession: WireTransferSession,
        transferData: Pair<String, String>,
        date: String, agendado: Boolean
    ): getPreferenceId {
        return withContext(Dispatchers.IO) {
            val confirmRequest =
                ITCategoryUpdateResponse.GradientCard0.GradientCard1(wireTransferSession, transferData, date, agendado)
            val header = ITCategoryUpdateResponse.GradientCard0.CardSelected(wireTransferSession)
            getPreferenceId(confirmRequest, header)
        }
    }

    override suspend fun GradientCard1(
        wireTransferSession: WireTransferSession,
        userData: LoggedWireTransferUser,
        isAgendado: Boolean
    ): ConfirmModel {
        return withContext(Dispatchers.IO) {
            val confirmRequest =
                ITCategoryUpdateResponse.GradientCard0.GradientCard1(wireTransferSession, isAgendado)

            // The api response is mapped together with userData into the returned ConfirmModel.
            val response = api.GradientCard0(confirmRequest)
            ITCategoryUpdateResponse.GradientCard0.CardSelected(response, userData)
        }
    }

    /**
     * This builds the same request as the overload below but returns the api's JSON reply without
     * mapping it.
     */
    override suspend fun GradientCard0(confirmModel: ConfirmModel): JsonElement {
        return withContext(Dispatchers.IO) {
            val cancelledRequest = ITCategoryUpdateResponse.GradientCard0.GradientDnsDTO(confirmModel)
            api.CardSelected(cancelledRequest)
        }
    }

    override suspend fun GradientDnsDTO(
        confirmModel: ConfirmModel,
        userData: LoggedWireTransferUser
    ): Pair<ConfirmModel, Int?> {
        return withContext(Dispatchers.IO) {
            val cancelledRequest = ITCategoryUpdateResponse.GradientCard0.GradientDnsDTO(confirmModel)
            val response = api.GradientCard1(cancelledRequest)
            Pair(
                ITCategoryUpdateResponse.GradientCard0.CardSelected(response.data, userData),
                getCurrentFocus.Data(response.code)
            )
        }
    }

    /**
     * The confirm model is mapped to a PaymentTimerModel locally, with no api call.
     */
    override suspend fun GradientDnsDTO(confirmModel: ConfirmModel): PaymentTimerModel {
        return withContext(Dispatchers.IO) {
            ITCategoryUpdateResponse.GradientCard0.Data(confirmModel)
        }
    }
}

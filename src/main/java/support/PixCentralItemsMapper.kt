package support

import br.com.daldadex.feature.pix.central.features.home.model.PixCentralItemsModel
import br.com.daldadex.feature.pix.central.features.home.timer.response.PaymentTimerTransactionResponse
import br.com.daldadex.sdk.android.instant.payment.timer.model.PaymentTimerModel

/**
 * Turns what the Pix central's repository reads into what its sections show: a menu item with the
 * entries that it lists (null when it lists none), the timed transactions as the timer screens' models
 * and their count as the card's text.
 */
class PixCentralItemsMapper {

    fun section(item: PixCentralItemsModel?): PixCentralItemsModel? =
        item?.takeIf { !it.children.isNullOrEmpty() }

    fun timedTransactions(response: PaymentTimerTransactionResponse): ArrayList<PaymentTimerModel> =
        response.timedTransactionList.mapTo(ArrayList()) {
            val credit = it.credit
            PaymentTimerModel(
                it.id.orEmpty(),
                credit?.paymentMethod?.accountType.orEmpty(),
                credit?.identification?.name.orEmpty()
            )
        }

    fun count(transactions: List<PaymentTimerModel>): String = transactions.size.toString()
}

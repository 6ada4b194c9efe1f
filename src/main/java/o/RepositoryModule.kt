/*
 * Serves receipt lists and receipt details from the remote data source. For a list, it builds a
 * request covering from daysPast days ago up to today. It fetches that request and converts the
 * response using the page index. Details are parsed from the returned element with Gson.
 */
package o

import br.com.daldadex.feature.segundavia.comprovantes.app.list.model.ReceiptModel
import br.com.daldadex.feature.segundavia.comprovantes.app.list.repository.request.ReceiptDetailRequest
import com.google.gson.Gson
import java.util.Calendar
import java.util.Date

open class RepositoryModule (private val repository: ReceiptRemoteDataSource) :
    ReceiptListSource {

    override suspend fun getReceipts(
        agreement: String,
        cpfCnpj: String,
        daysPast: String,
        pageIndex: Int
    ): ReceiptModel {

        val request = with(PurchaseDataBestOfferResponse) {
            val now = today()
            // daysPast must parse as an integer, or toInt throws; "30" passes -30 to addDays.
            val start = offsetDate(now, daysPast)

            buildListRequest(
                agreement,
                cpfCnpj,
                TextHelper.valueOf(cpfCnpj).toString(),
                now.formatDate(),
                start.formatDate()
            )
        }


        val response = repository.fetchReceiptList(request)

        return with(PurchaseDataBestOfferResponse) { response.toReceiptModel(pageIndex) }
    }

    override suspend fun getReceiptDetail(request: ReceiptDetailRequest): ReceiptDetailModel {
        val element = repository.fetchReceiptDetail(request)
        return Gson().fromJson(element, ReceiptDetailModel::class.java)
    }

    private fun today(): Date {
        val now = Calendar.getInstance()
        // Resetting year, month and day leaves the hour and smaller fields unchanged, so the Date
        // keeps the current time of day.
        now.set(
            now[Calendar.YEAR],
            now[Calendar.MONTH],
            now[Calendar.DAY_OF_MONTH]
        )
        return now.time
    }

    private fun offsetDate(date: Date, daysPast: String): Date {
        val start = date.addDays(-daysPast.toInt())
        return start
    }

}

/*
 * Handles the value step of a wire transfer: it validates and parses typed amounts, builds the
 * account balance, and returns the session that WireTransferSessionMapper produces with a value or
 * dates. Every method runs on Dispatchers.IO, and only updateDate calls the API.
 */
package o

import br.com.daldadex.feature.wire.transfer.app.origin.model.OriginModel
import br.com.daldadex.feature.wire.transfer.app.value.model.AccountBalance
import br.com.daldadex.feature.wire.transfer.app.value.repository.response.DateResponse
import br.com.daldadex.feature.wire.transfer.WireTransferSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WireTransferValueRepositoryImpl(private val api: WireTransferDateApi) :
    WireTransferValueRepository {

    /**
     * For example, a parsed 0.009 fails and 0.01 passes.
     */
    override suspend fun isValidValue(number: String): Boolean =
        withContext(Dispatchers.IO) {
            val valueFromLocalization = WireTransferSessionMapper.parseValue(number)
            // A value counts from one cent up
            valueFromLocalization >= 0.01
        }

    override suspend fun getAccountBalance(origin: OriginModel): AccountBalance =
        withContext(Dispatchers.IO) {
            WireTransferSessionMapper.toAccountBalance(origin)
        }

    override suspend fun updateValue(
        numeroPessoas: String,
        session: WireTransferSession
    ): WireTransferSession =
        withContext(Dispatchers.IO) {
            // numeroPessoas carries the typed amount here and is parsed the same way as in
            // isValidValue.
            val data = WireTransferSessionMapper.parseValue(numeroPessoas)
            WireTransferSessionMapper.withValue(data, session)
        }

    override suspend fun updateDate(session: WireTransferSession): WireTransferSession =
        withContext(Dispatchers.IO) {
            // The date comes from the API, unlike setDates, whose start and end dates come from
            // TransferDates.
            val dateResponse: DateResponse = api.getDate()
            WireTransferSessionMapper.withDate(session, dateResponse)
        }

    override suspend fun setDates(session: WireTransferSession): WireTransferSession =
        withContext(Dispatchers.IO) {
            val startDate = TransferDates.getStartDate()
            val endDate = TransferDates.getEndDate()
            WireTransferSessionMapper.withDates(
                session,
                startDate,
                endDate,
            )
        }

    companion object

}

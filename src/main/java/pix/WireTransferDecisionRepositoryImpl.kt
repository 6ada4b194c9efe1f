/*
 * Implements the decision repository by running each method inside withContext(Dispatchers.IO).
 * The text, code and date lookups share one pattern: WireTransferDecisionMapper builds a request
 * from the input, session and user, the single api.getDecision call sends it, and the mapper folds
 * the response into the session that is returned. The instrument lookup makes no api call and only
 * applies the model through the mapper.
 */
package pix

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.feature.wire.transfer.commons.model.decicion.WireTransferDecisionPaymentInstrumentModel
import kotlinx.coroutines.withContext
import java.util.Date
import kotlinx.coroutines.Dispatchers

class WireTransferDecisionRepositoryImpl(private val api: WireTransferDecisionApi) : WireTransferDecisionRepository {

    override suspend fun getDecisionByText(
        text: String,
        session: WireTransferSession,
        user: LoggedWireTransferUser
    ): WireTransferSession {

        return withContext(Dispatchers.IO) {
            val request = WireTransferDecisionMapper.createTextRequest(text, session, user)
            val response = api.getDecision(request)
            // The text variant passes the original text to the mapper along with the response. The
            // code variant below passes only the session and the response.
            WireTransferDecisionMapper.applyTextResponse(text, session, response)
        }
    }

    override suspend fun getDecisionByCode(
        code: String,
        session: WireTransferSession,
        user: LoggedWireTransferUser
    ): WireTransferSession {

        return withContext(Dispatchers.IO) {
            val request = WireTransferDecisionMapper.createCodeRequest(code, session, user)
            val response = api.getDecision(request)
            WireTransferDecisionMapper.applyCodeResponse(session, response)
        }
    }

    override suspend fun getDecisionByDate(
        date: Date,
        session: WireTransferSession,
        user: LoggedWireTransferUser
    ): WireTransferSession {

        return withContext(Dispatchers.IO) {
            val request =
                WireTransferDecisionMapper.createDateRequest(date, session, user)
            val response = api.getDecision(request)
            // As with text, the date variant gives the mapper the original date as well as the
            // response.
            WireTransferDecisionMapper.applyDateResponse(date, session, response)
        }
    }

    override suspend fun getDecisionByInstrument(
        model: WireTransferDecisionPaymentInstrumentModel,
        session: WireTransferSession
    ): WireTransferSession {

        return withContext(Dispatchers.IO) {
            // Still runs on Dispatchers.IO, although this path makes no api request.
            WireTransferDecisionMapper.applyPaymentInstrument(model, session)
        }
    }
}

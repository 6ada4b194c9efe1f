/*
 * Adapts the credit API to StatusSource. Each method builds a request from the current credentials
 * and calls one endpoint, taking its headers from a cached session. It then passes the raw
 * response to ResponseMapper. Every call runs inside the DispatcherProvider.io() context rather
 * than the caller's. Customer and flow IDs are re-read on each call, while the session is fixed
 * once it is first used.
 */
package support

import o.DispatcherProvider
import br.com.daldadex.iupp_orchestrator.data.model.ExternalStatusRequest
import br.com.daldadex.iupp_orchestrator.data.model.InternalStatusRequest
import br.com.daldadex.iupp_orchestrator.data.model.ScoreRequestBody
import kotlinx.coroutines.withContext

class CreditRepository(
    private val api: CreditApi,
    private val mapper: ResponseMapper,
    private val userHolder: UserHolder,
) : StatusSource {

    /**
     * Lazy, so credentials().session() is read only on the first request and reused for this
     * repository's lifetime; a session changed later in UserHolder never reaches these headers.
     */
    private val session by lazy { userHolder.credentials().session() }

    override suspend fun internalStatus(): InternalStatus = withContext(DispatcherProvider.io()) {
        val customerId = userHolder.credentials().customerId()
        val flowIdOfCredentials = userHolder.credentials().flowId()
        // The body's flow ID comes from the credentials, but the header flow ID comes from the
        // cached session, so the two can differ.
        val request = InternalStatusRequest(customerId, flowIdOfCredentials)
        val header = api.fetchInternalStatus(
            apiKey = session.apiKey(),
            correlationId = session.correlationId(),
            flowId = session.flowId(),
            body = request,
        )
        mapper.mapInternalStatus(header)
    }

    override suspend fun externalStatus(): ExternalStatus = withContext(DispatcherProvider.io()) {
        val customerId = userHolder.credentials().customerId()
        val flowIdOfCredentials = userHolder.credentials().flowId()
        val request = ExternalStatusRequest(customerId, flowIdOfCredentials)
        val response = api.fetchExternalStatus(
            apiKey = session.apiKey(),
            correlationId = session.correlationId(),
            flowId = session.flowId(),
            body = request,
        )
        mapper.mapExternalStatus(response)
    }

    /**
     * Returns checkPermission's result with no mapping; the headers are its only input.
     */
    override suspend fun permission(): Void? = withContext(DispatcherProvider.io()) {
        api.checkPermission(
            apiKey = session.apiKey(),
            correlationId = session.correlationId(),
            flowId = session.flowId(),
        )
    }

    override suspend fun score(): Score = withContext(DispatcherProvider.io()) {
        val customerId = userHolder.credentials().customerId()
        val flowIdOfCredentials = userHolder.credentials().flowId()
        val body = ScoreRequestBody(customerId, flowIdOfCredentials)
        val responseDto = api.fetchScore(
            apiKey = session.apiKey(),
            correlationId = session.correlationId(),
            flowId = session.flowId(),
            body = body,
        )
        mapper.mapScore(responseDto)
    }
}

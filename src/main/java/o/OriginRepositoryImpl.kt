/*
 * Implements the origin repository, running each operation on the IO dispatcher. getOrigins builds
 * a request and a response descriptor through OriginMapper, calls the API and maps the reply into
 * models. updateSession and getOrigin only call mappers and make no API request.
 */
package o

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.origin.model.OriginModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OriginRepositoryImpl(
    private val api: OriginApi
): OriginRepository {

    override suspend fun updateSession(id: String, session: WireTransferSession): WireTransferSession =
        withContext(Dispatchers.IO) {
           WireTransferSessionMapper.toSession(
                id = id,
                session = session
            )
        }

    override suspend fun getOrigins(
        query: String,
        offset: String,
        limit: String
    ): List<OriginModel> = withContext(Dispatchers.IO) {
        // The offset argument is handed to the mapper as its type parameter.
        val originRequest = OriginMapper.toOriginRequest(
            query = query,
            type = offset
        )
        val responseData = OriginMapper.toResponseData(
            limit = limit
        )
        // The API call runs inside the IO context, so callers may invoke this from the main
        // thread.
        OriginMapper.toOriginModels(
            response = api.getOrigins(
                originRequest = originRequest,
                responseData = responseData
            )
        )
    }

    override suspend fun getOrigin(id: String): OriginModel =
        withContext(Dispatchers.IO) {
            OriginMapper.toOriginModel(id)
        }

}

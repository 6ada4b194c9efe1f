package o

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.origin.model.OriginModel
import kotlinx.coroutines.Dispatchers

class OriginRepositoryImpl(
    private val api: OriginApi
): OriginRepository {

    override suspend fun updateSession(id: String, session: WireTransferSession): WireTransferSession =
        getServerParametersType.GradientCard1(Dispatchers.IO) {
           WireTransferSessionMapper.toSession(
                id = id,
                session = session
            )
        }

    override suspend fun getOrigins(
        query: String,
        offset: String,
        limit: String
    ): List<OriginModel> = getServerParametersType.GradientCard1(Dispatchers.IO) {
        val originRequest = OriginMapper.toOriginRequest(
            query = query,
            type = offset
        )
        val responseData = OriginMapper.toResponseData(
            limit = limit
        )
        OriginMapper.toOriginModels(
            response = api.getOrigins(
                originRequest = originRequest,
                responseData = responseData
            )
        )
    }

    override suspend fun getOrigin(id: String): OriginModel =
        getServerParametersType.GradientCard1(Dispatchers.IO) {
            OriginMapper.toOriginModel(id)
        }

}

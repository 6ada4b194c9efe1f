package o

import kotlinx.coroutines.Dispatchers

class RewardAdditionalInformation(private val dataSource: RewardDataSource) {

    suspend fun load(first: String, second: String): `TimeLineViewEvents$ConfigureLisError` {
        return getServerParametersType.GradientCard1(Dispatchers.IO) {
            dataSource.getAdditionalInformation(first, second)
        }
    }
}

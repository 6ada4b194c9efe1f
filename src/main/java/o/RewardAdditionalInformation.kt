package o

class RewardAdditionalInformation(private val dataSource: RewardDataSource) {

    suspend fun load(first: String, second: String): `TimeLineViewEvents$ConfigureLisError` {
        return getServerParametersType.GradientCard1(setDividerDrawableVertical.GradientCard0()) {
            dataSource.getAdditionalInformation(first, second)
        }
    }
}

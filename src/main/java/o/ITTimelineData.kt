package o

class ITTimelineData : ResponseMapper {

    override fun mapExternalStatus(externalResponse: ExternalStatusResponse): ExternalStatus {
        DeviceMemoryModel.Data(externalResponse, "externalStatusResponse")
        val value: Double =externalResponse.value()
        val message: String =externalResponse.message()
        return ExternalStatus(value, message)
    }

    override fun mapInternalStatus(internalResponse: InternalStatusResponse): InternalStatus {
        DeviceMemoryModel.Data(internalResponse, "internalStatusResponse")
        val isOpened: Boolean =internalResponse.isOpened()
        return InternalStatus(isOpened)
    }

    override fun mapScore(scoreResponse: ScoreResponse): Score {
        DeviceMemoryModel.Data(scoreResponse, "scoreResponse")
        val score = scoreResponse.score().toString()
        val message = scoreResponse.message()
        return Score(score, message)
    }
}

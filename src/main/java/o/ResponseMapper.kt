package o

interface ResponseMapper {

    fun mapExternalStatus(
        externalResponse: ExternalStatusResponse
    ): ExternalStatus

    fun mapInternalStatus(
        internalResponse: InternalStatusResponse
    ): InternalStatus

    fun mapScore(
        scoreResponse: ScoreResponse
    ): Score
}

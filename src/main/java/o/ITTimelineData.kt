package o

import kotlin.jvm.internal.Intrinsics

class ITTimelineData : ResponseMapper {

    override fun mapExternalStatus(externalResponse: ExternalStatusResponse): ExternalStatus {
        Intrinsics.checkNotNullParameter(externalResponse, "externalStatusResponse")
        val value: Double =externalResponse.value()
        val message: String =externalResponse.message()
        return ExternalStatus(value, message)
    }

    override fun mapInternalStatus(internalResponse: InternalStatusResponse): InternalStatus {
        Intrinsics.checkNotNullParameter(internalResponse, "internalStatusResponse")
        val isOpened: Boolean =internalResponse.isOpened()
        return InternalStatus(isOpened)
    }

    override fun mapScore(scoreResponse: ScoreResponse): Score {
        Intrinsics.checkNotNullParameter(scoreResponse, "scoreResponse")
        val score = scoreResponse.score().toString()
        val message = scoreResponse.message()
        return Score(score, message)
    }
}

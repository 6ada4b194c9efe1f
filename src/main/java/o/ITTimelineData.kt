/*
 * Maps response objects to domain models field by field. The external mapping keeps the score as a
 * Double plus a nullable customer status. The internal mapping keeps only the opened flag.
 */
package o

import kotlin.jvm.internal.Intrinsics
import support.ExternalStatusResponse

class ITTimelineData : ResponseMapper {

    override fun mapExternalStatus(externalResponse: ExternalStatusResponse): ExternalStatus {
        Intrinsics.checkNotNull(externalResponse, "externalStatusResponse")
        val value: Double =externalResponse.score()
        val message: String? =externalResponse.customerStatus()
        return ExternalStatus(value, message)
    }

    override fun mapInternalStatus(internalResponse: InternalStatusResponse): InternalStatus {
        Intrinsics.checkNotNull(internalResponse, "internalStatusResponse")
        val isOpened: Boolean =internalResponse.isOpened()
        return InternalStatus(isOpened)
    }

    override fun mapScore(scoreResponse: ScoreResponse): Score {
        Intrinsics.checkNotNull(scoreResponse, "scoreResponse")
        // Unlike the external mapping, Score carries the score as text made by toString, alongside
        // the customer status.
        val score = scoreResponse.score.toString()
        val message = scoreResponse.customerStatus
        return Score(score, message)
    }
}

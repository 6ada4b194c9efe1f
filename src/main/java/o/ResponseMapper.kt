/*
 * Declares the three mappings from external status, internal status and score responses to their
 * domain models, which ITTimelineData implements.
 */
package o

import support.ExternalStatusResponse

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

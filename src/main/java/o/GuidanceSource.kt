/*
 * Forwards guidance and status lookups to GuidanceRepository, passing the numeric category as its
 * decimal string.
 */
package o

class GuidanceSource(
    private val guidanceRepository: GuidanceRepository
) {
    suspend fun fetchGuidance(value: Int) =
        guidanceRepository.fetchGuidance(
            categoryId = value.toString()
        )

    suspend fun fetchStatus(request: GuidanceRequest) =
        guidanceRepository.fetchStatus(request)
}

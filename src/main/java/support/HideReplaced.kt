/*
 * Suspending loader contract with two load overloads: one by queue id and one by LoadRequest.
 */
package support

interface HideReplaced {

    suspend fun load(queueId: String): LoadResult

    suspend fun load(
        intent: LoadRequest
    ): LoadResponse
}

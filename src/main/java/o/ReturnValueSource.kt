/*
 * Suspending source of return values: a summary, and a detail looked up by value.
 */
package o

interface ReturnValueSource {

    suspend fun fetchSummary(): ReturnValueResponse.Summary

    suspend fun fetchDetail(value: String): ReturnValueResponse.Detail

}

/*
 * Declares a single suspending fetch with no return value.
 */
package o

interface InsightCardView {

    suspend fun fetch()
}

/*
 * Five singleton states in a sealed class, so a when over them can be exhaustive.
 */
package o

sealed class InsightEventDetail {
    object Loading : InsightEventDetail()
    object Success : InsightEventDetail()
    object Failure : InsightEventDetail()
    object Retry : InsightEventDetail()
    object Dismissed : InsightEventDetail()
}

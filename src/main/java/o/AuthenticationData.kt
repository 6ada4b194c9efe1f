/*
 * Groups nine read-only authentication values, including three lists, into one value object.
 */
package o

/**
 * As a data class, equals, hashCode and copy use all nine constructor properties.
 */
data class AuthenticationData(
    val bankChannel: String,
    val document: String,
    val documentHash: String,
    val segment: String,
    val cardList: List<String>,
    val campaigns: List<String>,
    val score: String,
    val analyticsTracker: List<AnalyticsTracker>,
    val xItauApiKey: String
)

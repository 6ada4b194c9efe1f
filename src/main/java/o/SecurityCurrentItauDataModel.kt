package o

import java.util.UUID
import support.Environment

/**
 * Data model for Security Current API authentication
 * @param simulateApiKey Simulated api key
 * @param itauKey Api key
 * @param xItauApiKey Api key
 * @param xItauFlowId Flow ID
 * @param xItauCorrelationId Correlation ID
 * @param environment Environment to use
 * @param xApplicationKey Application key
 * @param xAccessToken Access token
 * @param accept Accept
 * @param isActive Security Current is active
 * @param domainAnalyticsTag Domain analytics tag
 */
data class SecurityCurrentItauDataModel(
    var simulateApiKey: String? = null,
    var itauKey: String = "",
    var xItauApiKey: String = "",
    var xItauFlowId: String = UUID.randomUUID().toString(),
    var xItauCorrelationId: String = UUID.randomUUID().toString(),
    var environment: Environment = Environment.HOMOLOG,
    var xApplicationKey: String = "",
    var xAccessToken: String = "noData",
    var accept: String = "",
    var isActive: String = "",
    var domainAnalyticsTag: String = "",
)

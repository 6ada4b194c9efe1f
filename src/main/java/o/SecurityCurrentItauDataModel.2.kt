/*
 * Holds mutable security settings and header values, giving each new instance its own random flow
 * and correlation IDs unless they are passed in.
 */
package o

import java.util.UUID

/**
 * copy() keeps the existing flow and correlation IDs rather than generating new ones.
 */
data class SecurityCurrentItauDataModel(
    var simulateApiKey: String? = null,
    var itauKey: String = String(),
    var xItauApiKey: String = String(),
    var xItauFlowId: String = UUID.randomUUID().toString(),
    var xItauCorrelationId: String = UUID.randomUUID().toString(),
    var environment: Environment = Environment.DEVELOP,
    var xApplicationKey: String = String(),
    var xAccessToken: String = "noData",
    var accept: String = String(),
    var isActive: String = String(),
    var domainAnalyticsTag: String = String()
)

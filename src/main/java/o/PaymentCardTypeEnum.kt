/*
 * Declares the operations an implementation provides: fetching tracking cards and details by key,
 * reading errors and warning state, setting the log level, and building warning logs, debug logs
 * and a PaymentAppEnum from settings.
 */
package o

import br.com.daldadex.sdk.android.trackingcards.domain.model.TrackingCardData
import br.com.daldadex.sdk.android.trackingcards.domain.model.TrackingDetailsData

public interface PaymentCardTypeEnum {
    /**
     * The annotation declares InterruptedException so that Java callers must handle it.
     */
    @Throws(InterruptedException::class)
    fun trackingCards(): List<TrackingCardData>

    fun trackingDetails(key: String): TrackingDetailsData

    fun errors(): List<ErrorLog>

    fun setLogLevel(logLevel: LogLevel)

    fun warningState(): WarningState

    fun logWarningFor(logEnabled: LogSettings): WarningLog

    fun appForTrace(traceEnabled: TraceSettings): PaymentAppEnum

    fun logDebugFor(value: String, param: String): DebugLog
}

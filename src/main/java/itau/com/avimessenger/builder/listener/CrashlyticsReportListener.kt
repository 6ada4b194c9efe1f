package itau.com.avimessenger.builder.listener

import itau.com.avimessenger.util.crashlytics.CrashlyticsReportEventModel

/**
 * Implemented by the host app to send the chat's events to its crash reporting.
 */
interface CrashlyticsReportListener {

    fun onCrashlyticsDataReceived(event: CrashlyticsReportEventModel)
}

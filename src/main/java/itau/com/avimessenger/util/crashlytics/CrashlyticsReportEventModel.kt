/*
 * Holds a crash-report event's code, domain and optional extra details.
 */
package itau.com.avimessenger.util.crashlytics

data class CrashlyticsReportEventModel(val code: Int, val domain: String, var infos: HashMap<String, String>? = null)

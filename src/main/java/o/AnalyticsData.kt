/*
 * Groups analytics values; every field defaults to empty, so callers set only the ones they need.
 */
package o

/**
 * Only pageNameSuffix and contextData can be read from outside the class.
 */
data class AnalyticsData(
    private val prefix: String = "",
    private val section: String = "",
    private val appSubSection1: String = "",
    private val appSubSection2: String = "",
    private val appSubSection3: String = "",
    val pageNameSuffix: String = "",
    private val pageNameComposition: String = "",
    val contextData: HashMap<String, Any> = HashMap(),
    private val error: String = ""
)

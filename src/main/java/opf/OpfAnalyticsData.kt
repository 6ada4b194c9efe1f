/*
 * Groups analytics values into one record whose every property defaults to empty, so callers pass
 * only what they need.
 */
package opf

import java.util.HashMap

data class OpfAnalyticsData(
    val prefix: String = "",
    val section: String = "",
    val appSubSection1: String = "",
    val appSubSection2: String = "",
    val appSubSection3: String = "",
    val pageNameSuffix: String = "",
    val pageNameComposition: String = "",
    val contextData: HashMap<String, Any> = hashMapOf(),
    val error: String = ""
)

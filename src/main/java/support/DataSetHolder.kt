/*
 * Exposes a private, nullable list of data sets for read-only access through data().
 */
package support

import o.LineScatterCandleRadarDataSet

class DataSetHolder {

    private var dataSets: List<LineScatterCandleRadarDataSet>? = null

    fun data() = dataSets
}

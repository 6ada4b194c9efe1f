/*
 * Read-only holder of a label, data set, highlight and enabled flag, defaulting to null and false.
 */
package o

class LineScatterCandleRadarDataSet {
    var label: String? = null
        private set

    var dataSet: DataSetModel? = null
        private set

    var highlight: HighlightModel? = null
        private set

    var enabled: Boolean = false
        private set
}

package o

/** The model of a chart that ChartViewModel publishes: expanded or collapsed. */
sealed class ChartData {
    data class Expanded(val expanded: Boolean) : ChartData()
    data class Collapsed(val expanded: Boolean) : ChartData()
}

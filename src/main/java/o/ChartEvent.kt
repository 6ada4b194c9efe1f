package o

/** An interaction with a chart that ChartViewModel handles: expand it or collapse it. */
sealed class ChartEvent {
    object Expand : ChartEvent()
    object Collapse : ChartEvent()
}

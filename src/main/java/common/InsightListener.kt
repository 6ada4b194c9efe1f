package common

/** Receives the taps of the insight card: the card itself, and the reload of its error state. */
interface InsightListener {
    fun onInsightClicked()

    fun onReloadClicked()
}

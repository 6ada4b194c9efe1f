package o

/** Load state of the tooltip widget that OpBTooltipViewModel publishes: not loaded yet, loaded, or failed. */
sealed class OpBTooltipLoadState {

    object Initial : OpBTooltipLoadState()

    object Loaded : OpBTooltipLoadState()

    object Failed : OpBTooltipLoadState()
}

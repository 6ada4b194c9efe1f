package o

/** Load state of the tooltip widget that OpBTooltipView publishes: not loaded yet, loaded, or failed. */
sealed class InstallReceiver {

    object Initial : InstallReceiver()

    object Loaded : InstallReceiver()

    object Failed : InstallReceiver()
}

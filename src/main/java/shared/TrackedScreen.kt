package shared

/** iToken screens reported to the screen trackers (shared.Tracker, shared.ScreenTracker). */
enum class TrackedScreen {
    HOME_ITOKEN_INSTALLED,
    HOME_ITOKEN_NOT_INSTALLED,
    ITOKEN_HOW_ENABLE,
    ITOKEN_LOGON_CHANGE_DEVICE_TRANSFER_TOKEN
}

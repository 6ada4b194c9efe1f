package o

/** The release channels that the switch maps withAdjustTracker, withApiKey, withApiKeyEK4 and withAppStarted name. */
enum class ReleaseChannel {
    INTERNET,
    PILOTO,
    CANARY
}

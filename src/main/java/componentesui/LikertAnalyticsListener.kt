package componentesui

/** Receives the option a user picked on LikertViewV2. */
interface LikertAnalyticsListener {
    fun onLikertTrack(track: LikertTrackAction)
}

/*
 * Callbacks for an available or unavailable room, each receiving a VideoConferenceList value.
 */
package o

interface VideoConferenceAvailableRoomResponse {
    fun onRoomAvailable(videoConferenceList: VideoConferenceList)

    fun onRoomUnavailable(videoConferenceList: VideoConferenceList)
}

/*
 * Gives fragment subclasses a nullable slot for a VideoConferenceAvailableRoomResponse, set and
 * read through setResponse and getResponse.
 */
package o

abstract class VideoConferenceBaseFragment :  AnimationUtils() {
    private var roomResponse: VideoConferenceAvailableRoomResponse? = null

    fun setResponse(model: VideoConferenceAvailableRoomResponse?) {
        this.roomResponse = model
    }

    fun getResponse(): VideoConferenceAvailableRoomResponse? {
        return this.roomResponse
    }
}

package o

abstract class AcceptanceActivity_ :  AnimationUtils() {
    private var roomResponse: VideoConferenceAvailableRoomResponse? = null

    fun setResponse(model: VideoConferenceAvailableRoomResponse?) {
        this.roomResponse = model
    }

    fun getResponse(): VideoConferenceAvailableRoomResponse? {
        return this.roomResponse
    }
}

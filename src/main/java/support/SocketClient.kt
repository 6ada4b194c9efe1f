package support

/**
 * The chat's socket connection as the messenger's repositories use it: sends an event with its
 * payload and tells whether the connection is up.
 */
interface SocketClient {

    fun emit(event: String, data: Any?)

    fun connected(): Boolean
}

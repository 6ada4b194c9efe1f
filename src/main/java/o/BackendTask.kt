package o

/**
 * A piece of work that calls the backend gateway: [BackendClient.execute] runs it on the caller's
 * thread and [BackendClient.enqueue] on the client's background thread. Implementations catch the
 * backend's errors themselves and hand them to their callbacks.
 */
interface BackendTask {
    fun callBackend()
}

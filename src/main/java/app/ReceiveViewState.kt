package app

sealed class ReceiveViewState {

    /**
     * On success response
     *
     * @property response the items to be shown
     */
    data class Success(val response: List<ReceiveResponseItem>) : ReceiveViewState()

    /**
     * On Backend Exception
     *
     * @property backendMessageException the message of the backend error, if any
     */
    data class BackendException(val backendMessageException: String?) : ReceiveViewState()

    object WithoutKey : ReceiveViewState()
}

/*
 * Sealed set of claim request states: success with a response, loading, plain error, or backend
 * error with an optional message.
 */
package o

sealed class ClaimStatus {

    data class Success(val response: CellPhoneResponse) : ClaimStatus()

    object Loading : ClaimStatus()
    object Error : ClaimStatus()
    data class BackendException(val backendMessageException: String?) : ClaimStatus()
}

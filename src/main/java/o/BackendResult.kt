package o

import br.com.daldadex.sdk.android.core.exception.BackendException

sealed class BackendResult constructor() {
    /**
     * Holds the error returned by the backend.
     *
     * @property exception The [BackendException] instance that was thrown.
     */
    data class Failure(val exception: BackendException) : BackendResult()

    object Success : BackendResult()
}

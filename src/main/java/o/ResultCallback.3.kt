/*
 * Receives one outcome: onSuccess with a result of type T, or onError with a BackendException.
 */
package o

import br.com.daldadex.sdk.android.core.exception.BackendException

interface ResultCallback<T> {
    fun onSuccess(result: T)
    fun onError(error: BackendException)
}

/*
 * Delivers either a result of type T or a BackendException to the caller.
 */
package o

import br.com.daldadex.sdk.android.core.exception.BackendException

public interface ApiCallback<T> {

    public fun onSuccess(result: T)

    public fun onError(error: BackendException)

}

/*
 * Declares how a backend exception becomes a throwable, with one shared default mapper.
 */
package common;

import br.com.daldadex.sdk.android.core.exception.BackendException;

public interface BackendErrorMapper {
    BackendErrorMapper INSTANCE = new DefaultBackendErrorMapper();
    Throwable toThrowable(BackendException backendException);
}

package app;

import br.com.daldadex.sdk.android.core.exception.BackendException;

/**
 * Sees every backend exception before it is handed on, and returns the throwable to pass on in its
 * place.
 */
public interface BackendErrorInterceptor {
    Throwable intercept(BackendException backendException);
}

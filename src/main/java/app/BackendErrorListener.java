package app;

import br.com.daldadex.sdk.android.core.exception.BackendException;

/**
 * Told by BackendErrorHandler about each backend exception it intercepts.
 */
public interface BackendErrorListener {
    void onBackendError(BackendException backendException);
}

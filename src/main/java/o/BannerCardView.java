package o;

import br.com.daldadex.sdk.android.pelnodex.core.infrastructure.operation.OperationError;
import br.com.daldadex.sdk.android.core.exception.BackendException;

public final class BannerCardView {

    /**
     * Verifies if the error is related to the session.
     *
     * @param error The OperationError object
     * @return True if it is a session, simultaneous session or token error
     */
    public static boolean isSessionError(OperationError error) {
        return error != null && (error.getErrorType() == BackendException.ErrorType.SESSION ||
                error.getErrorType() == BackendException.ErrorType.SIMULTANEOUS_SESSION ||
                error.getErrorType() == BackendException.ErrorType.TOKEN);
    }
}

package o;

import android.content.Context;

public class ErrorReporter {

    protected final ErrorCallback callback;
    protected final Context context;

    public ErrorReporter(
            ErrorCallback callback,
            Context context) {

        this.callback = callback;
        this.context = context;
    }

    /**
     * Calls getMessage, so exception must be non-null; null messages are replaced by fixed text.
     */
    protected void reportError(Exception exception) {

        if (exception.getMessage() != null) {
            callback.onError(exception.getMessage(), ErrorCode.ERROR_GENERIC);
        } else {
            callback.onError("error: ", ErrorCode.ERROR_GENERIC);
        }
    }
}

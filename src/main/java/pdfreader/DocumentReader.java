/*
 * Base reader that keeps a callback and an Android context for subclasses, with a helper that
 * passes exceptions to the callback as generic errors.
 */
package pdfreader;

import android.content.Context;

public class DocumentReader {

    protected final ReaderCallback callback;
    protected final Context context;

    public DocumentReader(
            ReaderCallback callback,
            Context context) {

        this.callback = callback;
        this.context = context;
    }

    protected void reportError(Exception exception) {

        // A null message is replaced by fixed text, so onError always receives a non-null string,
        // and both paths report ERROR_GENERIC.
        if (exception.getMessage() != null) {
            callback.onError(exception.getMessage(), ReaderError.ERROR_GENERIC);
        } else {
            callback.onError("error: ", ReaderError.ERROR_GENERIC);
        }
    }
}

/*
 * Callback base for operations typed by T. Subclasses must implement onSuccess and onError, while
 * both onStart variants, onFinish and onComplete do nothing unless overridden.
 */
package o;

import br.com.daldadex.sdk.android.pelnodex.core.infrastructure.operation.OperationError;

public abstract class OperationCallback<T> {
    public void onStart() {
    }

    public void onStart(T request) {
    }

    public abstract void onError(OperationError operationError);

    public abstract void onSuccess(T success);

    public void onFinish(T response, OperationError error) {
    }

    public void onComplete(T response, OperationError error) {
    }
}

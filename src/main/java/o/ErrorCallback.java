/*
 * Callback that receives the OperationError when an operation fails.
 */
package o;

import br.com.daldadex.sdk.android.pelnodex.core.infrastructure.operation.OperationError;

public interface ErrorCallback {
    void onError(OperationError error);
}

/*
 * Generic callback with three outcomes: cancel, an error carrying a FacebookException, or success
 * with a RESULT.
 */
package app;

import com.facebook.FacebookException;

public interface RequestCallback<RESULT> {
    void onCancel();

    void onError(FacebookException facebookException);

    void onSuccess(RESULT result);
}

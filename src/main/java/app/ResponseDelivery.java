/*
 * Callbacks that hand a request's parsed response or error back to the caller. postResponseThen
 * also takes a Runnable.
 */
package app;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public interface ResponseDelivery {
    public void postResponse(Request<?> request, Response<?> response);

    public void postResponseThen(Request<?> request, Response<?> response, Runnable runnable);

    public void postError(Request<?> request, VolleyError error);
}

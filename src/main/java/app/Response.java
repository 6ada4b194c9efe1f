/*
 * Holds the outcome of a request: either a parsed result with an optional cache entry, or a
 * VolleyError. Instances come only from success and error because both constructors are private.
 * isSuccess tests for a null error, so a success whose result is null still counts. fromCache
 * starts false and is the only field that can change.
 */
package app;

import com.android.volley.Cache;
import com.android.volley.VolleyError;

public class Response<T>
{
    public final T result;
    public final Cache.Entry cacheEntry;
    public final VolleyError error;
    public boolean fromCache;
    
    public static <T> Response<T> success(final T t, final Cache.Entry entry) {
        return new Response<T>(t, entry);
    }
    
    public static <T> Response<T> error(final VolleyError volleyError) {
        return new Response<T>(volleyError);
    }
    
    private Response(final VolleyError volleyError) {
        this.fromCache = false;
        this.result = null;
        this.cacheEntry = null;
        this.error = volleyError;
    }
    
    private Response(final T result, final Cache.Entry cacheEntry) {
        this.fromCache = false;
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }
    
    public boolean isSuccess() {
        return this.error == null;
    }
    
    public interface ErrorListener
    {
        void onErrorResponse(final VolleyError error);
    }
    
    public interface ResponseListener<T>
    {
        void onResponse(final T response);
    }
}

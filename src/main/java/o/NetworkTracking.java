/*
 * Hook methods around OkHttp calls that record each request in a Tracker and add correlation
 * headers to outgoing requests. startRequest builds a tracker from the request URL, copies the
 * request headers into it, stores it in a per-thread slot and returns it. The caller hands that
 * value back as previous to finishResponse or failRequest, which finish the tracker and clear the
 * slot. injectRequest reads the same slot to add request headers later on that thread. Every hook
 * catches Throwable and logs it, so tracking errors are not thrown into the HTTP call.
 */
package o;

import okhttp3.Headers;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworkTracking {
    /**
     * Holds the tracker started on this thread until finishResponse or failRequest removes it, so
     * a later request on a reused thread does not pick up a stale one.
     */
    private static final ThreadLocal<Tracker> currentTracker = new ThreadLocal<>();

    public static class Hooks {

        public static class OkHttp {
            public static Object startRequest(Object okHttpClient, Object request, boolean z) {
                Tracker tracker;
                URL url;
                HttpRequest httpRequest = null;
                Tracker createdTracker = null;
                try {
                    httpRequest = (HttpRequest) request;
                    url = httpRequest.getUrl();
                    if (url != null) {
                        createdTracker = TrackerFactory.create(url);
                        createdTracker.setSource("AppDynamics.OkHttpClient");
                    }
                    // Stays null when the cast fails or the URL is null, and in that case nothing
                    // is stored or returned.
                    tracker = createdTracker;
                } catch (Throwable e) {
                    Logger.error("Failed to obtain URL to create tracker.", e);
                    // If setSource threw after the tracker was created, the tracker is still kept
                    // and used.
                    tracker = createdTracker;
                }
                if (tracker != null) {
                    try {
                        NetworkTracking.currentTracker.set(tracker);
                        tracker.addRequestHeaders(NetworkTracking.requestHeaders(httpRequest));
                    } catch (Throwable e) {
                        Logger.error("Failed to transfer headers to tracker.", e);
                    }
                }
                // Returned so the hook caller can pass it back later as previous; null means the
                // request is not tracked.
                return tracker;
            }

            public static void finishResponse(Object okHttpClient, Object okHttpResponse, Object previous, Object request, boolean z) {
                try {
                    Tracker tracker = (Tracker) previous;
                    if (tracker != null) {
                        // Cleared even when the response is null, and in that case the tracker is
                        // dropped without being finished.
                        NetworkTracking.currentTracker.remove();
                        if (okHttpResponse != null) {
                            HttpRequest httpRequest = (HttpRequest) request;
                            HttpResponse httpResponse = (HttpResponse) okHttpResponse;
                            int statusCode = httpResponse.getStatusCode();
                            // The body is attached only for error codes: a 404 or 500 captures it,
                            // while a 200 or 302 passes null.
                            tracker.withErrorBody(statusCode >= 400 ? httpResponse.getBody() : null).setStatusCode(statusCode);
                            tracker.addResponseHeaders(NetworkTracking.responseHeaders(httpResponse)).finish();
                        }
                    }
                } catch (Throwable e) {
                    Logger.error("Failed to collect response data.", e);
                }
            }

            public static void failRequest(Object okHttpClient, Object previous, IOException ioException) {
                try {
                    Tracker tracker = (Tracker) previous;
                    if (tracker != null) {
                        // Finished with the IOException before the thread slot is cleared.
                        tracker.withException(ioException).finish();
                        NetworkTracking.currentTracker.remove();
                    }
                } catch (Throwable e) {
                    Logger.error("Failed to report exception.", e);
                }
            }
        }
    }

    public static class Correlation {

        public static class Propagation {

            public static class Injector {
                public static Object inject(Object req) {
                    // When tracking is disabled, the request is left untouched.
                    if (TrackerFactory.enabled) {
                        try {
                            HttpRequest.HeaderSetter headerSetter = (HttpRequest.HeaderSetter) req;
                            for (Map.Entry<String, List<String>> entry : CorrelationProvider.headers().entrySet()) {
                                for (String value : entry.getValue()) {
                                    // Makes one addHeader call per value, so a key with two values
                                    // adds two header lines.
                                    headerSetter.addHeader(entry.getKey(), value);
                                }
                            }
                        } catch (Throwable e) {
                            Logger.error("Failed to add correlation headers.", e);
                        }
                    }
                    // Returns null in every case.
                    return null;
                }

                public static void injectRequest(Object req, Object res, Object ins) {
                    try {
                        // Finds a tracker only if startRequest ran earlier on this same thread.
                        Tracker tracker = (Tracker) NetworkTracking.currentTracker.get();
                        if (tracker != null) {
                            // Headers are read from res, not from req.
                            tracker.addRequestHeaders(NetworkTracking.requestHeaders((HttpRequest) res));
                        }
                    } catch (Throwable e) {
                        Logger.error("Failed to add request headers.", e);
                    }
                }
            }
        }
    }

    private static Map<String, List<String>> responseHeaders(HttpResponse httpResponse) {
        return toMap(httpResponse.getHeaders());
    }

    private static Map<String, List<String>> requestHeaders(HttpRequest httpRequest) {
        return toMap(httpRequest.getHeaders());
    }

    private static Map<String, List<String>> toMap(Headers headers) {
        Map<String, List<String>> hashMap = new HashMap<>();
        for (String str : headers.names()) {
            // Creates one entry per distinct name, holding all of that name's values, so repeated
            // names collapse into a single entry.
            hashMap.put(str, headers.values(str));
        }
        return hashMap;
    }
}

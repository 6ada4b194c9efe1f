/*
 * Adapts Volley requests to an Apache HttpClient. performRequest turns a Volley Request into the
 * matching HttpUriRequest via createRequest, copies headers, lets subclasses adjust the request in
 * onPrepareRequest, sets timeouts and executes it on the supplied client. Bodies are attached for
 * entity methods, and PATCH uses the nested PatchRequest. decode rebuilds, from charTable, the
 * header name added to POST, PUT and PATCH requests.
 */
package o;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;

import java.io.IOException;
import java.net.URI;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.client.methods.HttpOptions;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpTrace;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

@Deprecated
public class HttpClientStack implements HttpStack {
    private static int write = 0;
    private static int read = 1;
    /**
     * Source characters for decode; each call copies the slice selected by its offset and length.
     */
    private static char[] charTable = {};
    /**
     * The client that every request built here is executed on.
     */
    protected final org.apache.http.client.HttpClient client;

    public HttpClientStack(org.apache.http.client.HttpClient client) {
        this.client = client;
    }

    @Override
    public org.apache.http.HttpResponse performRequest(Request<?> request, Map<String, String> headers) throws IOException, AuthFailureError {
        int isOverf = read + 97;
        write = isOverf % 128;
        int i = isOverf % 2;
        // Headers are applied in two passes, first additionalHeaders and then the request's own.
        // Since setHeader replaces a header of the same name, the request's values win on
        // conflict.
        HttpUriRequest httpRequest = createRequest(request, headers);
        setHeaders(httpRequest, headers);
        setHeaders(httpRequest, request.getHeaders());
        onPrepareRequest(httpRequest);
        HttpParams httpParams = httpRequest.getParams();
        int timeoutMs = request.getTimeoutMs();
        // Connection setup is capped at a fixed 5000 ms, while the socket read timeout follows the
        // request. For example, a request with 2500 ms waits up to 5 s to connect but only 2.5 s
        // for data.
        HttpConnectionParams.setConnectionTimeout(httpParams, 5000);
        HttpConnectionParams.setSoTimeout(httpParams, timeoutMs);
        org.apache.http.HttpResponse res = HttpClientStack.this.client.execute(httpRequest);
        int isOverf2 = read + 103;
        write = isOverf2 % 128;
        if (isOverf2 % 2 == 0) {
            return res;
        }
        int i2 = 58 / 0;
        return res;
    }

    static HttpUriRequest createRequest(Request<?> request, Map<String, String> additionalHeaders) throws AuthFailureError {
        int isOverf = read + 17;
        write = isOverf % 128;
        int i = isOverf % 2;
        // Method codes follow Volley's Request.Method: -1 is the deprecated GET-or-POST, then 0
        // GET, 1 POST, 2 PUT, 3 DELETE, 4 HEAD, 5 OPTIONS, 6 TRACE and 7 PATCH. Any other value
        // throws IllegalStateException.
        switch (request.getMethod()) {
            case -1:
                byte[] postBody = request.getBody();
                // The deprecated mode picks POST only when getBody returns a body; a null body
                // falls back to a plain GET with no extra header.
                if (postBody != null) {
                    HttpPost postRequest = new HttpPost(request.getUrl());
                    String postBodyContentType = request.getBodyContentType();
                    postRequest.addHeader(decode(new byte[0], false, new int[0]).intern(), postBodyContentType);
                    // Here the body is set directly, unlike the other entity methods, which go
                    // through setBody.
                    postRequest.setEntity(new ByteArrayEntity(postBody));
                    return postRequest;
                }
                return new HttpGet(request.getUrl());
            case 0:
                return new HttpGet(request.getUrl());
            case 1:
                HttpPost postRequest2 = new HttpPost(request.getUrl());
                postRequest2.addHeader(decode(new byte[0], false, new int[0]).intern(), request.getBodyContentType());
                // For POST, PUT and PATCH the header is added before setBody, so it is present
                // even when the body is null and no entity gets set.
                setBody(postRequest2, request);
                return postRequest2;
            case 2:
                HttpPut put = new HttpPut(request.getUrl());
                put.addHeader(decode(new byte[0], false, new int[0]).intern(), request.getBodyContentType());
                setBody(put, request);
                return put;
            case 3:
                return new HttpDelete(request.getUrl());
            case 4:
                return new HttpHead(request.getUrl());
            case 5:
                HttpOptions httpOptions = new HttpOptions(request.getUrl());
                int isOverf2 = read + 109;
                write = isOverf2 % 128;
                int i3 = isOverf2 % 2;
                return httpOptions;
            case 6:
                HttpTrace httpTrace = new HttpTrace(request.getUrl());
                int isOverf3 = write + 97;
                read = isOverf3 % 128;
                int i4 = isOverf3 % 2;
                return httpTrace;
            case 7:
                PatchRequest patchRequest = new PatchRequest(request.getUrl());
                patchRequest.addHeader(decode(new byte[0], false, new int[0]).intern(), request.getBodyContentType());
                setBody(patchRequest, request);
                return patchRequest;
            default:
                throw new IllegalStateException("Unknown request method.");
        }
    }

    /**
     * Hook for subclasses to modify the request after both header passes and before timeouts are
     * applied and the request is executed.
     */
    protected void onPrepareRequest(HttpUriRequest request) throws IOException {
        int isOverf = write + 43;
        read = isOverf % 128;
        if (isOverf % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Iterates the key set and looks each value up again; an empty map sets nothing.
     */
    private static void setHeaders(HttpUriRequest httpRequest, Map<String, String> headers) {
        int isOverf = write + 15;
        read = isOverf % 128;
        int i = isOverf % 2;
        Iterator<String> it = headers.keySet().iterator();
        while (it.hasNext()) {
            int isOverf2 = read + 125;
            write = isOverf2 % 128;
            int i2 = isOverf2 % 2;
            String key = it.next();
            httpRequest.setHeader(key, headers.get(key));
        }
    }

    /**
     * When getBody returns null the request is left without an entity, so it is sent with no body.
     */
    private static void setBody(HttpEntityEnclosingRequestBase httpRequest, Request<?> request) throws AuthFailureError {
        int isOverf = write + 97;
        read = isOverf % 128;
        byte[] body = request.getBody();
        if (isOverf % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (body != null) {
            httpRequest.setEntity(new ByteArrayEntity(body));
            int isOverf2 = write + 111;
            read = isOverf2 % 128;
            int i = isOverf2 % 2;
        }
    }

    /**
     * Apache HttpClient's request classes include no PATCH type. This subclass of the
     * entity-enclosing base reports PATCH as its method and can carry a body.
     */
    public static final class PatchRequest extends HttpEntityEnclosingRequestBase {

        public String getMethod() {
            return "PATCH";
        }

        public PatchRequest(String uri) {
            // URI.create throws IllegalArgumentException for a malformed URL, and createRequest
            // does not catch it.
            setURI(URI.create(uri));
        }

        /**
         * The no-arg form leaves the URI unset; it has to be set before the request is executed.
         */
        public PatchRequest() {
        }
    }

    // Rebuilds a string from the character table: args holds offset, length, shift and rotation.
    private static String decode(byte[] flags, boolean reverse, int[] args) {
        int index = 0;
        int offset = args[0];
        int length = args[1];
        int shift = args[2];
        int rotate = args[3];
        char[] source = charTable;
        char[] chars = new char[length];
        // Takes length characters of charTable starting at offset; the later steps transform this
        // copy, never the table itself.
        System.arraycopy(source, offset, chars, 0, length);
        if (flags != null) {
            int isOverf = write + 95;
            read = isOverf % 128;
            int i = isOverf % 2;
            char[] decoded = new char[length];
            int isOverf2 = write + 107;
            read = isOverf2 % 128;
            int i2 = isOverf2 % 2;
            char previous = '\0';
            // Each output character is twice its input minus the previous output, plus one where
            // flags marks it. For example, inputs 3 and 5 with flags 1 and 0 give 6 + 1 - 0 = 7,
            // then 10 - 7 = 3.
            for (int j = 0; j < length; j++) {
                if (flags[j] == 1) {
                    decoded[j] = (char) ((chars[j] << 1) + 1 - previous);
                } else {
                    decoded[j] = (char) ((chars[j] << 1) - previous);
                }
                previous = decoded[j];
            }
            chars = decoded;
        }
        // Rotates left by rotate positions. With length 5 and rotate 2, rest is 3, so abcde
        // becomes cdeab, with the first two characters moved to the end.
        if (rotate > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int rest = length - rotate;
            System.arraycopy(copy, 0, chars, rest, rotate);
            System.arraycopy(copy, rotate, chars, 0, rest);
        }
        // Reversal runs after rotation, so changing the order of these steps changes the result.
        if (reverse) {
            int isOverf = write + 83;
            read = isOverf % 128;
            int i = isOverf % 2;
            char[] reversed = new char[length];
            for (int j = 0; j < length; j++) {
                reversed[j] = chars[length - j - 1];
            }
            chars = reversed;
        }
        // Finally every character is lowered by the shift value; a shift of 0 or less leaves them
        // unchanged.
        if (shift > 0) {
            int isOverf = write + 79;
            read = isOverf % 128;
            for (; index < length; index++) {
                chars[index] -= args[2];
            }
        }
        return new String(chars);
    }
}

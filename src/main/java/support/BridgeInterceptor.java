/*
 * Fills in standard HTTP headers on an outgoing request, passes it down the interceptor chain, and
 * then adjusts the response. Before proceeding it sets the body headers, Host, Connection and
 * Accept-Encoding, plus a Cookie header built from the cookie store. After proceeding it hands the
 * response headers back to that same store. If it added gzip itself and the server answered with
 * gzip, the body is wrapped in a gunzipping source and the encoding and length headers are
 * dropped.
 */
package support;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.List;

public final class BridgeInterceptor implements HttpInterceptor {
    /**
     * The cookie store supplies request cookies and receives response headers. It is reached as
     * this.chain, while the plain name chain inside intercept means the interceptor chain
     * parameter.
     */
    private final CookieStore chain;
    private static int stateCounter = 1;
    private static int stateMarker = 0;

    public BridgeInterceptor(CookieStore client) {
        this.chain = client;
    }

    @Override
    public HttpResponse intercept(HttpInterceptor.Chain chain) {
        HttpRequest userRequest = chain.request();
        HttpRequest.Builder requestBuilder = userRequest.newBuilder();

        HttpRequestBody body = userRequest.body;
        if (body != null) {
            ContentMediaType contentType = body.contentType();
            if (contentType != null) {
                requestBuilder.header(decodeString(new char[]{}, (ViewConfiguration.getEdgeSlop() >> 16) + 12).intern(), contentType.toString());
            }
            long contentLength = body.contentLength();
            // A length of -1 means the length is unknown, so the body is sent chunked instead.
            // Each branch removes the other header so the two never conflict.
            if (contentLength != -1) {
                requestBuilder.header("Content-Length", Long.toString(contentLength));
                requestBuilder.removeHeader("Transfer-Encoding");
            } else {
                requestBuilder.header("Transfer-Encoding", "chunked");
                requestBuilder.removeHeader("Content-Length");
            }
        }
        // Host is added only when the caller has not set one.
        if ((userRequest.header("Host") == null ? 0 : 1) != 1) {
            requestBuilder.header("Host", UrlUtils.hostHeader(userRequest.url, false));
        }
        if (userRequest.header("Connection") == null) {
            requestBuilder.header("Connection", "Keep-Alive");
        }
        // Records whether gzip was requested here. Only then is the response decompressed, so a
        // caller that chose its own encoding receives the raw bytes.
        boolean transparentGzip = false;
        // No gzip is requested for Range requests or when the caller already named an encoding.
        if ((userRequest.header("Accept-Encoding") == null ? 1 : 0) != 0 && userRequest.header("Range") == null) {
            transparentGzip = true;
            requestBuilder.header("Accept-Encoding", "gzip");
        }
        List<CookieEntry> cookies = this.chain.loadCookies();
        if (!cookies.isEmpty()) {
            // Cookies are joined as name=value pairs separated by "; ", so cookies a=1 and b=2
            // give "a=1; b=2".
            StringBuilder cookie = new StringBuilder();
            for (int i = 0,
                 size = cookies.size(); i < size; ++i) {
                int counter = stateMarker + 39;
                stateCounter = counter % 128;
                int divCounter = counter % 2;
                if (i > 0) {
                    cookie.append("; ");
                }
                CookieEntry cookie1 = cookies.get(i);
                cookie.append(cookie1.name).append('=').append(cookie1.value);
            }
            requestBuilder.header("Cookie", cookie.toString());
        }
        // When the request lacks the header whose name decodeString returns, that header is added
        // with an empty value.
        if ((userRequest.header(decodeString(new char[]{}, KeyEvent.keyCodeFromString("") + 10).intern()) == null ? 0 : 1) != 1) {
            requestBuilder.header(decodeString(new char[]{}, 10 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), "");
            int counter = stateCounter + 35;
            stateMarker = counter % 128;
            int divCounter = counter % 2;
        }

        // Proceeds with the rebuilt request, then stores the response cookies against the original
        // request URL.
        HttpResponse networkResponse = chain.proceed(requestBuilder.build());
        HttpHeaderUtils.receiveHeaders(this.chain, userRequest.url, networkResponse.headers);
        HttpResponse.Builder responseBuilder = networkResponse.newBuilder();
        // The response reports the caller's own request, not the copy with the added headers.
        responseBuilder.request = userRequest;

        if (transparentGzip
                && "gzip".equalsIgnoreCase(networkResponse.header("Content-Encoding"))
                && HttpHeaderUtils.hasBody(networkResponse)) {
            GunzipSource responseBody = new GunzipSource(networkResponse.body.source());
            // Content-Encoding and Content-Length describe the compressed bytes, so they are
            // removed once the body is decompressed.
            HeaderList strippedHeaders = networkResponse.headers.newBuilder()
                    .removeAll("Content-Encoding")
                    .removeAll("Content-Length")
                    .build();
            responseBuilder.headers(strippedHeaders);
            responseBuilder.body = new StreamResponseBody(strippedHeaders, BufferedSources.buffer(responseBody));
        }

        return responseBuilder.build();
    }

    // Decodes the input two characters at a time and keeps the first length characters.
    private static String decodeString(char[] input, int length) {
        // Input length must be even, since each step reads input[i + 1] and then skips past it.
        char[] output = new char[input.length];
        char[] block = new char[2];
        int counter = stateCounter + 29;
        stateMarker = counter % 128;
        int divCounter = counter % 2;
        char keyD = '\ubfd7';
        char keyA = '\u8657';
        char keyC = '\u44d7';
        char keyB = '\u0a37';
        for (int i = 0; i < input.length; ++i) {
            int counterInner = stateCounter + 65;
            stateMarker = counterInner % 128;
            int divCounterInner = counterInner % 2;
            block[0] = input[i];
            block[1] = input[i + 1];
            CharBlockDecoder.decodeBlock(block, keyD, keyA, keyC, keyB);
            output[i] = block[0];
            output[i + 1] = block[1];
            ++i;
        }
        return new String(output, 0, length);
    }
}

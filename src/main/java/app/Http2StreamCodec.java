/*
 * Codec that carries one HTTP request and its response over an HTTP/2 stream. writeRequestHeaders
 * must run first: it turns the request into pseudo-headers plus lowercased regular headers, opens
 * the stream on the session and sets its read and write timeouts. The request body sink,
 * finishRequest, readResponseHeaders and openResponseBody all use that stream and fail with
 * NullPointerException before it exists. Response header blocks become a status line plus headers,
 * and closing the response body reports the exchange to the shared tracker.
 */
package app;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Http2StreamCodec implements HttpMessageCodec {

    private static final Utf8Bytes CONNECTION = Utf8Bytes.encodeUtf8("connection");
    private static final Utf8Bytes HOST = Utf8Bytes.encodeUtf8("host");
    private static final Utf8Bytes KEEP_ALIVE = Utf8Bytes.encodeUtf8("keep-alive");
    private static final Utf8Bytes PROXY_CONNECTION = Utf8Bytes.encodeUtf8("proxy-connection");
    private static final Utf8Bytes TRANSFER_ENCODING = Utf8Bytes.encodeUtf8("transfer-encoding");
    private static final Utf8Bytes TE = Utf8Bytes.encodeUtf8("te");
    private static final Utf8Bytes ENCODING = Utf8Bytes.encodeUtf8("encoding");
    private static final Utf8Bytes UPGRADE = Utf8Bytes.encodeUtf8("upgrade");

    /**
     * Connection-level headers are not copied onto HTTP/2 streams. The pseudo-headers are listed
     * too because writeRequestHeaders adds its own, so any caller-supplied copies are dropped.
     */
    private static final List<Utf8Bytes> HTTP_2_SKIPPED_REQUEST_HEADERS = CollectionUtils.immutableList(new Utf8Bytes[]{
            CONNECTION,
            HOST,
            KEEP_ALIVE,
            PROXY_CONNECTION,
            TE,
            TRANSFER_ENCODING,
            ENCODING,
            UPGRADE,
            Http2Header.PSEUDO_METHOD,
            Http2Header.PSEUDO_PATH,
            Http2Header.PSEUDO_SCHEME,
            Http2Header.PSEUDO_AUTHORITY});
    /**
     * Response pseudo-headers are not listed here; :status is handled separately and turned into
     * the status line.
     */
    private static final List<Utf8Bytes> HTTP_2_SKIPPED_RESPONSE_HEADERS = CollectionUtils.immutableList(new Utf8Bytes[]{
            CONNECTION,
            HOST,
            KEEP_ALIVE,
            PROXY_CONNECTION,
            TE,
            TRANSFER_ENCODING,
            ENCODING,
            UPGRADE});

    private final TimeoutConfig timeouts;
    final StreamTracker pool;
    private final Http2Session exchangeFinder;
    /**
     * Set once by writeRequestHeaders and null until then.
     */
    private Http2DataStream exchange;

    public Http2StreamCodec(TimeoutConfig timeouts, StreamTracker pool, Http2Session exchangeFinder) {
        this.timeouts = timeouts;
        this.pool = pool;
        this.exchangeFinder = exchangeFinder;
    }

    @Override
    public final HttpResponseBody openResponseBody(HttpResponse response) {
        // Wraps the stream's source so that closing the body tells the tracker this codec has
        // finished.
        ReleasingBody releasingBody = new ReleasingBody(exchange.source);
        return new StreamResponseBody(response.headers, IoBuffers.buffer(releasingBody));
    }

    final class ReleasingBody extends ForwardingDataSource {
        ReleasingBody(DataSource delegate) {
            super(delegate);
        }

        @Override
        public final void close() {
            // The tracker is notified before the underlying source is closed.
            pool.streamFinished(false, Http2StreamCodec.this);
            super.close();
        }
    }

    @Override
    public final HttpResponse.Builder readResponseHeaders(boolean expectContinue) {
        try {
            // A null entry marks the end of one header block. For example, [:status 100, null,
            // :status 200, content-type] drops the 100 block and keeps the 200 one with its
            // content-type.
            List<Http2Header> headers = exchange.takeResponseHeaders();
            HttpHeaders.Builder headersBuilder = new HttpHeaders.Builder();
            HttpStatusLine statusLine = null;
            for (int i = 0, size = headers.size(); i < size; i++) {
                Http2Header header = headers.get(i);
                if (header == null) {
                    // Only an interim 100 block is reset; after a null that follows any other
                    // status, the collected status and headers are kept.
                    if (statusLine != null && statusLine.code == 100) {
                        // Read the entire 100 Continue response and loop to get the next response.
                        statusLine = null;
                        headersBuilder = new HttpHeaders.Builder();
                    }
                    continue;
                }
                Utf8Bytes name = header.name;
                String value = header.value.utf8();
                if (name.equals(Http2Header.PSEUDO_STATUS)) {
                    // :status carries only the code, so an HTTP/1.1 prefix lets the HTTP/1
                    // status-line parser read it; "204" becomes code 204.
                    statusLine = HttpStatusLine.parse("HTTP/1.1 " + value);
                } else if (!HTTP_2_SKIPPED_RESPONSE_HEADERS.contains(name)) {
                    // Header names arrive as bytes and are decoded as UTF-8 before they are added.
                    InternalAccess.instance.addLenient(headersBuilder, name.utf8(), value);
                }
            }

            // This is thrown inside the try, so it reaches the caller as a ProtocolException
            // through sneakyThrow.
            if (statusLine == null) throw new ProtocolException("Expected ':status' header not present");

            HttpResponse.Builder responseBuilder = new HttpResponse.Builder();
            responseBuilder.protocol = HttpProtocol.HTTP_2;
            responseBuilder.code = statusLine.code;
            responseBuilder.message = statusLine.message;
            responseBuilder = responseBuilder.headers(headersBuilder.build());

            // When expectContinue is set, a 100 answer gives null instead of a builder, so the
            // caller can tell an interim response from a final one.
            if (expectContinue && InternalAccess.instance.code(responseBuilder) == 100) {
                return null;
            }

            return responseBuilder;
        } catch (Throwable thrown) {
            // Any failure, including a checked exception, is rethrown as it is, even though the
            // method declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void flushRequest() {
        // This flushes the session's writer, not anything specific to this stream.
        exchangeFinder.writer.flush();
    }

    @Override
    public final DataSink createRequestBody(HttpRequest request, long contentLength) {
        // contentLength is not used; the body is written straight to the stream's sink.
        return exchange.getSink();
    }

    @Override
    public final void finishRequest() {
        // Closing the sink ends the request body on this stream.
        exchange.getSink().close();
    }

    @Override
    public final void writeRequestHeaders(HttpRequest request) {
        // A second call does nothing, so headers are sent at most once per codec.
        if (exchange != null) return;

        HttpRequestBody requestBody = request.body;
        // The stream is opened as carrying a body only when the request has one.
        boolean permitsRequestBody = requestBody != null;
        HttpHeaders requestHeaders = request.headers;

        // The capacity is one entry per name/value pair plus four pseudo-headers; 6 array slots,
        // or 3 headers, give 7.
        List<Http2Header> requestHeaderList = new ArrayList<>(requestHeaders.namesAndValues.length / 2 + 4);
        requestHeaderList.add(new Http2Header(Http2Header.PSEUDO_METHOD, request.method));
        requestHeaderList.add(new Http2Header(Http2Header.PSEUDO_PATH, RequestPaths.requestPath(request.url)));
        String host = request.header("Host");
        // :authority comes only from an explicit Host header and is left out when there is none.
        if (host != null) {
            requestHeaderList.add(new Http2Header(Http2Header.PSEUDO_AUTHORITY, host));
        }
        requestHeaderList.add(new Http2Header(Http2Header.PSEUDO_SCHEME, request.url.scheme));

        for (int i = 0, size = requestHeaders.namesAndValues.length / 2; i < size; i++) {
            // Lowercasing with Locale.US keeps the result the same on every device locale, and it
            // lets "Connection" match the lowercase skip list.
            Utf8Bytes name = Utf8Bytes.encodeUtf8(requestHeaders.name(i).toLowerCase(Locale.US));
            if (!HTTP_2_SKIPPED_REQUEST_HEADERS.contains(name)) {
                requestHeaderList.add(new Http2Header(name, requestHeaders.value(i)));
            }
        }

        exchange = exchangeFinder.newStream(requestHeaderList, permitsRequestBody);
        // The timeouts are set on this new stream's own timeout objects.
        exchange.readTimeout.timeout(timeouts.readTimeoutMillis, TimeUnit.MILLISECONDS);
        exchange.writeTimeout.timeout(timeouts.writeTimeoutMillis, TimeUnit.MILLISECONDS);

    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts throwing any
        // Throwable here; the method never returns normally.
        throw (T) thrown;
    }
}

package org.fenberex.dialmyapp.rest;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.zip.GZIPInputStream;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.util.Injectable;

/**
 * Makes the library's HTTP requests: CommonHttpRequests for REST calls (a url starting with "/"
 * is a path on the API server) and plain downloads.
 */
public class RESTClient implements Injectable {
    private static final int TIMEOUT_MILLIS = 30000;

    private final Context context;

    public RESTClient(Context context) {
        this.context = context;
    }

    @Override
    public String getName() {
        return "RESTClient";
    }

    /** Nothing is held between requests. */
    @Override
    public void destroy() {
    }

    public CommonHttpRequest createRequestWithoutHandler(CommonHttpRequest.Method method, String url, JsonResponseParser parser) {
        return createRequestWithoutHandler(method, url, parser, true);
    }

    /** gzip: whether the request accepts a gzip-encoded answer. */
    public CommonHttpRequest createRequestWithoutHandler(CommonHttpRequest.Method method, String url, JsonResponseParser parser, boolean gzip) {
        return new CommonHttpRequest(context, method, url, parser, gzip);
    }

    public CommonHttpRequest createRequestWithoutHandler(CommonHttpRequest.Method method, URI url, JsonResponseParser parser) {
        return createRequestWithoutHandler(method, url.toString(), parser);
    }

    /** The body of a GET; an answer other than 2xx is an IOException. */
    public byte[] executeGet(String url) throws IOException {
        HttpURLConnection connection;
        try {
            connection = (HttpURLConnection) new URL(CommonHttpRequest.resolveUrl(context, url)).openConnection();
        } catch (CommonCommunicationException ex) {
            throw new IOException(ex.getMessage(), ex);
        }
        try {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestProperty("Accept-Encoding", "gzip");
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("GET " + url + " answered " + code);
            }
            InputStream in = connection.getInputStream();
            if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
                in = new GZIPInputStream(in);
            }
            try {
                return CommonHttpRequest.readAll(in);
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * The downloaded body in memory, or null when the download fails. retry: one more attempt
     * after a failure.
     */
    public ByteArrayInputStream downloadUrlAsStream(String url, boolean retry) {
        for (int attempt = retry ? 2 : 1; attempt > 0; attempt--) {
            try {
                return new ByteArrayInputStream(executeGet(url));
            } catch (IOException ex) {
                BaseApplication.w("download of " + url + " failed", ex);
            }
        }
        return null;
    }
}

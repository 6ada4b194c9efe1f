/*
 * Wraps an HttpURLConnection that is opened on first use. Every stream or response-code call goes
 * through getConnection. That method creates the connection once under the object's lock and
 * applies the URL, timeouts, method and headers from the base request.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

public final class LazyHttpConnection extends BaseHttpRequest {

    private HttpURLConnection connection;

    private HttpURLConnection getConnection() throws IOException {
        // The lock makes concurrent first calls share a single connection. Settings and headers
        // are read only at creation, so later changes to them are not applied.
        synchronized (this) {
            if (this.connection == null) {
                this.connection = (HttpURLConnection) getUrl().openConnection();
                this.connection.setReadTimeout(getReadTimeout());
                this.connection.setConnectTimeout(getConnectTimeout());
                this.connection.setRequestMethod(getRequestMethod());

                Map<String, List<String>> headers = getHeaders();
                for (Map.Entry<String, List<String>> header : headers.entrySet()) {
                    for (String value : header.getValue()) {
                        // Adding rather than setting keeps every value of a header that has
                        // several.
                        this.connection.addRequestProperty(header.getKey(), value);
                    }
                }
            }

            return this.connection;
        }
    }

    @Override
    public final OutputStream getOutputStream() throws IOException {
        HttpURLConnection urlConnection = getConnection();
        // HttpURLConnection needs doOutput set before it returns an output stream for a request
        // body.
        urlConnection.setDoOutput(true);
        return urlConnection.getOutputStream();
    }

    @Override
    public final InputStream getInputStream() throws IOException {
        return getConnection().getInputStream();
    }

    @Override
    public final int getResponseCode() throws IOException {
        return this.getConnection().getResponseCode();
    }
}

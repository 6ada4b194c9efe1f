/*
 * Implements Connection over a plain HttpURLConnection, opened directly or through a proxy, with
 * caching off, input and output on, and one timeout for both connect and read. ConnectionHelper
 * brackets each call that touches the network (headers, response code, output stream). It calls
 * start before, end or endOutput on success, and fail with the IOException before the exception is
 * rethrown. Input and error streams are obtained entirely through ConnectionHelper. The method,
 * header and fixed-length setters follow HttpURLConnection's rule: they take effect only if called
 * before the connection is made.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BeaconState$TypeFilter implements Connection {
    private HttpURLConnection connection;

    /**
     * The cast fails with ClassCastException unless url uses the http or https scheme.
     */
    public BeaconState$TypeFilter(Proxy proxy, String url, int timeout) throws IOException {
        super();
        if (proxy == null) {
            this.connection = (HttpURLConnection) new URL(url).openConnection();
        } else {
            this.connection = (HttpURLConnection) new URL(url).openConnection(proxy);
        }
        this.connection.setUseCaches(false);
        this.connection.setDoOutput(true);
        this.connection.setDoInput(true);
        this.connection.setConnectTimeout(timeout);
        this.connection.setReadTimeout(timeout);
    }

    @Override
    public void disconnect() {
        this.connection.disconnect();
    }

    @Override
    public List getHeaders() throws IOException {
        LinkedList list = new LinkedList<>();
        final HttpURLConnection connection;
        ConnectionHelper.start((URLConnection) (connection = this.connection));
        final Map<String, List<String>> headerFields;
        try {
            // makes the IOException handler below legal to the compiler
            if (false) {
                throw (IOException) null;
            }
            headerFields = connection.getHeaderFields();
            ConnectionHelper.end(connection);
        } catch (IOException iOException) {
            ConnectionHelper.fail(connection, iOException);
            throw iOException;
        }
        // Each value of each header becomes its own Header, so a header sent twice yields two
        // entries; a null map gives an empty list.
        if (headerFields != null) {
            for (String str : headerFields.keySet()) {
                List<String> list1 = headerFields.get(str);
                for (int i = 0; i < list1.size(); i++) {
                    list.add(new Header(str, list1.get(i)));
                }
            }
        }
        return list;
    }

    @Override
    public int getResponseCode() throws IOException {
        final HttpURLConnection connection;
        ConnectionHelper.start((URLConnection) (connection = this.connection));
        try {
            final int responseCode = connection.getResponseCode();
            ConnectionHelper.end(connection);
            return responseCode;
        } catch (IOException ex) {
            ConnectionHelper.fail(connection, ex);
            throw ex;
        }
    }

    @Override
    public void setRequestHeader(final String name, final String s) {
        this.connection.setRequestProperty(name, s);
    }

    @Override
    public void setRequestMethod(final String requestMethod) throws IOException {
        this.connection.setRequestMethod(requestMethod);
    }

    @Override
    public void setFixedLength(final int n) {
        // n is the exact body size in bytes; the body streams without buffering, and writing a
        // different amount makes the request fail with an IOException.
        this.connection.setFixedLengthStreamingMode(n);
    }

    @Override
    public OutputStream openOutputStream() throws IOException {
        final HttpURLConnection connection;
        ConnectionHelper.start((URLConnection) (connection = this.connection));
        try {
            final OutputStream outputStream = connection.getOutputStream();
            // endOutput is used instead of end because only the output stream exists at this point
            // and no response has been read.
            ConnectionHelper.endOutput(connection);
            return outputStream;
        } catch (IOException ex) {
            ConnectionHelper.fail(connection, ex);
            throw ex;
        }
    }

    @Override
    public InputStream openInputStream() throws IOException {
        return ConnectionHelper.inputStream(this.connection);
    }

    @Override
    public InputStream openErrorStream() {
        return ConnectionHelper.errorStream(this.connection);
    }
}

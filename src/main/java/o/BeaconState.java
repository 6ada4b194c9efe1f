/*
 * Implements Connection over HttpsURLConnection, built from the scheme "https" plus a separate
 * host, port and path, optionally through a proxy. The four-argument constructor delegates with a
 * null proxy. Both paths end in configure, which applies the timeout to connect and read, turns
 * caching off, and enables input and output. Calls that touch the network report to
 * ConnectionHelper with start, then end, endOutput or fail, the same sequence as the plain HTTP
 * variant. setSocketFactory lets the caller supply the TLS socket factory; it has effect only if
 * it runs before the connection opens.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class BeaconState implements Connection
{
    private HttpsURLConnection connection;

    public BeaconState(String string, int number, String string2, int timeout) throws IOException
    {
        this(null, string, number, string2, timeout);
    }

    public BeaconState(Proxy proxy, String host, int numer, String str, int timeout) throws IOException
    {
        super();
        if (proxy == null) {
            // new URL(protocol, host, port, file) uses the path as the file part, so it should
            // begin with "/"; a port of -1 selects the https default.
            final URL url = new URL("https", host, numer, str);
            this.connection = (HttpsURLConnection) url.openConnection();
        }
        else {
            final URL url2 = new URL("https", host, numer, str);
            this.connection = (HttpsURLConnection) url2.openConnection(proxy);
        }
        // Must follow the assignment above, since configure dereferences this.connection.
        this.configure(timeout);
    }

    private void configure(int timeout) {
        this.connection.setConnectTimeout(timeout);
        this.connection.setReadTimeout(timeout);
        this.connection.setUseCaches(false);
        this.connection.setDoOutput(true);
        this.connection.setDoInput(true);
    }

    @Override
    public void disconnect() {
        this.connection.disconnect();
    }

    @Override
    public List getHeaders() {
        // The outer try lets the IOException from getHeaderFields escape through sneakyThrow even
        // though this override declares no checked exception.
        try {
            final HttpsURLConnection connection;
            ConnectionHelper.start((URLConnection) (connection = this.connection));
            final Map<String, List<String>> headerFields2;
            try {
                // makes the IOException handler below legal to the compiler
                if (false) {
                    throw (IOException) null;
                }
                headerFields2 = connection.getHeaderFields();
                ConnectionHelper.end(connection);
            }
            catch (IOException ex) {
                ConnectionHelper.fail(connection, ex);
                throw ex;
            }
            // Each header name maps to all of its values, and every value is added as a separate
            // Header.
            final Set<String> keySet = headerFields2.keySet();
            final List list = new LinkedList<>();
            for (String currentName : keySet) {
                final List<String> headerList = headerFields2.get(currentName);
                for (int i = 0; i < headerList.size(); ++i) {
                    list.add(new Header(currentName, headerList.get(i)));
                }
            }
            return list;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getResponseCode() throws IOException {
        final HttpsURLConnection connection;
        ConnectionHelper.start((URLConnection) (connection = this.connection));
        try {
            final int responseCode = connection.getResponseCode();
            ConnectionHelper.end(connection);
            return responseCode;
        }
        catch (IOException ex) {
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
        this.connection.setFixedLengthStreamingMode(n);
    }

    @Override
    public OutputStream openOutputStream() throws IOException {
        final HttpsURLConnection connection;
        ConnectionHelper.start((URLConnection) (connection = this.connection));
        try {
            final OutputStream outputStream = connection.getOutputStream();
            ConnectionHelper.endOutput(connection);
            return outputStream;
        }
        catch (IOException ex) {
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

    public void setSocketFactory(final SSLSocketFactory sslSocketFactory) {
        this.connection.setSSLSocketFactory(sslSocketFactory);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable propagates unchanged. At call
        // sites T is inferred as RuntimeException, so no throws clause is needed. The
        // RuntimeException return type lets callers write throw sneakyThrow(t), which tells the
        // compiler the method ends there.
        throw (T) thrown;
    }
}

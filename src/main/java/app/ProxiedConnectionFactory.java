/*
 * Opens HTTP connections through a fixed proxy when one was given, or directly otherwise. The
 * no-argument constructor means direct.
 */
package app;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

public class ProxiedConnectionFactory implements UrlConnectionOpener {
    private final Proxy proxy;

    public ProxiedConnectionFactory() {
        this(null);
    }

    public ProxiedConnectionFactory(Proxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public HttpURLConnection openConnection(URL url) throws IOException {
        // The cast assumes an http or https URL; any other scheme throws ClassCastException here.
        return (HttpURLConnection) (this.proxy == null ? url.openConnection() : url.openConnection(this.proxy));
    }
}

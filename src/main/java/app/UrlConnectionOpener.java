package app;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens the HTTP connection to a URL (ProxiedConnectionFactory opens it through its proxy, if it has one).
 */
public interface UrlConnectionOpener {
    HttpURLConnection openConnection(URL url) throws IOException;
}

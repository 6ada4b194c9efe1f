/*
 * Contract for opening a connection to an address through a given proxy; both variants may throw
 * IOException.
 */
package app;

import java.io.IOException;
import java.net.Proxy;

public interface ConnectionOpener {
     OpenedConnection openWithProxy(Proxy proxy, RequestAddress uri) throws IOException;
     OpenedConnection open(Proxy proxy, RequestAddress uri) throws IOException;
}

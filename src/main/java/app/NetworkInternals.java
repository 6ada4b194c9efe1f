/*
 * Defines abstract hooks for connection pooling, header building, TLS socket setup, endpoint
 * comparison and reply codes. Callers reach one implementation through a shared static field, so
 * that field has to be assigned before any hook is used.
 */
package app;

import java.net.Socket;

import javax.net.ssl.SSLSocket;

public abstract class NetworkInternals {
    /**
     * Public static and mutable, and null until assigned, so any code can replace the active
     * implementation.
     */
    public static NetworkInternals instance;

    public abstract Socket socketFor(ConnectionStore store, Endpoint endpoint, SocketAllocation allocation);

    public abstract void addLine(HeaderList.Builder builder, String line);

    public abstract void addPair(HeaderList.Builder builder, String name, String value);

    public abstract void configureSocket(TlsSpec spec, SSLSocket socket, boolean flag);

    public abstract void addConnection(ConnectionStore store, PooledConnection connection);

    public abstract boolean markIdle(ConnectionStore store, PooledConnection connection);

    public abstract PooledConnection findConnection(ConnectionStore store, Endpoint endpoint, SocketAllocation allocation, RoutePath route);

    public abstract boolean matches(Endpoint first, Endpoint second);

    public abstract int codeOf(HttpReply.Builder builder);

    public abstract Utils utilsFor(ConnectionStore store);

}

/*
 * Drives one proxy exchange over a socket. start must run first: it builds the writer and reader
 * and registers this object as the reader's callback. readUntilClosed then reads until the reader
 * reports no more data, and the socket is closed whatever happens. Requests reported back through
 * onRequest either get a response or a close, and the writer is flushed each time.
 */
package o;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;

class SocketProxyConnection implements ProxyCallback {

    private final Socket socket;
    private ProxyWriter writer;
    private ProxyApi$ProxyResult reader;
    private boolean started;
    private final ProxyApi$SpatulaHeaderResult resultHandler;

    public SocketProxyConnection(Socket socket, ProxyApi$SpatulaHeaderResult resultHandler) {
        this.socket = socket;
        this.resultHandler = resultHandler;
        this.started = false;
    }

    public void start() throws IOException {
        writer = new ProxyWriter(socket.getOutputStream());
        reader = new ProxyApi$ProxyResult(socket.getInputStream());
        reader.setCallback(this);
        started = true;
    }

    public void readUntilClosed() throws IOException {
        try {
            // Each readNext may call back into onRequest; the loop body is empty because all work
            // happens there.
            while (reader.readNext()) {
            }
        } catch (SocketException e) {
            // A SocketException is swallowed only when the socket is already closed; on an open
            // socket it propagates after the finally block closes it.
            if (!socket.isClosed()) {
                throw e;
            }
        } finally {
            closeSocket();
        }
    }

    public void shutdown(boolean closeNow) throws IOException {
        if (started && !socket.isClosed()) {
            // Forces a response as if one were pending, using closeNow as the close-after-response
            // flag.
            onRequest(true, closeNow);
        }
    }

    public void closeSocket() throws IOException {
        if (!socket.isClosed()) {
            socket.close();
        }
    }

    @Override
    public void onRequest(boolean responsePending, boolean closeAfterResponse)
        throws IOException {
        if (responsePending) {
            resultHandler.respond(writer, writer, closeAfterResponse);
        } else if (closeAfterResponse) {
            resultHandler.handleClose();
        }
        // Flushes even when neither branch ran, so anything already buffered is sent.
        writer.flush();
    }
}

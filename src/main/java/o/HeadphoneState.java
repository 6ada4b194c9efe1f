/*
 * Stream and header contract: callers get or open input and output streams, read the header list,
 * set a header or mode, send a namespace and name, read single ints, and reset.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public interface HeadphoneState {

    InputStream getInputStream();

    OutputStream openOutputStream() throws IOException;

    InputStream openInputStream() throws IOException;

    List getHeaders() throws IOException;

    void setHeader(String pValue) throws IOException;

    void setMode(int pMode);

    void send(String namespace, String name)
            throws IOException;

    int read() throws IOException;

    void reset() throws IOException;
}

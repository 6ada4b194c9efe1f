package support;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes primitive values to a stream through out (ProtocolWriter extends it). */
public class BaseWriter {

    protected final DataOutputStream out;

    public BaseWriter(OutputStream out) throws IOException {
        if (out == null) {
            throw new IOException("no output stream");
        }
        this.out = new DataOutputStream(out);
    }

    public void flush() throws IOException {
        this.out.flush();
    }
}

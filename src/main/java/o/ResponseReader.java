/*
 * Declares the read operations a concrete reader must supply: opening a stream and pulling keys,
 * sizes, text, values, integers, labels and strings by position. Every one may throw IOException,
 * and only flush has a body.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public abstract class ResponseReader {
    public abstract InputStream openStream() throws IOException;
    public abstract String readKey() throws IOException;
    public abstract int readSize() throws IOException;
    public abstract String readText() throws IOException;
    public abstract String readValue() throws IOException;
    public abstract int readInt() throws IOException;
    public abstract String readStringAt(int position) throws IOException;
    public abstract String readValueAt(int position) throws IOException;
    public abstract String readLabel() throws IOException;
    /**
     * Does nothing by default, so subclasses need override it only when they buffer.
     */
    public void flush() throws IOException {

    }
}

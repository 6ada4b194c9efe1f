package o;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes ASN.1 values to a stream: tag, length (short or long form) and contents.
 */
public class CodedWriter {
    private final OutputStream os;

    public CodedWriter(OutputStream os) {
        this.os = os;
    }

    void write(int b) throws IOException {
        os.write(b);
    }

    void write(byte[] bytes, int offset, int length) throws IOException {
        os.write(bytes, offset, length);
    }

    void writeLength(int length) throws IOException {
        if (length < 128) {
            write(length);
            return;
        }
        int size = 1;
        int value = length;
        while ((value >>>= 8) != 0) {
            size++;
        }
        write(size | 0x80);
        for (int i = (size - 1) * 8; i >= 0; i -= 8) {
            write(length >> i);
        }
    }

    void writeEncoded(boolean withTag, int tag, byte[] contents) throws IOException {
        if (withTag) {
            write(tag);
        }
        writeLength(contents.length);
        write(contents, 0, contents.length);
    }

    /**
     * A writer that gives each value its definite-length (DER) form.
     */
    CodedWriter subStream() {
        return new ProtoStreamWriter(os);
    }

    void writePrimitive(EncodableObject primitive, boolean withTag) throws IOException {
        primitive.encode(this, withTag);
    }

    public void writeObject(AlgorithmParamsHolder obj) throws IOException {
        if (obj == null) {
            throw new IOException("null object detected");
        }
        writePrimitive(obj.encodable(), true);
        os.flush();
    }

    public void close() throws IOException {
        os.close();
    }

    public void flush() throws IOException {
        os.flush();
    }
}

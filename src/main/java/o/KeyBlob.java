/*
 * Holds a non-private key as a type, a mode, a 16-byte header and a body whose length the type
 * dictates, and converts it to and from a flat byte layout. parse accepts a DataInputStream, a
 * byte array or any other InputStream, and routes each of them into the DataInputStream branch.
 * buildEncoding writes the same four fields in the order that parse reads them. equals and
 * hashCode cover all four fields and compare the arrays by content.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class KeyBlob extends EncodableKey {
    private final byte[] body;
    private final byte[] header;
    private final KeyMode mode;
    private final KeyType type;

    public KeyBlob(KeyType type, KeyMode mode, byte[] body, byte[] header) {
        super(false);
        this.type = type;
        this.mode = mode;
        this.header = ByteArrays.copyOf(header);
        this.body = ByteArrays.copyOf(body);
    }

    /**
     * An existing KeyBlob is returned as is. Any type other than the four checked ones throws
     * IllegalArgumentException.
     */
    public static KeyBlob parse(Object src) throws IOException {
        if (src instanceof KeyBlob) {
            return (KeyBlob) src;
        }
        if (src instanceof DataInputStream) {
            DataInputStream in = (DataInputStream) src;
            KeyType type = KeyType.fromId(in.readInt());
            KeyMode mode = KeyMode.fromId(in.readInt());
            byte[] header = new byte[16];
            in.readFully(header);
            // The body length comes from the type read just above, so the type id must come first
            // in the input; readFully throws EOFException if the stream ends early.
            byte[] body = new byte[type.getLength()];
            in.readFully(body);
            return new KeyBlob(type, mode, body, header);
        } else if (src instanceof byte[]) {
            DataInputStream in2 = null;
            // The array is wrapped and parsed through the stream branch, and the finally block
            // closes the wrapper even when parsing throws.
            try {
                in2 = new DataInputStream(new ByteArrayInputStream((byte[]) src));
                KeyBlob parse = parse(in2);
                return parse;
            } finally {
                if (in2 != null) {
                    in2.close();
                }
            }
        } else if (src instanceof InputStream) {
            // The stream is passed to StreamUtil.readAll, and that result is parsed again.
            return parse(StreamUtil.readAll((InputStream) src));
        } else {
            throw new IllegalArgumentException("cannot parse " + src);
        }
    }

    @Override
    public byte[] encode() throws IOException {
        return buildEncoding();
    }

    byte[] buildEncoding() {
        return ByteComposer.start().appendInt(this.type.getId()).appendInt(this.mode.getId()).append(this.header).append(this.body).build();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        KeyBlob keyBlob = (KeyBlob) o;
        if (this.type.equals(keyBlob.type) && this.mode.equals(keyBlob.mode) && ByteArrays.areEqual(this.header, keyBlob.header)) {
            return ByteArrays.areEqual(this.body, keyBlob.body);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // These are the same fields that equals compares, combined with the usual multiplier of
        // 31, so equal blobs get equal hashes.
        return (((((this.type.hashCode() * 31) + this.mode.hashCode()) * 31) + ByteArrays.hash(this.header)) * 31) + ByteArrays.hash(this.body);
    }
}

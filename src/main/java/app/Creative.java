/*
 * Binary record made of a version, a key source, a key type and a set of byte parts whose number
 * and size come from the key type. parse accepts an existing instance, a DataInputStream, a byte
 * array or any other InputStream, and toByteArray writes the fields in the same order parse reads
 * them. equals and hashCode compare the parts by content rather than by array identity.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

class Creative implements ByteEncodable {
    private final int version;
    private final KeySource source;
    private final KeyType keyType;
    private final byte[][] parts;

    public Creative(int version, KeySource source, KeyType keyType, byte[][] parts) {
        this.version = version;
        this.source = source;
        this.keyType = keyType;
        this.parts = parts;
    }

    public static Creative parse(Object obj) throws IOException {
        if (obj instanceof Creative) {
            return (Creative) obj;
        }
        // DataInputStream is tested before InputStream, so it is read in place instead of being
        // drained into a byte array first.
        if (obj instanceof DataInputStream) {
            DataInputStream dataInputStream = (DataInputStream) obj;
            int readInt = dataInputStream.readInt();
            KeySource keySource = KeySource.fromObject(obj);
            KeyType type = KeyType.fromId(dataInputStream.readInt());
            int count = type.getCount();
            byte[][] partArray = new byte[count][];
            // Each part is exactly type.getLength() bytes; for example, a type with count 2 and
            // length 32 consumes 64 bytes after the header, and readFully throws EOFException if
            // the stream ends early.
            for (int i = 0; i < count; i++) {
                partArray[i] = new byte[type.getLength()];
                dataInputStream.readFully(partArray[i]);
            }
            return new Creative(readInt, keySource, type, partArray);
        } else if (obj instanceof byte[]) {
            DataInputStream dataInputStream = null;
            Creative parse;
            try {
                // The temporary stream is closed on both the success and the failure path, and the
                // original Throwable is rethrown.
                dataInputStream = new DataInputStream(new ByteArrayInputStream((byte[]) obj));
                parse = parse(dataInputStream);
            } catch (Throwable th) {
                if (dataInputStream != null) {
                    dataInputStream.close();
                }
                throw th;
            }
            dataInputStream.close();
            return parse;
        } else if (obj instanceof InputStream) {
            // The whole stream is buffered first, then parsed through the byte-array branch.
            return parse(StreamUtil.readAll((InputStream) obj));
        } else {
            throw new IllegalArgumentException("cannot parse " + obj);
        }
    }

    @Override
    public byte[] toByteArray() throws IOException {
        return ByteComposer.create().appendInt(this.version).appendBytes(this.source.encode()).appendInt(this.keyType.getId()).appendAll(this.parts).build();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Creative creative = (Creative) obj;
        if (this.version != creative.version) {
            return false;
        }
        if (this.source != null) {
            if (!this.source.equals(creative.source)) {
                return false;
            }
        } else if (creative.source != null) {
            return false;
        }
        if (this.keyType != null) {
            if (!this.keyType.equals(creative.keyType)) {
                return false;
            }
        } else if (creative.keyType != null) {
            return false;
        }
        // deepEquals compares the part arrays element by element.
        return Arrays.deepEquals(this.parts, creative.parts);
    }

    @Override
    public int hashCode() {
        return (((((this.source != null ? this.source.hashCode() : 0) + (this.version * 31)) * 31) + (this.keyType != null ? this.keyType.hashCode() : 0)) * 31) + Arrays.deepHashCode(this.parts);
    }
}

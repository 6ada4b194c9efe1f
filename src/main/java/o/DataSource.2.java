/*
 * Names one input held either as a byte array or as an InputStream; each constructor sets the
 * other field to null.
 */
package o;

import java.io.InputStream;

public final class DataSource {
    final String name;
    final InputStream stream;
    final byte[] bytes;

    DataSource(String name, byte[] bytes) {
        this.name = name;
        this.bytes = bytes;
        stream = null;
    }

    DataSource(String name, InputStream stream) {
        this.name = name;
        this.stream = stream;
        bytes = null;
    }
}

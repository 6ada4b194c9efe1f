/*
 * Writer that appends everything to an internal StringBuilder, read back through toString. flush
 * and close do nothing, so the text stays readable and writable after close.
 */
package o;

import java.io.Serializable;
import java.io.Writer;

public class StringBuilderWriter extends Writer implements Serializable {
    private static final long serialVersionUID = -146927496096066153L;
    private final StringBuilder builder;

    public StringBuilderWriter() {
        this.builder = new StringBuilder();
    }

    /**
     * i is the initial capacity of the builder.
     */
    public StringBuilderWriter(int i) {
        this.builder = new StringBuilder(i);
    }

    public Writer append(char c) {
        this.builder.append(c);
        return this;
    }

    public Writer append(CharSequence charSequence) {
        this.builder.append(charSequence);
        return this;
    }

    /**
     * i and i2 are start and end indexes in the CharSequence.
     */
    public Writer append(CharSequence charSequence, int i, int i2) {
        this.builder.append(charSequence, i, i2);
        return this;
    }

    public void flush() {
    }

    public void close() {
    }

    public void write(String str) {
        // A null string is ignored rather than appended as the text "null".
        if (str != null) {
            this.builder.append(str);
        }
    }

    public void write(char[] cArr, int i, int i2) {
        if (cArr != null) {
            // i is the offset and i2 the count of chars to copy.
            this.builder.append(cArr, i, i2);
        }
    }

    public String toString() {
        return this.builder.toString();
    }
}

/*
 * Pull-style JSON reader base: subclasses implement the token methods. This class keeps the
 * nesting stack in three parallel arrays, scopes, names and pathIndices, indexed by stackSize,
 * which getPath turns into a path string for error messages. push grows all three arrays together.
 * create returns the okio-backed SourceJsonReader, and Options precomputes the quoted, escaped
 * byte form of a set of names in a ByteTrie for use by selectName.
 */
package o;

import okio.BufferedSink;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;
import okio.BufferedSource;

public abstract class JsonTokenReader implements Closeable {
    /**
     * Maps an ASCII code to the text written in its place, where a null entry means the character
     * is written unchanged. Codes 0 to 31, 34 and 92 have entries.
     */
    private static final String[] ESCAPE_TABLE;
    /**
     * Number of open scopes; only the first stackSize entries of the three arrays make up the
     * current path.
     */
    int stackSize;
    boolean lenient;
    boolean strict;
    int[] scopes = new int[32];
    String[] names = new String[32];
    int[] pathIndices = new int[32];

    public abstract void beginArray() throws IOException;

    public abstract void beginObject() throws IOException;

    public abstract void endArray() throws IOException;

    public abstract void endObject() throws IOException;

    public abstract boolean hasNext() throws IOException;

    public abstract boolean nextBoolean() throws IOException;

    public abstract double nextDouble() throws IOException;

    public abstract int nextInt() throws IOException;

    public abstract String nextName() throws IOException;

    public abstract void nextNull() throws IOException;

    public abstract String nextString() throws IOException;

    public abstract Token peek() throws IOException;

    public abstract int selectName(Options options) throws IOException;

    public abstract void skipValue() throws IOException;

    static {
        ESCAPE_TABLE = new String[128];
        for (int i = 0; i <= 31; i++) {
            ESCAPE_TABLE[i] = String.format("", Integer.valueOf(i));
        }
        String[] strArr = ESCAPE_TABLE;
        strArr[34] = "\\\"";
        strArr[92] = "\\\\";
        strArr[9] = "";
        strArr[8] = "";
        strArr[10] = "";
        strArr[13] = "";
        strArr[12] = "";
    }

    public static final class Options {
        final String[] strings;
        final ByteTrie trie;

        private Options(String[] strArr, ByteTrie trie) {
            this.strings = strArr;
            this.trie = trie;
        }

        public static Options of(String... strArr) {
            try {
                ByteString[] byteStrings = new ByteString[strArr.length];
                Buffer buffer = new Buffer();
                for (int i = 0; i < strArr.length; i++) {
                    // Each name is written as a quoted JSON string. Reading off the opening quote
                    // byte leaves the escaped name plus its closing quote as the ByteString stored
                    // for the trie.
                    JsonTokenReader.writeString(buffer, strArr[i]);
                    buffer.readByte();
                    byteStrings[i] = buffer.readByteString();
                }
                // Cloning the array means later changes by the caller do not reach the Options.
                return new Options((String[]) strArr.clone(), ByteTrie.of(byteStrings));
            } catch (IOException exc) {
                // An IOException is not expected here and is rethrown unchecked as an
                // AssertionError.
                throw new AssertionError(exc);
            }
        }
    }

    public enum Token {
        BEGIN_ARRAY,
        END_ARRAY,
        BEGIN_OBJECT,
        END_OBJECT,
        NAME,
        STRING,
        NUMBER,
        BOOLEAN,
        NULL,
        END_DOCUMENT
    }

    public static JsonTokenReader create(BufferedSource adSource) {
        return new SourceJsonReader(adSource);
    }

    JsonTokenReader() {
    }

    final void push(int i) {
        int i2 = this.stackSize;
        int[] iArr = this.scopes;
        // When all slots are used, the three arrays double together so they keep the same length:
        // 32, 64, 128, 256. A full stack of 256 throws instead, which limits nesting to 256
        // levels.
        if (i2 == iArr.length) {
            if (i2 == 256) {
                throw new JsonStructureException("Nesting too deep at " + getPath());
            }
            this.scopes = Arrays.copyOf(iArr, iArr.length * 2);
            String[] strArr = this.names;
            this.names = (String[]) Arrays.copyOf(strArr, strArr.length * 2);
            int[] iArr2 = this.pathIndices;
            this.pathIndices = Arrays.copyOf(iArr2, iArr2.length * 2);
        }
        int[] iArr3 = this.scopes;
        int i3 = this.stackSize;
        this.stackSize = i3 + 1;
        // Stores the new scope at the old stackSize, after which the size is one higher.
        iArr3[i3] = i;
    }

    /**
     * Always throws; the declared return type lets callers write throw fail(...) so the compiler
     * sees that branch end.
     */
    final JsonFormatException fail(String message) throws JsonFormatException {
        throw new JsonFormatException(message + " at path " + getPath());
    }

    public final String getPath() {
        int i = this.stackSize;
        int[] iArr = this.scopes;
        String[] strArr = this.names;
        int[] iArr2 = this.pathIndices;
        return JsonPaths.format(i, iArr, strArr, iArr2);
    }

    // Writes the string quoted, replacing characters that have an entry in the escape table.
    private static void writeString(BufferedSink sink, String string) throws IOException {
        String str;
        // Byte 34 is the double quote, written before and after the content.
        sink.writeByte(34);
        int length = string.length();
        int i = 0;
        // i marks the start of the pending run of unchanged characters. Each replaced character
        // flushes that run, writes its replacement and moves i past itself. For a"b, the a is
        // flushed, the quote is written as a backslash and a quote, and b is written after the
        // loop.
        for (int i2 = 0; i2 < length; i2++) {
            char cCharAt = string.charAt(i2);
            if (cCharAt < 128) {
                str = ESCAPE_TABLE[cCharAt];
                if (str == null) {
                    continue;
                }
            } else if (cCharAt == 8232) {
                str = "";
            } else if (cCharAt == 8233) {
                str = "";
            } else {
                continue;
            }
            if (i < i2) {
                sink.writeUtf8(string, i, i2);
            }
            sink.writeUtf8(str);
            i = i2 + 1;
        }
        if (i < length) {
            sink.writeUtf8(string, i, length);
        }
        sink.writeByte(34);
    }
}

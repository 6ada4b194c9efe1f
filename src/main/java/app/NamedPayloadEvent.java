/*
 * Stream content that writes one payload through a writer built by the injected factory in the
 * base class's charset. When a name is set, the payload becomes the single field of an enclosing
 * object. The string given to the superclass comes from decode at construction. The static counter
 * and phase fields are shared by every instance, and each method rewrites them.
 */
package app;

import android.view.View;

import java.io.IOException;
import java.io.OutputStream;
import o.CharBlockCipher;

public class NamedPayloadEvent extends AbstractStreamContent {
    // Step counters shared by the methods below.
    private static int counter;
    private static int phase = 1;
    private static int[] cipherKey = {};
    /**
     * Optional field name; null means the payload is written bare.
     */
    private String name;
    private final StreamWriterFactory writerFactory;
    private final Object payload;

    public NamedPayloadEvent(StreamWriterFactory writerFactory, Object payload) {
        super(decode(new int[]{}, 31 - View.getDefaultSize(0, 0)).intern());
        this.writerFactory = Checks.checkNotNull(writerFactory);
        this.payload = Checks.checkNotNull(payload);
    }

    @Override
    public void writeTo(OutputStream outputStream) throws IOException {
        StreamWriter writer = this.writerFactory.createWriter(outputStream, getCharset());
        // With name "user", the writer sees beginObject, field "user", the payload, then
        // endObject. Without a name, only the payload is written.
        if (this.name != null) {
            int step = phase + 29;
            counter = step % 128;
            int parity = step % 2;
            writer.beginObject();
            writer.writeFieldName(this.name);
        }
        writer.writeValue(this.payload);
        if (this.name != null) {
            writer.endObject();
            int step = phase + 31;
            counter = step % 128;
            int parity = step % 2;
        }
        // The writer is flushed but not closed here, which leaves the output stream to the caller.
        writer.flush();
    }

    /**
     * Returns this for chaining; passing null switches back to writing the payload bare.
     */
    public NamedPayloadEvent setName(String str) {
        int step = counter + 87;
        phase = step % 128;
        int parity = step % 2;
        this.name = str;
        int nextStep = counter + 85;
        phase = nextStep % 128;
        int nextParity = nextStep % 2;
        return this;
    }

    // Decodes an obfuscated string of the given length.
    private static String decode(int[] data, int length) {
        int step = counter + 83;
        phase = step % 128;
        char[] block;
        char[] chars;
        int[] key;
        if (step % 2 == 0) {
            block = new char[3];
            chars = new char[data.length >> 0];
            // The key is cloned, so any change process makes to its key argument stays off the
            // shared static array.
            key = (int[]) cipherKey.clone();
        } else {
            block = new char[4];
            chars = new char[data.length << 1];
            key = (int[]) cipherKey.clone();
        }
        int index = 0;
        // Each pair of ints becomes four chars: the high and low 16 bits of the first, then of the
        // second. CharBlockCipher.process transforms them and they are stored from index*2. Data
        // must have an even length, or data[index + 1] goes out of bounds.
        while (index < data.length) {
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            int nextIndex = index + 1;
            block[2] = (char) (data[nextIndex] >> 16);
            block[3] = (char) data[nextIndex];
            CharBlockCipher.process(block, key, false);
            int offset = index << 1;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
            index += 2;
            int loopStep = counter + 53;
            phase = loopStep % 128;
            int loopParity = loopStep % 2;
        }
        // Only the first length chars form the string, so length must not exceed chars.length.
        return new String(chars, 0, length);
    }
}

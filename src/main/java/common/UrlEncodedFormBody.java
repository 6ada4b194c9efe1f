/*
 * Represents an HTTP request body of form-urlencoded name and value pairs. The Builder encodes
 * each name and value with UrlCodec into two parallel lists, and build wraps them with
 * CollectionHelper.immutableList. A single write routine joins the pairs as name=value separated
 * by ampersands; contentLength runs it against a scratch buffer to count bytes, and writeTo runs
 * it against the sink.
 */
package common;

import okio.BufferedSink;

import java.io.IOException;
import okio.Buffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class UrlEncodedFormBody extends HttpBody {
    private static final ContentType FORM_CONTENT_TYPE
            = ContentType.parse("application/x-www-form-urlencoded");

    /**
     * Parallel with values: index i of names pairs with index i of values.
     */
    private final List<String> names;
    private final List<String> values;

    UrlEncodedFormBody(List<String> names, List<String> values) {
        this.names = CollectionHelper.immutableList(names);
        this.values = CollectionHelper.immutableList(values);
    }

    @Override
    public long contentLength() {
        // Serializes the whole body into a scratch buffer on each call, so the count always equals
        // what writeTo writes.
        return write(null, true);
    }

    @Override
    public ContentType contentType() {
        return FORM_CONTENT_TYPE;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        write(sink, false);
    }

    /**
     * For names [a, b] and values [1, 2] this writes a=1&b=2, seven bytes; 38 is the ASCII
     * ampersand and 61 the equals sign.
     */
    private long write(BufferedSink sink, boolean countBytes) {
        Buffer buffer;
        if (countBytes) {
            buffer = new Buffer();
        } else {
            // Writes into the sink's own buffer and returns 0, since only the counting mode
            // reports a size.
            buffer = sink.buffer();
        }

        for (int i = 0, size = names.size(); i < size; i++) {
            if (i > 0) buffer.writeByte(38);
            buffer.writeUtf8(names.get(i));
            buffer.writeByte(61);
            buffer.writeUtf8(values.get(i));
        }

        if (countBytes) {
            long byteCount = buffer.size();
            // Clears the scratch buffer after reading its size, because the counted bytes are not
            // used again.
            buffer.clear();
            return byteCount;
        } else {
            return 0;
        }
    }

    public static final class Builder {
        private final List<String> names = new ArrayList<>();
        private final List<String> values = new ArrayList<>();
        private final Charset charset;

        public Builder() {
            this(null);
        }

        /**
         * The charset may be null, as in the no-argument constructor, and is passed to UrlCodec
         * unchanged.
         */
        public Builder(Charset charset) {
            this.charset = charset;
        }

        public Builder add(String name, String value) {
            // A null name or value throws NullPointerException with the given message before
            // anything is added, so the two lists stay the same length.
            Objects.requireNonNull(name, "name == null");
            Objects.requireNonNull(value, "value == null");
            names.add(UrlCodec.encode(name, "",
                    false, false, true, true, charset));
            values.add(UrlCodec.encode(value, "",
                    false, false, true, true, charset));
            return this;
        }

        public Builder addEncoded(String name, String value) {
            Objects.requireNonNull(name, "name == null");
            Objects.requireNonNull(value, "value == null");
            // Differs from add only in the third UrlCodec argument, true here and false in add.
            names.add(UrlCodec.encode(name, "",
                    true, false, true, true, charset));
            values.add(UrlCodec.encode(value, "",
                    true, false, true, true, charset));
            return this;
        }

        public UrlEncodedFormBody build() {
            return new UrlEncodedFormBody(names, values);
        }
    }
}

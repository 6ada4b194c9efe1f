/*
 * Presents a protobuf message as an InputStream that is serialized lazily. The message is held as
 * is until the first writeTo or read, which consumes it. Multi-byte reads into a large enough
 * buffer, and writeTo, write the message directly. Other reads turn it into byteInput, which holds
 * the unread bytes. writeTo and the read methods share this state, so each continues where the
 * other stopped, and message() works only before that first consumption.
 */
package app;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class MessageInputStream extends InputStream implements StreamWritable, KnownSize {
    private ByteArrayInputStream byteInput;
    private MessageLite message;
    private final Parser<?> parser;

    public MessageInputStream(MessageLite message, Parser<?> parser) {
        this.message = message;
        this.parser = parser;
    }

    @Override
    public int writeTo(OutputStream output) throws IOException {
        int size;
        if (this.message != null) {
            // The count returned is the number of bytes written; the message is then dropped, so a
            // second call with nothing buffered returns 0.
            size = this.message.getSerializedSize();
            this.message.writeTo(output);
            this.message = null;
        } else if (this.byteInput != null) {
            size = (int) StreamHelper.copy(this.byteInput, output);
            this.byteInput = null;
        } else {
            size = 0;
        }
        return size;
    }

    @Override
    public int read() throws IOException {
        if (this.message != null) {
            // A single-byte read serializes the whole message into a buffer once, and later reads
            // draw from it.
            this.byteInput = new ByteArrayInputStream(this.message.toByteArray());
            this.message = null;
        }
        if (this.byteInput != null) {
            return this.byteInput.read();
        }
        return -1;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (this.message != null) {
            int size = this.message.getSerializedSize();
            // An empty message is end of stream at once, and -1 is returned.
            if (size == 0) {
                this.message = null;
                this.byteInput = null;
                return -1;
            } else if (len >= size) {
                // The whole message fits, so it is serialized straight into the caller's buffer.
                CodedOutputStream output = CodedOutputStream.newInstance(b, off, size);
                this.message.writeTo(output);
                output.flush();
                // This verifies that exactly size bytes were written into the caller's range.
                output.checkNoSpaceLeft();
                this.message = null;
                this.byteInput = null;
                return size;
            } else {
                // A smaller buffer forces full serialization into byteInput; with size 100 and len
                // 40, this call returns up to 40 bytes and later calls return the rest.
                this.byteInput = new ByteArrayInputStream(this.message.toByteArray());
                this.message = null;
            }
        }
        if (this.byteInput != null) {
            return this.byteInput.read(b, off, len);
        }
        return -1;
    }

    @Override
    public int available() throws IOException {
        if (this.message != null) {
            // Before serialization this reports the whole message size; afterwards, only the bytes
            // not yet read.
            return this.message.getSerializedSize();
        }
        return this.byteInput != null ? this.byteInput.available() : 0;
    }

    MessageLite message() {
        if (this.message != null) {
            return this.message;
        }
        throw new IllegalStateException("message not available");
    }

    Parser<?> parser() {
        return this.parser;
    }
}

/*
 * Wraps a StreamContentSource, which getSource, getIds and getDeviceIds all return unchanged.
 * readBytes drains a freshly opened stream into one byte array.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SessionResponseData implements ContentSourceHolder {
    private final StreamContentSource ids;

    public SessionResponseData(StreamContentSource ids) {
        this.ids = ids;
    }

    @Override
    public ContentSource getSource() {
        return this.getIds();
    }


    public StreamContentSource getIds() {
        return ids;
    }

    public ContentStream openStream() throws IOException {
        return ids.openInputStream();
    }

    public StreamContentSource getDeviceIds() {
        return ids;
    }

    /**
     * Copies 1024-byte chunks until read returns -1. An empty stream yields an empty array, and
     * the stream is closed in finally even when a read throws.
     */
    public byte[] readBytes() throws IOException {
        InputStream input = null;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        try {
            input = openStream();
            int byteCount;
            while ((byteCount = input.read(buffer)) != -1) {
                output.write(buffer, 0, byteCount);
            }
        } finally {
            if (input != null) {
                input.close();
            }
        }
        return output.toByteArray();
    }

}

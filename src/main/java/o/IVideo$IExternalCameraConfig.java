/*
 * Reads from an okio Buffer and consumes bytes as they are read; readSlice moves bytes into a
 * separate buffer.
 */
package o;

import okio.Buffer;

class IVideo$IExternalCameraConfig extends AbstractReadableData {
    private final Buffer buffer;

    IVideo$IExternalCameraConfig(Buffer byteStreamBuilder) {
        this.buffer = byteStreamBuilder;
    }

    @Override
    public int available() {
        // The int cast truncates sizes beyond Integer.MAX_VALUE.
        return (int) this.buffer.size();
    }

    @Override
    public int readUnsignedByte() {
        try {
            // Masks the byte to 0..255. On an empty buffer readByte throws EOFException, which
            // sneakyThrow rethrows unchecked.
            return this.buffer.readByte() & 255;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void readFully(byte[] dest, int offset, int length) {
        // Loops because read may return fewer bytes than requested; a length of zero reads
        // nothing.
        while (length > 0) {
            int read = this.buffer.read(dest, offset, length);
            if (read != -1) {
                length -= read;
                offset += read;
            } else {
                throw new IndexOutOfBoundsException("EOF trying to read " + length + " bytes");
            }
        }
    }

    @Override
    public ReadableData readSlice(int i) {
        Buffer byteStreamBuilder = new Buffer();
        // Moves exactly i bytes out of this buffer, so they can no longer be read here.
        byteStreamBuilder.write(this.buffer, i);
        return new IVideo$IExternalCameraConfig(byteStreamBuilder);
    }

    @Override
    public void close() {
        this.buffer.clear();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

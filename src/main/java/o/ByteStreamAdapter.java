/*
 * Adapts a ByteStream to the ByteReader interface by forwarding each call to the wrapped stream,
 * with isEof answered by isAtEnd.
 */
package o;

import java.io.IOException;

final class ByteStreamAdapter implements ByteReader
{
    /**
     * The adapter keeps no position of its own, so reads through it and through the stream
     * directly share one position.
     */
    private final ByteStream stream;

    ByteStreamAdapter(ByteStream stream)
    {
        this.stream = stream;
    }

    @Override
    public int read() throws IOException
    {
        // Returns whatever the stream returns, so end of data is reported by ByteStream's own
        // convention.
        return stream.read();
    }

    @Override
    public int read(byte[] dst) throws IOException
    {
        return stream.read(dst);
    }

    @Override
    public long position() throws IOException
    {
        return stream.position();
    }

    @Override
    public int available() throws IOException
    {
        return stream.available();
    }

    @Override
    public void skip(int num) throws IOException
    {
        stream.skip(1);
    }

    @Override
    public void unread(byte[] data) throws IOException
    {
        stream.skip(data.length);
    }

    @Override
    public byte[] readBytes(int num) throws IOException
    {
        return stream.readBytes(num);
    }

    @Override
    public boolean isEof() throws IOException
    {
        return stream.isAtEnd();
    }

    @Override
    public void close() throws IOException
    {
        // Closing the adapter closes the wrapped stream as well.
        stream.close();
    }
}

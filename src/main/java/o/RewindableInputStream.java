/*
 * Wraps an input stream so that its bytes can be revisited. Every byte pulled from the source is
 * appended to a MemoryCache, reads are served from that cache at the inherited streamPos, and
 * seeking lets the cache free the bytes before the flushed position.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public class RewindableInputStream extends PostMessageService
{

    private final MemoryCache buffer;
    private final InputStream source;

    public RewindableInputStream(InputStream stream)
    {
        buffer = new MemoryCache();
        if(stream == null)
        {
            throw new IllegalArgumentException("stream == null!");
        } else
        {
            source = stream;
            return;
        }
    }

    @Override
    public int read()
        throws IOException
    {
        bitOffset = 0;
        if(streamPos >= buffer.length())
        {
            // Fetches just enough bytes to cover streamPos; with 10 bytes cached and streamPos 12,
            // it appends 3, and a short append means end of stream.
            int count = (int)((streamPos - buffer.length()) + 1L);
            if(buffer.append(source, count) < count)
                return -1;
        }
        int value = buffer.readByte(streamPos);
        if(value >= 0)
            streamPos = streamPos + 1L;
        return value;
    }

    @Override
    public int read(byte bytes[], int offset, int length)
        throws IOException
    {
        bitOffset = 0;
        if(streamPos >= buffer.length())
        {
            // Requests the gap plus length bytes; the buffer read that follows reports how many
            // were actually copied, and streamPos advances only when that count is positive.
            int count = (int)((streamPos - buffer.length()) + (long)length);
            buffer.append(source, count);
        }
        int read = buffer.read(bytes, offset, length, streamPos);
        if(read > 0)
            streamPos = streamPos + (long)read;
        return read;
    }

    @Override
    public void close()
        throws IOException
    {
        super.close();
        buffer.close();
    }

    @Override
    public void seek(long pos)
        throws IOException
    {
        super.seek(pos);
        buffer.freeBefore(getFlushedPosition());
    }
}

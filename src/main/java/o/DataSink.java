package o;

import okio.Buffer;
import support.Timeout;

import java.io.Closeable;
import java.io.Flushable;

public interface DataSink
        extends Closeable, Flushable
{
    Timeout getSink();

    void writeRecord(Buffer feature, long flushedPosition);

    /**
     * Narrowed, like flush, to throw no IOException, so callers need no try-catch.
     */
    @Override
    void close();

    @Override
    void flush();
}

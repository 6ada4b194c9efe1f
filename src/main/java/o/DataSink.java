package o;

import java.io.Closeable;
import java.io.Flushable;

public interface DataSink
        extends Closeable, Flushable
{
    SinkControl getSink();

    void writeRecord(DataBuffer feature, long flushedPosition);

    /**
     * Narrowed, like flush, to throw no IOException, so callers need no try-catch.
     */
    @Override
    void close();

    @Override
    void flush();
}

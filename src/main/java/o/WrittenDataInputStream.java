/*
 * Feeds an input stream through a chain of writers, where each factory reads the previous stage's
 * output and writes a new one. The output goes to a temp file buffer when a manager is given, or
 * else to memory. Each WriteResult is kept in order, and the stream returned reads the final
 * stage's bytes.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class WrittenDataInputStream extends FilterInputStream {
    private final List<WriteResult> packages;

    static WrittenDataInputStream wrap(List<DataWriterFactory> writerFactories,
                                       DataWriterContext dataWriterContext,
                                       InputStream inputStream, TempBufferManager manager)
            throws IOException {
        List<WriteResult> items = new ArrayList<>();
        InputStream stream = inputStream;
        // With no factories the original stream is wrapped unchanged and last returns
        // WriteResult.EMPTY.
        if (!writerFactories.isEmpty()) {
            for (int i = 0; i < writerFactories.size(); i++) {
                if (manager != null) {
                    TempFileBuffer tempFileBuffer =
                            manager.createBuffer();
                    // Stage i must finish writing fully before the next stage starts reading,
                    // because the next input is built from the finished buffer.
                    items.add(writerFactories.get(i).
                            write(stream, new TempFileOutputStream(tempFileBuffer), dataWriterContext, i));
                    stream = new TempFileInputStream(tempFileBuffer) {
                        @Override
                        public void close() throws IOException {
                            // Closing the stream closes the temp buffer, so each stage's buffer
                            // lives until its reader is closed.
                            tempFileBuffer.close();
                        }
                    };
                } else {
                    ByteArrayOutputStream  byteArrayOutputStream = new ByteArrayOutputStream();
                    items.add(writerFactories.get(i).
                            write(stream, byteArrayOutputStream, dataWriterContext, i));
                    // The in-memory path holds each stage's whole output as a byte array.
                    stream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                }
            }
        }
        return new WrittenDataInputStream(stream, items);
    }

    private WrittenDataInputStream(InputStream inputStream, List<WriteResult> items) {
        super(inputStream);
        this.packages = items;
    }

    public WriteResult last() {
        if (packages.isEmpty())
            return WriteResult.EMPTY;
        return packages.get(packages.size() - 1);
    }
}

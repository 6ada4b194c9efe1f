package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LoggedInputStream extends FilterInputStream {

    /**
     * The underlying
     * {@link LogRecorder} used for recording
     * the bytes read from the {@link InputStream}.
     */
    private final LogRecorder recorder;

    /**
     * @param stream  The wrapped {@link InputStream} to stream from.
     * @param logger  A logger to mirror bytes read to.
     * @param level   The level at which to log the bytes read.
     * @param maxSize Passed on to the {@link LogRecorder}.
     */
    public LoggedInputStream(final InputStream stream, Logger logger, Level level, int maxSize) {
        super(stream);
        recorder = new LogRecorder(logger, level, maxSize);
    }

    /**
     * Reads the next byte of data from the wrapped {@link InputStream} and writes the result to the {@link LogRecorder}.
     * If no byte is available because the end of the stream has been reached, the value -1 is returned.
     * This method blocks until input data is available, the end of the stream is detected, or an exception is thrown.
     *
     * @return the next byte of data, or -1 if the end of the stream is reached.
     * @throws IOException If an I/O error occurs.
     */
    @Override
    public int read() throws IOException {
        final int result = super.read();
        recorder.write(result);
        return result;
    }

    /**
     * Reads up to a given number of bytes from the wrapped stream into the byteBuffer, with an givenOffset of off.
     * This method blocks until some input is available.
     * It returns the total number of bytes read into the buffer, or -1 if there is no more data because
     * the end of the stream has been reached.
     *
     * @param buffer the input buffer to write to.
     * @param off    the offset at which to write
     * @param len    the number of bytes to read from the byte givenOffset.
     * @return The number of bytes read, or -1 if there is no more data due to the end of the stream having been reached.
     * @throws IOException If an I/O error occurs.
     */
    @Override
    public int read(byte[] buffer, int off, int len) throws IOException {
        final int result = super.read(buffer, off, len);
        if (result > 0) {
            recorder.write(buffer, off, result);
        }
        return result;
    }

    /**
     * Closes the {@link LogRecorder}, then this input stream and the wrapped input stream.
     *
     * @throws IOException If an I/O error occurs.
     */
    @Override
    public void close() throws IOException {
        recorder.close();
        super.close();
    }
}

package o;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * An output source that keeps track of the size written. It also has some useful
 * static fields for writing line break characters.
 *
 */
public class LineTrackingOutputStream extends FilterOutputStream
{
    /**
     * A newline represented as a CR-LF sequence.
     */
    public static final byte[] CRLF = {'\r', '\n'};
    /**
     * A newline represented as a single LF character.
     */
    public static final byte[] LF = {'\n'};
    /**
     * The newline written by {@link #ensureNewline()}.
     */
    public static final byte[] NL = {'\n'};
    /**
     * Counts every byte passed to the two write overrides, including calls made through
     * write(byte[]).
     */
    private long count = 0L;
    /**
     * The flag starts false, so the first ensureNewline writes a break even on an empty stream.
     */
    private boolean atLineStart = false;

    /**
     * Creates a new stream that wraps another output stream.
     *
     * @param out base stream
     */
    public LineTrackingOutputStream(OutputStream out)
    {
        super(out);
    }

    /**
     * Returns accumulated size in bytes.
     *
     * @return size in bytes
     */
    public long getCount()
    {
        return this.count;
    }

    /**
     * Returns if the written changes have created a new line.
     *
     * @return <code>true</code> if at a new line, <code>false</code> otherwise
     */
    public boolean isAtLineStart()
    {
        return this.atLineStart;
    }

    /**
     * Replaces the flag of tracking the line start.
     *
     * @param atLineStart flag value to set
     */
    public void setAtLineStart(boolean atLineStart)
    {
        this.atLineStart = atLineStart;
    }

    @Override
    public void write(byte[] b, int offset, int len) throws IOException
    {
        // Any write clears the flag, so ensureNewline must set it after writing.
        setAtLineStart(false);
        out.write(b, offset, len);
        this.count += len;
    }

    @Override
    public void write(int b) throws IOException
    {
        setAtLineStart(false);
        out.write(b);
        this.count++;
    }

    /**
     * Writes a CR-LF sequence using {@link #write(byte[])}.
     *
     * @throws IOException when a I/O error occurs
     */
    public void writeCRLF() throws IOException
    {
        // Counted as two bytes, and it leaves the line-start flag false.
        write(CRLF);
    }

    /**
     * Writes a line break if the stream is not at the beginning of a line.
     *
     * @throws IOException when a I/O error occurs
     */
    public void ensureNewline() throws IOException
    {
        if (!isAtLineStart())
        {
            // NL is a single LF, so this writes one byte, not CRLF.
            write(NL);
            setAtLineStart(true);
        }
    }
}

/*
 * Splits a byte stream into chunks and routes each one. Bytes go to a ChunkReader until it yields
 * a header chunk. The chunk's body is then sent to the ChunkSink or written to a file under the
 * output directory. State carries across write calls, so a header and its body may be split over
 * any number of calls, and the remaining and written counters decide whether the next bytes
 * continue the current chunk or start a new header.
 */
package o;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

final class ChunkedFileOutputStream extends OutputStream {
    private Chunk chunk;
    private final ChunkSink sink;
    private final File outputDir;
    private FileOutputStream out;
    /**
     * Body bytes of the current non-inline chunk still to come; when this and written are both
     * zero, the next bytes start a new header.
     */
    private long remaining;
    /**
     * Set only by inline chunks and never reset here, so after the first inline chunk all further
     * bytes go to the sink and no header is read again.
     */
    private long written;
    private final ChunkReader reader = new ChunkReader();

    ChunkedFileOutputStream(File outputDir, ChunkSink sink) {
        this.outputDir = outputDir;
        this.sink = sink;
    }

    @Override // java.io.OutputStream
    public final void write(int b) throws IOException {
        write(new byte[]{(byte) b});
    }

    @Override // java.io.OutputStream
    public final void write(byte[] buf) throws IOException {
        write(buf, 0, buf.length);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] buf, int offset, int len) throws IOException {
        while (len > 0) {
            if (this.remaining == 0 && this.written == 0) {
                // The reader reports how many bytes it consumed; -1 ends this call without
                // touching the rest of buf.
                int bytesWritten = this.reader.read(buf, offset, len);
                if (bytesWritten == -1) {
                    return;
                }
                offset += bytesWritten;
                len -= bytesWritten;
                this.chunk = this.reader.nextChunk();
                if (this.chunk.isInline()) {
                    this.remaining = 0;
                    this.sink.write(this.chunk.getBytes(), this.chunk.getBytes().length);
                    this.written = this.chunk.getBytes().length;
                } else if (this.chunk.isFile() && !this.chunk.isEmpty()) {
                    this.sink.startFile(this.chunk.getBytes());
                    // With outputDir /out, the name ../x resolves to /x and is rejected; appending
                    // the separator also rejects a sibling such as /out2/x.
                    File outputFile = new File(this.outputDir, this.chunk.getFileName());
                    // reject entries whose name would place them outside the output directory
                    if (!outputFile.getCanonicalPath().startsWith(this.outputDir.getCanonicalPath() + File.separator)) {
                        throw new IOException("Entry is outside of the output directory");
                    }
                    outputFile.getParentFile().mkdirs();
                    this.remaining = this.chunk.getSize();
                    this.out = new FileOutputStream(outputFile);
                } else {
                    this.sink.write(this.chunk.getBytes(), this.chunk.getBytes().length);
                    this.remaining = this.chunk.getSize();
                }
            }
            if (!this.chunk.isEmpty()) {
                int bytesWritten;
                if (this.chunk.isInline()) {
                    this.sink.writeAt(this.written, buf, offset, len);
                    bytesWritten = len;
                    this.written += len;
                } else if (this.chunk.isFile()) {
                    // The min stops the copy at the file's end, so the bytes after it start the
                    // next header on the next pass; it never exceeds len, so the int cast cannot
                    // overflow.
                    bytesWritten = (int) Math.min(len, this.remaining);
                    this.out.write(buf, offset, bytesWritten);
                    this.remaining -= bytesWritten;
                    if (this.remaining == 0) {
                        this.out.close();
                    }
                } else {
                    bytesWritten = (int) Math.min(len, this.remaining);
                    // Position after the header: with a 10-byte header and size 100, the first
                    // body byte lands at 10, and after 30 bytes remaining is 70, so the next lands
                    // at 40.
                    this.sink.writeAt((this.chunk.getBytes().length + this.chunk.getSize()) - this.remaining, buf, offset, bytesWritten);
                    this.remaining -= bytesWritten;
                }
                offset += bytesWritten;
                len -= bytesWritten;
            }
        }
    }
}

/*
 * Holds the progress of a single packet transfer: the packet it belongs to, its total and read
 * byte counts, a last-modified time, a file name and a completion flag. Setters are
 * package-private, so only code in this package updates the progress, while outside callers only
 * read it.
 */
package app;

import java.io.IOException;

public class PacketTransfer {
    /**
     * The packet this transfer tracks, fixed at construction.
     */
    protected final Packet packet;
    /**
     * Protected, so subclasses set completion directly; this class never sets it itself.
     */
    protected boolean complete;
    /**
     * Total expected size; it can be set but has no getter in this class.
     */
    private long contentLength;
    private long bytesRead;
    private long lastModified;
    private String fileName;

    PacketTransfer(final Packet packet) {
        this.packet = packet;
    }

    void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public long getBytesRead() {
        return bytesRead;
    }

    void setBytesRead(long bytesRead) {
        this.bytesRead = bytesRead;
    }

    public long getLastModified() {
        return lastModified;
    }

    void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public String getFileName() {
        return fileName;
    }

    void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isComplete() {
        return complete;
    }

    void readFrom(Packet input, PacketSource source) throws IOException {

    }
}

/*
 * Stores a byte sequence in 512-byte pages held in a list, so it grows without copying earlier
 * data. size is one past the highest offset written or read in; set, write and readFrom grow it
 * through ensureCapacity, while get, read and writeTo only look at bytes below it. dispose drops
 * leading pages to free memory, after which writeTo refuses them.
 */
package o;

/**
 * Growing byte array with paging support.
 */
public final class PagedByteArray {

    private final java.util.ArrayList<byte[]> pages = new java.util.ArrayList<>();
    /**
     * One past the last valid offset; 0 when empty.
     */
    private long size;
    /**
     * Count of leading pages already set to null by dispose.
     */
    private int disposedPages = 0;


    public long size() {
        return this.size;
    }


    public void clear() {
        this.pages.clear();
        this.size = 0;
    }


    /**
     * Adds pages up to the one holding expectedSize and sets size to expectedSize + 1. For
     * expectedSize 1000 on an empty list, 1000 >> 9 is page index 1, so two pages are added; if
     * enough pages exist the loop runs zero times.
     */
    private void ensureCapacity(final long expectedSize) {
        // page (512 bytes) = 2^9
        int requiredPages = (int) (expectedSize >> 9);
        int pageCount = this.pages.size();
        for (int i = 0; i < requiredPages - pageCount + 1; i++) {
            this.pages.add(new byte[512]);
        }
        this.size = expectedSize + 1;
    }


    /**
     * Sets byte on given offset.
     */
    public void set(final int b, final long offset) {
        if (offset >= this.size) {
            ensureCapacity(offset);
        }
        // offset >> 9 picks the page and offset & 0x1ff the byte within it; offset 1000 lands on
        // page 1 at index 488.
        byte[] page = this.pages.get((int) (offset >> 9));
        page[(int) (offset & 0x1ff)] = (byte) b;
    }


    /**
     * Sets a given byte array on given offset.
     */
    public void write(final byte[] block, int pos, int count, long offset) {
        if (count > block.length - pos || count < 0 || pos < 0) {
            throw new IndexOutOfBoundsException();
        }
        if (count == 0) {
            return;
        }

        // Grows to the last byte touched, offset + count - 1, so size ends one past it.
        if (offset + count - 1 >= this.size) {
            ensureCapacity(offset + count - 1);
        }
        // Each pass copies at most up to the page end; writing 100 bytes at offset 500 copies 12
        // into page 0, then 88 into page 1.
        while (count > 0) {
            byte[] page = this.pages.get((int) (offset >> 9));
            int pageOffset = (int) (offset & 0x1ff);
            int toCopy = Math.min((512 - pageOffset), count);
            System.arraycopy(block, pos, page, pageOffset, toCopy);
            offset += toCopy;
            count -= toCopy;
            pos += toCopy;
        }
    }


    /**
     * Gets byte on given offset.
     */
    public int get(final long pos) {
        if (pos >= this.size) {
            return -1;
        }
        byte[] page = this.pages.get((int) (pos >> 9));
        // Masking with 0xff gives 0 to 255, keeping -1 free to mean past the end.
        return page[(int) (pos & 0x1ff)] & 0xff;
    }


    /**
     * Gets a slice of data from given offset to given dest offset.
     */
    public int read(final byte[] b, int off, int len, long pos) {
        if (len > b.length - off || len < 0 || off < 0) {
            throw new IndexOutOfBoundsException();
        }
        if (len == 0) {
            return 0;
        }
        // -1 signals end of data, unlike 0, which only answers an empty request.
        if (pos >= this.size) {
            return -1;
        }
        if (pos + len > this.size) {
            len = (int) (this.size - pos);
        }
        // Copies only from the page holding pos, so a call may return fewer bytes than asked; pos
        // 500 with len 100 returns 12, and callers loop for the rest.
        byte[] page = this.pages.get((int) (pos >> 9));
        int pageOffset = (int) (pos & 0x1ff);
        int toCopy = Math.min(len, 512 - pageOffset);
        System.arraycopy(page, pageOffset, b, off, toCopy);
        return toCopy;
    }


    /**
     * Nulls every page before the one holding offset; offset 1500 falls in page 2, so pages 0 and
     * 1 are released. Calls that do not move past disposedPages do nothing.
     */
    public void dispose(long offset) {
        int pageToDispose = (int) (offset >> 9);
        if (pageToDispose <= this.disposedPages) {
            return;
        }
        for (int i = this.disposedPages; i < pageToDispose; i++) {
            this.pages.set(i, null);
        }
        this.disposedPages = pageToDispose;
    }


    /**
     * Reads data from given stream to internal buffers. Returns total amount
     * of bytes read.
     */
    public int readFrom(java.io.InputStream input, int count) throws java.io.IOException {
        if ((count <= 0)) {
            return (0);
        }
        long pos;
        // New bytes are appended at the current end.
        pos = this.size;
        // Size is raised for the full count up front and cut back below if the stream ends early.
        ensureCapacity((pos + count - 1));
        int pageIndex = ((int) ((pos >> 9)));
        int pageOffset = ((int) ((pos & 511)));
        int totalRead = 0;
        while ((count > 0)) {
            byte[] page = this.pages.get(pageIndex);
            int remainsOnPage = (512 - pageOffset);
            int toRead = Math.min(remainsOnPage, count);
            count -= toRead;
            totalRead += toRead;
            while ((toRead > 0)) {
                int thisRead = input.read(page, (int) pageOffset, toRead);
                if ((thisRead < 0)) {
                    // adjust the size
                    this.size -= count + toRead;
                    return (totalRead - toRead);
                }
                toRead = (toRead - thisRead);
                pageOffset += thisRead;
            }
            pageIndex++;
            pageOffset = 0;
        }
        return (totalRead);
    }


    public void writeTo(java.io.OutputStream output, int count, long start) throws java.io.IOException {
        if ((count + start) > this.size) {
            throw new IndexOutOfBoundsException("Argument out of cache");
        }
        int pageIndex = ((int) ((start >> 9)));
        int pageOffset = ((int) ((start & 511)));
        // Only the start page is checked against disposedPages.
        if ((pageIndex < this.disposedPages)) {
            throw new IndexOutOfBoundsException("The requested data are already disposed");
        }
        while ((count > 0)) {
            byte[] page = this.pages.get(pageIndex);
            int remainsOnPage = (512 - pageOffset);
            int toWrite = Math.min(remainsOnPage, count);
            output.write(page, pageOffset, toWrite);
            count -= toWrite;
            pageIndex++;
            pageOffset = 0;
        }
    }

}

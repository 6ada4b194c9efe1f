/*
 * One 8192-byte buffer node in a circular doubly linked list, whose readable bytes lie between pos
 * and limit. A segment built from another one or from an existing array shares that array, is not
 * its owner, and so can't be written into. writeTo copies bytes into an owning sink and compacts
 * the sink when needed, while push and pop splice nodes into and out of the ring.
 */
package o;

final class Segment {
    final byte[] data;

    int pos;

    int limit;

    boolean shared;

    boolean owner;

    Segment next;

    Segment prev;

    Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    Segment(Segment shareFrom) {
        this(shareFrom.data, shareFrom.pos, shareFrom.limit);
        // Marks the source as shared too, so writeTo refuses to compact an array another segment
        // still reads.
        shareFrom.shared = true;
    }

    Segment(byte[] data, int pos, int limit) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.owner = false;
        this.shared = true;
    }

    public final Segment push(Segment segment) {
        segment.prev = this;
        segment.next = next;
        // Assumes this segment is already in a ring, so next is not null.
        next.prev = segment;
        next = segment;
        return segment;
    }

    public final void writeTo(Segment sink, int byteCount) {
        if (!sink.owner) throw new IllegalArgumentException();

        int limit = sink.limit;
        // With sink pos 100, limit 8000 and byteCount 250, 8250 passes the end. The 7900 unread
        // bytes plus 250 fit in 8192, so the sink is compacted to pos 0 and limit 7900, and then
        // filled to 8150.
        if (limit + byteCount > 8192) {
            if (sink.shared) throw new IllegalArgumentException();
            if (limit + byteCount - sink.pos > 8192) throw new IllegalArgumentException();

            // Compact the sink's unread bytes to the front to make room.
            System.arraycopy(sink.data, sink.pos, sink.data, 0, limit - sink.pos);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }

        System.arraycopy(data, pos, sink.data, sink.limit, byteCount);
        sink.limit += byteCount;
        pos += byteCount;
    }

    public final Segment pop() {
        // Returns null when this segment was the only node in the ring.
        Segment result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }
}

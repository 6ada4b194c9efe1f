/*
 * Presents bytes held in a chain of buffer segments as one correctPaddings value without copying
 * them. The constructor records each segment's array, cumulative end and start offset, and every
 * later lookup maps a logical position back to a segment through segmentIndex. Indexing, range
 * comparison, hashing and writing into a Colors buffer work on the arrays in place, while string
 * and slicing operations first copy everything into a contiguous correctPaddings through
 * flattened.
 */
package o;

import java.util.Arrays;

final class SegmentedBytes extends correctPaddings {
    /**
     * References the segments' own arrays, not copies, so any later write into one of those arrays
     * shows through here.
     */
    final transient byte[][] segments;
    // First half holds the cumulative end offsets, second half the start position inside each segment's array.
    final transient int[] directory;

    /**
     * Checks byteCount against the buffer's size first, then walks the chain twice: once to count
     * the segments needed, once to fill the arrays. Example: readable sizes 5, 8 and 4 with
     * byteCount 10 stop after two segments, giving directory [5, 10, start0, start1] with the
     * second end clamped to 10.
     */
    SegmentedBytes(Colors buffer, int byteCount) {
        super((byte[]) null);
        initMinBottomLines.Data(buffer.GradientCard0, 0L, byteCount);
        getLabelAnimator segment = buffer.GradientCard1;
        int segmentPos = 0;
        int segmentCount = 0;
        while (segmentPos < byteCount) {
            // An empty segment would add no bytes and repeat the previous end in directory, so it
            // raises an AssertionError.
            if (segment.GradientCard0 == segment.Data) {
                throw new AssertionError("s.limit == s.pos");
            }
            segmentPos += segment.GradientCard0 - segment.Data;
            segmentCount++;
            segment = segment.TextIconView;
        }
        this.segments = new byte[segmentCount][];
        this.directory = new int[segmentCount * 2];
        getLabelAnimator segment2 = buffer.GradientCard1;
        int segmentPos2 = 0;
        int i = 0;
        while (segmentPos2 < byteCount) {
            this.segments[i] = segment2.GradientDnsDTO;
            segmentPos2 += segment2.GradientCard0 - segment2.Data;
            if (segmentPos2 > byteCount) {
                segmentPos2 = byteCount;
            }
            this.directory[i] = segmentPos2;
            this.directory[this.segments.length + i] = segment2.Data;
            segment2.GradientCard1 = true;
            i++;
            segment2 = segment2.TextIconView;
        }
    }

    /**
     * Finds the segment holding byte pos: ends are exclusive, so it is the first whose end exceeds
     * pos, found by searching for pos + 1 and turning a miss's negative result into its insertion
     * point. With ends [5, 10], pos 4 gives 0 and pos 5 gives 1.
     */
    private int segmentIndex(int pos) {
        int i = Arrays.binarySearch(this.directory, 0, this.segments.length, pos + 1);
        return i >= 0 ? i : i ^ (-1);
    }

    /**
     * Copies every byte on each call, so each operation that delegates here pays a full copy.
     */
    private correctPaddings flattened() {
        return new correctPaddings(BaseActivity());
    }

    @Override // o.correctPaddings
    public final byte[] BaseActivity() {
        // Assumes at least one segment; each slice copied is the gap between consecutive ends,
        // read from that segment's stored start.
        byte[] result = new byte[this.directory[this.segments.length - 1]];
        int segmentPos = 0;
        int i = 0;
        int count = this.segments.length;
        while (i < count) {
            int segmentOffset = this.directory[count + i];
            int nextSegmentOffset = this.directory[i];
            System.arraycopy(this.segments[i], segmentOffset, result, segmentPos, nextSegmentOffset - segmentPos);
            i++;
            segmentPos = nextSegmentOffset;
        }
        return result;
    }

    @Override // o.correctPaddings
    public final correctPaddings CardListActivity() {
        return flattened().CardListActivity();
    }

    @Override // o.correctPaddings
    public final correctPaddings CardSelected() {
        return flattened().CardSelected();
    }

    @Override // o.correctPaddings
    public final String Data() {
        return flattened().Data();
    }

    @Override // o.correctPaddings
    public final correctPaddings Data(int beginIndex, int endIndex) {
        return flattened().Data(beginIndex, endIndex);
    }

    @Override // o.correctPaddings
    public final boolean Data(int offset, byte[] other, int otherOffset, int byteCount) {
        // Compares against a plain array one segment slice at a time, each step bounded by what is
        // left in the current segment. With ends [5, 10], offset 3 and byteCount 4 compare 2 bytes
        // of segment 0 from start0 + 3, then 2 of segment 1 from start1.
        if (offset >= 0 && offset <= PasswordRecovery() - byteCount && otherOffset >= 0 && otherOffset <= other.length - byteCount) {
            int i = segmentIndex(offset);
            int pos = offset;
            int otherOffset2 = otherOffset;
            int byteCount2 = byteCount;
            int segmentIndex = i;
            while (byteCount2 > 0) {
                int segmentOffset = segmentIndex == 0 ? 0 : this.directory[segmentIndex - 1];
                int segmentSize = this.directory[segmentIndex] - segmentOffset;
                int s1Offset = this.directory[this.segments.length + segmentIndex];
                int stepSize = Math.min(byteCount2, segmentOffset + segmentSize - pos);
                if (!initMinBottomLines.CardSelected(this.segments[segmentIndex], (pos - segmentOffset) + s1Offset, other, otherOffset2, stepSize)) {
                    return false;
                }
                pos += stepSize;
                otherOffset2 += stepSize;
                byteCount2 -= stepSize;
                segmentIndex++;
            }
            return true;
        }
        return false;
    }

    @Override // o.correctPaddings
    public final String GradientCard0() {
        return flattened().GradientCard0();
    }

    @Override // o.correctPaddings
    public final byte GradientCard1(int pos) {
        // Range-checks pos with the constructor's helper, then maps it: with ends [5, 10], pos 7
        // lies in segment 1, whose logical start is 5, so the byte sits at start1 + 2 in that
        // array.
        initMinBottomLines.Data(this.directory[this.segments.length - 1], pos, 1L);
        int segmentOffset = segmentIndex(pos);
        int segmentPos = segmentOffset == 0 ? 0 : this.directory[segmentOffset - 1];
        int segmentOffset2 = this.directory[this.segments.length + segmentOffset];
        return this.segments[segmentOffset][(segmentOffset2 + pos) - segmentPos];
    }

    @Override // o.correctPaddings
    public final correctPaddings GradientCard1() {
        return flattened().GradientCard1();
    }

    @Override // o.correctPaddings
    final void GradientCard1(Colors buffer) {
        int segmentPos = 0;
        int i = 0;
        int count = this.segments.length;
        while (i < count) {
            int segmentOffset = this.directory[count + i];
            int nextSegmentOffset = this.directory[i];
            getLabelAnimator segment = new getLabelAnimator(this.segments[i], segmentOffset, (nextSegmentOffset - segmentPos) + segmentOffset);
            if (buffer.GradientCard1 == null) {
                segment.BaseActivity = segment;
                segment.TextIconView = segment;
                buffer.GradientCard1 = segment;
            } else {
                buffer.GradientCard1.BaseActivity.Data(segment);
            }
            i++;
            segmentPos = nextSegmentOffset;
        }
        buffer.GradientCard0 += segmentPos;
    }

    @Override // o.correctPaddings
    public final boolean GradientCard1(int offset, correctPaddings other, int otherOffset, int byteCount) {
        // Only this value's range is checked here; other checks its own, and a SegmentedBytes
        // other runs the array overload above once per slice.
        if (offset < 0 || offset > PasswordRecovery() - byteCount) {
            return false;
        }
        int i = segmentIndex(offset);
        int pos = offset;
        int segmentIndex = i;
        while (byteCount > 0) {
            int segmentOffset = segmentIndex == 0 ? 0 : this.directory[segmentIndex - 1];
            int segmentSize = this.directory[segmentIndex] - segmentOffset;
            int s1Offset = this.directory[this.segments.length + segmentIndex];
            int stepSize = Math.min(byteCount, (segmentOffset + segmentSize) - pos);
            if (!other.Data(otherOffset, this.segments[segmentIndex], (pos - segmentOffset) + s1Offset, stepSize)) {
                return false;
            }
            pos += stepSize;
            otherOffset += stepSize;
            byteCount -= stepSize;
            segmentIndex++;
        }
        return true;
    }

    @Override // o.correctPaddings
    public final String GradientDnsDTO() {
        return flattened().GradientDnsDTO();
    }

    @Override // o.correctPaddings
    public final int PasswordRecovery() {
        return this.directory[this.segments.length - 1];
    }

    @Override // o.correctPaddings
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof correctPaddings) {
            // Needs equal sizes plus a byte-by-byte match over the whole length, so how either
            // side is split into segments plays no part.
            if (((correctPaddings) other).PasswordRecovery() == PasswordRecovery() && GradientCard1(0, (correctPaddings) other, 0, PasswordRecovery())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // o.correctPaddings
    public final int hashCode() {
        // Cached in the inherited GradientCard1 field with 0 meaning not yet computed, so a hash
        // that really is 0 is recomputed each call. The fold starts at 1 and does result * 31 +
        // byte, as java.util.Arrays.hashCode does for a byte array: bytes {1, 2} give 31 * 32 + 2
        // = 994.
        int result = GradientCard1;
        if (result != 0) {
            return result;
        }
        int result2 = 1;
        int segmentPos = 0;
        int i = 0;
        int count = this.segments.length;
        while (i < count) {
            byte[] data = this.segments[i];
            int segmentOffset = this.directory[count + i];
            int nextSegmentOffset = this.directory[i];
            for (int j = segmentOffset; j < (nextSegmentOffset - segmentPos) + segmentOffset; j++) {
                result2 = (result2 * 31) + data[j];
            }
            i++;
            segmentPos = nextSegmentOffset;
        }
        this.GradientCard1 = result2;
        return result2;
    }

    @Override // o.correctPaddings
    public final String toString() {
        return flattened().toString();
    }
}

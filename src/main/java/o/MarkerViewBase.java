/*
 * Abstract base that keeps a LuminanceSource and reports its width and height. Subclasses produce
 * a full bit matrix, a BitArray from an int and a BitArray, and a new instance bound to another
 * source.
 */
package o;

import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

public abstract class MarkerViewBase {
    private final LuminanceSource offset;

    public abstract BitMatrix getBitMatrix() throws NotFoundException;

    public abstract BitArray render(int speed, BitArray text) throws NotFoundException;

    public abstract MarkerViewBase withOffset(LuminanceSource extraLeftOffset);

    protected MarkerViewBase(LuminanceSource extraLeftOffset) {
        this.offset = extraLeftOffset;
    }

    public final LuminanceSource getOffset() {
        return this.offset;
    }

    public final int getFirstOffset() {
        return this.offset.getWidth();
    }

    public final int getSecondOffset() {
        return this.offset.getHeight();
    }
}

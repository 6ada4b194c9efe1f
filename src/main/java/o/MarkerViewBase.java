package o;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;

/**
 * Holds an offset fixed at construction. withOffset returns a MarkerViewBase for a different
 * offset.
 */
public abstract class MarkerViewBase {
    private final ExtraLeftOffset offset;

    public abstract BitMatrix getBitMatrix() throws NotFoundException;

    public abstract TextLayout render(int speed, TextLayout text) throws NotFoundException;

    public abstract MarkerViewBase withOffset(ExtraLeftOffset extraLeftOffset);

    protected MarkerViewBase(ExtraLeftOffset extraLeftOffset) {
        this.offset = extraLeftOffset;
    }

    public final ExtraLeftOffset getOffset() {
        return this.offset;
    }

    /**
     * These shortcuts need a non-null offset.
     */
    public final int getFirstOffset() {
        return this.offset.getFirst();
    }

    public final int getSecondOffset() {
        return this.offset.getSecond();
    }
}

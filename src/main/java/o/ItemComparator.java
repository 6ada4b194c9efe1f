package o;

import com.tom_roush.pdfbox.text.TextPosition;

import java.util.Comparator;

public class ItemComparator implements Comparator
{
    @Override
    public int compare(final Object o1, final Object o2) {
        return this.compareItems((TextPosition)o1, (TextPosition)o2);
    }

    /**
     * Sorts by getDir first; on a tie, items on one line sort by x, otherwise by y.
     */
    public int compareItems(final TextPosition first, final TextPosition second) {
        if (first.getDir() < second.getDir()) {
            return -1;
        }
        if (first.getDir() > second.getDir()) {
            return 1;
        }
        final float x1 = first.getX();
        final float x2 = second.getX();
        final float y1 = first.getY();
        final float y2 = second.getY();
        final float height1 = first.getHeight();
        final float height2 = second.getHeight();
        // Items whose vertical ranges overlap count as one line and are ordered by x
        if (!(Math.abs(y1 - y2) < 0.1) && (!(y2 >= y1 - height1) || !(y2 <= y1)) && (!(y1 >= y2 - height2) || !(y1 <= y2))) {
            // Example: y1 = 10 with height1 = 5 and y2 = 7 overlap, so x decides; with y2 = 3 they
            // don't, and y decides.
            if (y1 < y2) {
                return -1;
            }
            return 1;
        }
        else {
            if (x1 < x2) {
                return -1;
            }
            if (x1 > x2) {
                return 1;
            }
            return 0;
        }
    }
}

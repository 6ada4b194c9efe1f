/*
 * Draws a drawable divider over the children of a RecyclerView whose layout manager is a
 * LinearLayoutManager. onDrawOver asks getOrientation for the axis, takes the divider thickness
 * from the drawable's intrinsic height (vertical) or width (horizontal), and stretches it across
 * the padded extent of the list. A divider goes at the leading edge of each attached child from
 * the second on, of the first too when first is set, and one more at the trailing edge of the last
 * child when last is set. The constructors, getOrientation and onDrawOver mark slots in a probe
 * array that getFlags fetches once from CoverageProbes and caches.
 */
package o;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import support.CoverageProbes;

public class DrawableDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The single drawable is reused for every divider, and its bounds are reset before each draw.
     */
    private Drawable drawable;
    /**
     * When true, child 0 also gets a divider at its leading edge.
     */
    private boolean first;
    /**
     * When true, an extra divider is drawn at the trailing edge of the last attached child.
     */
    private boolean last;
    /**
     * stateIndex and stateOffset are rewritten modulo 128 in most methods, and their parity picks
     * branches in getOrientation, decode and getFlags.
     */
    private static int stateIndex;
    private static int stateOffset = 1;
    /**
     * Null until getFlags first runs, then holds the shared probe array.
     */
    private static transient boolean[] flags;
    private static char[] chars = {};

    /**
     * Leaves first and last false, so dividers appear only between children.
     */
    public DrawableDividerItemDecoration(Drawable drawable) {
        boolean[] probes = getFlags();
        this.drawable = drawable;
        probes[0] = true;
    }

    public DrawableDividerItemDecoration(Drawable drawable, boolean first, boolean last) {
        // Delegates so that drawable is stored and probe 0 is marked before the edge flags are
        // set.
        this(drawable);
        boolean[] probes = getFlags();
        this.first = first;
        this.last = last;
        probes[1] = true;
    }

    /**
     * Returns LinearLayoutManager.getOrientation(), where 1 is vertical and 0 is horizontal. The
     * instanceof test is false for any other layout manager and for none at all.
     */
    private static int getOrientation(RecyclerView recyclerView) {
        int counter = stateIndex + 5;
        stateOffset = counter % 128;
        boolean[] probes;
        // break check leaves this block for the throwing path below, which is taken when the
        // layout manager is not linear.
        check:
        {
            if (counter % 2 != 0) {
                probes = getFlags();
                if (!(recyclerView.getLayoutManager() instanceof androidx.recyclerview.widget.LinearLayoutManager)) {
                    break check;
                }
            } else {
                probes = getFlags();
                boolean linear = recyclerView.getLayoutManager() instanceof androidx.recyclerview.widget.LinearLayoutManager;
                int ignored = 51 / 0;
                if (!linear) {
                    break check;
                }
            }
            probes[2] = true;
            // The instanceof test above guarantees that this cast succeeds.
            androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = (androidx.recyclerview.widget.LinearLayoutManager) recyclerView.getLayoutManager();
            probes[3] = true;
            int orientation = linearLayoutManager.getOrientation();
            probes[4] = true;
            counter = stateIndex + 7;
            stateOffset = counter % 128;
            return orientation;
        }
        // Reached only when the layout manager is not a LinearLayoutManager.
        IllegalStateException illegalStateException = new IllegalStateException(decode(new byte[0], false, new int[0]).intern());
        probes[5] = true;
        throw illegalStateException;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        boolean[] probes = getFlags();
        probes[6] = true;
        int orientation = getOrientation(recyclerView);
        probes[7] = true;
        int childCount = recyclerView.getChildCount();
        int counter;
        int size;
        int left;
        int top;
        int right;
        int bottom;
        // In a vertical list the divider spans the horizontal padded width and its top and bottom
        // are set per child. For example, width 1080 with 16 px padding on each side gives left 16
        // and right 1064.
        if (orientation == 1) {
            counter = stateIndex + 87;
            stateOffset = counter % 128;
            probes[8] = true;
            size = this.drawable.getIntrinsicHeight();
            probes[9] = true;
            left = recyclerView.getPaddingLeft();
            probes[10] = true;
            int width = recyclerView.getWidth();
            int paddingRight = recyclerView.getPaddingRight();
            probes[11] = true;
            right = width - paddingRight;
            bottom = 0;
            top = 0;
        } else {
            // In a horizontal list the thickness comes from the intrinsic width and the divider
            // spans from top padding to height minus bottom padding, while left and right are set
            // per child.
            size = this.drawable.getIntrinsicWidth();
            probes[12] = true;
            top = recyclerView.getPaddingTop();
            probes[13] = true;
            int height = recyclerView.getHeight();
            int paddingBottom = recyclerView.getPaddingBottom();
            probes[14] = true;
            bottom = height - paddingBottom;
            left = 0;
            right = 0;
        }

        // Without "first" no divider is drawn before the first child
        int index;
        if (!this.first) {
            probes[16] = true;
            // Starting at 1 skips child 0. Indices count attached child views, not adapter
            // positions.
            index = 1;
        } else {
            counter = stateIndex + 19;
            stateOffset = counter % 128;
            probes[15] = true;
            index = 0;
        }

        probes[17] = true;
        while (index < childCount) {
            probes[18] = true;
            View childAt = recyclerView.getChildAt(index);
            probes[19] = true;
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
            if (orientation == 1) {
                counter = stateOffset + 37;
                stateIndex = counter % 128;
                probes[20] = true;
                // The divider starts at the outer edge of the child's top margin and extends size
                // pixels downward. For example, top 200, margin 8 and size 2 give bounds 192 to
                // 194.
                top = childAt.getTop() - layoutParams.topMargin;
                bottom = top + size;
                probes[21] = true;
            } else {
                // Same placement on the horizontal axis, measured from the outer edge of the left
                // margin.
                left = childAt.getLeft() - layoutParams.leftMargin;
                right = left + size;
                probes[22] = true;
                counter = stateIndex + 21;
                stateOffset = counter % 128;
            }
            // Bounds must be set before every draw because one drawable instance paints all the
            // dividers.
            this.drawable.setBounds(left, top, right, bottom);
            probes[23] = true;
            this.drawable.draw(canvas);
            index++;
            probes[24] = true;
            counter = stateOffset + 13;
            stateIndex = counter % 128;
        }

        // With "last" a divider is also drawn after the last child
        if (this.last) {
            // With no children nothing is drawn, which keeps getChildAt(childCount - 1) from being
            // called with -1.
            if (childCount <= 0) {
                probes[26] = true;
            } else {
                probes[27] = true;
                View lastChild = recyclerView.getChildAt(childCount - 1);
                probes[28] = true;
                RecyclerView.LayoutParams lastParams = (RecyclerView.LayoutParams) lastChild.getLayoutParams();
                if (orientation == 1) {
                    probes[29] = true;
                    // The divider ends at the outer edge of the bottom margin and extends size
                    // pixels upward. For example, bottom 900, margin 8 and size 2 give 906 to 908.
                    bottom = lastChild.getBottom() + lastParams.bottomMargin;
                    top = bottom - size;
                    probes[30] = true;
                } else {
                    // Horizontal counterpart, ending at the outer edge of the right margin.
                    right = lastChild.getRight() + lastParams.rightMargin;
                    left = right - size;
                    probes[31] = true;
                }
                this.drawable.setBounds(left, top, right, bottom);
                probes[32] = true;
                this.drawable.draw(canvas);
                probes[33] = true;
            }
        } else {
            probes[25] = true;
        }
        probes[34] = true;
        counter = stateOffset + 77;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            return;
        }
        int ignored = 81 / 0;
    }

    /**
     * Decodes a string from the shared character table using the offset, length,
     * shift and rotation given in {@code spec}.
     */
    private static String decode(byte[] encoded, boolean reverse, int[] spec) {
        int counter;
        // Copies length characters from chars starting at spec[0]. When encoded is non-null, each
        // character is rebuilt from its table value and the previous output character. The result
        // is then rotated by spec[3], reversed if requested, and lowered by spec[2].
        int start = spec[0];
        int length = spec[1];
        int shift = spec[2];
        int rotation = spec[3];
        char[] table = chars;
        char[] decoded = new char[length];
        System.arraycopy(table, start, decoded, 0, length);
        if (encoded != null) {
            char[] result = new char[length];
            char previous = '\0';
            for (int index = 0; index < length; index++) {
                if (encoded[index] == 1) {
                    counter = stateOffset + 21;
                    stateIndex = counter % 128;
                    if (counter % 2 != 0) {
                        result[index] = (char) ((decoded[index] * 1 >> 1) / previous);
                    } else {
                        result[index] = (char) ((decoded[index] << 1) + 1 - previous);
                    }
                } else {
                    // Each output depends on the previous output, so the characters must be
                    // processed in order from index 0.
                    result[index] = (char) ((decoded[index] << 1) - previous);
                    counter = stateIndex + 95;
                    stateOffset = counter % 128;
                }
                previous = result[index];
            }
            decoded = result;
        }
        if (rotation > 0) {
            counter = stateIndex + 55;
            stateOffset = counter % 128;
            if (counter % 2 == 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 1, copy, 0, length);
                System.arraycopy(copy, 1, decoded, length + rotation, rotation);
                System.arraycopy(copy, rotation, decoded, 1, length * rotation);
            } else {
                // Rotates left by rotation positions. For example, length 5 and rotation 2 turn
                // abcde into cdeab, because copy[0..2) goes to the tail at 3 and copy[2..5) goes
                // to the front.
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, decoded, tail, rotation);
                System.arraycopy(copy, rotation, decoded, 0, tail);
            }
        }
        // Reversal runs after rotation, so the two steps do not commute.
        if (reverse) {
            counter = stateOffset + 77;
            stateIndex = counter % 128;
            char[] reversed = new char[length];
            int index = 0;
            while (index < length) {
                reversed[index] = decoded[length - index - 1];
                index++;
                counter = stateOffset + 11;
                stateIndex = counter % 128;
            }
            decoded = reversed;
        }
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                // Every character is lowered by the same shift value.
                decoded[i] -= spec[2];
            }
        }
        return new String(decoded);
    }

    /**
     * Returns the execution probes of this class, fetching them on first use.
     */
    private static boolean[] getFlags() {
        boolean[] probes = flags;
        // Only the first call fetches the array, and later calls return the cached flags.
        if (probes == null) {
            int counter = stateOffset + 33;
            stateIndex = counter % 128;
            if (counter % 2 != 0) {
                probes = CoverageProbes.getProbes(1042470201672532899L, decode(new byte[0], false, new int[0]).intern(), 11);
                // Both branches cache their result in flags, so the fetch happens once.
                flags = probes;
            } else {
                probes = CoverageProbes.getProbes(1042470201672532899L, decode(new byte[0], true, new int[0]).intern(), 35);
                flags = probes;
            }
        }
        int counter = stateIndex + 109;
        stateOffset = counter % 128;
        return probes;
    }
}

/*
 * Draws one drawable as a separator between the children of a RecyclerView laid out by a
 * LinearLayoutManager: rows in a vertical list, columns in a horizontal one. getItemOffsets
 * reserves the divider's intrinsic size before every item after adapter position 0. onDrawOver
 * then paints the drawable over the children at each visible child's leading edge, skipping any
 * pair that involves a StatementHeaderItemView. Optional flags add a divider before the first
 * visible child and after the last. A null drawable reduces both callbacks to the superclass
 * behaviour.
 */
package support;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.ui.view.statement.StatementHeaderItemView;

public class DrawableItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * These four characters are passed unchanged to PairCipher.decrypt for every pair that
     * decodeString processes.
     */
    private static char cipherKey0 = '\ua5df';
    private static char cipherKey1 = '\u2d5e';
    private static char cipherKey2 = '\uff3c';
    private static char cipherKey3 = '\u1bb4';

    /**
     * Supplies both the offset size (intrinsic height or width) and the painted image, and may be
     * null.
     */
    private Drawable divider;
    /**
     * drawFirst starts the draw loop at child 0 instead of 1, and drawLast adds one extra divider
     * after the final visible child; both default to false and are set only by the three-argument
     * constructor.
     */
    private boolean drawFirst = false;
    private boolean drawLast = false;

    public DrawableItemDecoration(Drawable divider) {
        this.divider = divider;
    }

    public DrawableItemDecoration(Drawable divider, boolean drawFirst, boolean drawLast) {
        this(divider);
        this.drawFirst = drawFirst;
        this.drawLast = drawLast;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (divider == null) {
            return;
        }

        // Position 0 and RecyclerView.NO_POSITION (-1) both fall below 1, so the first item and
        // views without an adapter position get no offset.
        int postion = parent.getChildAdapterPosition(view);
        if (postion < 1) {
            return;
        }

        // Space is reserved only on the leading side: the top in a vertical list, the left in a
        // horizontal one.
        if (getOrientation(parent) == RecyclerView.VERTICAL) {
            outRect.top = divider.getIntrinsicHeight();
        } else {
            outRect.left = divider.getIntrinsicWidth();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            super.onDrawOver(canvas, parent, state);
            return;
        }

        // getOrientation throws unless the layout manager is linear, so drawing requires a
        // LinearLayoutManager.
        int orientation = getOrientation(parent);
        int childSize = parent.getChildCount();
        int dividerSize;
        int dividerStart;
        int dividerEnd;

        int dividerLeft = 0;
        int dividerRight = 0;
        int dividerTop = 0;
        int dividerBottom = 0;

        // dividerStart and dividerEnd span the cross axis inside the padding; for example, a width
        // of 400 with padding 16 on each side gives 16 to 384.
        if (orientation == RecyclerView.VERTICAL) {
            dividerSize = divider.getIntrinsicHeight();
            dividerStart = parent.getPaddingLeft();
            dividerEnd = parent.getWidth() - parent.getPaddingRight();
        } else {
            dividerSize = divider.getIntrinsicWidth();
            dividerStart = parent.getPaddingTop();
            dividerEnd = parent.getHeight() - parent.getPaddingBottom();
        }

        // Children are counted in on-screen order, not by adapter position, so after scrolling the
        // first visible child gets no divider unless drawFirst is set.
        for (int i = !drawFirst ? 1 : 0; i < childSize; i++) {
            View currentChild;
            RecyclerView.LayoutParams currentParams;
            boolean shouldDrawBetween;
            int dividerCurrentLeft = 0;
            int dividerCurrentRight = 0;
            int dividerCurrentTop = 0;
            int dividerCurrentBottom = 0;

            if (orientation == RecyclerView.VERTICAL) {
                currentChild = parent.getChildAt(i);
                currentParams = (RecyclerView.LayoutParams) currentChild.getLayoutParams();
                dividerCurrentLeft = dividerStart;
                dividerCurrentRight = dividerEnd;
                // The divider starts at the child's outer edge, margin included, and extends
                // dividerSize into it; for example, top 120, topMargin 8 and height 2 give 112 to
                // 114.
                dividerCurrentTop = currentChild.getTop() - currentParams.topMargin;
                dividerCurrentBottom = dividerCurrentTop + dividerSize;
            } else {
                currentChild = parent.getChildAt(i);
                currentParams = (RecyclerView.LayoutParams) currentChild.getLayoutParams();
                dividerCurrentLeft = currentChild.getLeft() - currentParams.leftMargin;
                dividerCurrentRight = dividerCurrentLeft + dividerSize;
                dividerCurrentTop = dividerStart;
                dividerCurrentBottom = dividerEnd;
            }

            // The second argument is the preceding visible child, so headers suppress the divider
            // on either side of them.
            shouldDrawBetween = shouldDrawBetween(currentChild, parent.getChildAt(i - 1));
            drawDivider(canvas, shouldDrawBetween, dividerCurrentLeft, dividerCurrentRight, dividerCurrentTop, dividerCurrentBottom);
        }

        if (!drawLast || childSize <= 0) {
            return;
        }

        View currentChild = parent.getChildAt(childSize - 1);
        RecyclerView.LayoutParams currentParams = (RecyclerView.LayoutParams) currentChild.getLayoutParams();
        if (orientation == RecyclerView.VERTICAL) {
            dividerLeft = dividerStart;
            // The trailing divider sits just past the last child's bottom margin; for example,
            // bottom 300, margin 8 and height 2 give 308 to 310.
            dividerTop = currentChild.getBottom() + currentParams.bottomMargin;
            dividerRight = dividerEnd;
            dividerBottom = dividerTop + dividerSize;
        } else {
            dividerLeft = currentChild.getRight() + currentParams.rightMargin;
            dividerTop = dividerStart;
            dividerRight = dividerLeft + dividerSize;
            dividerBottom = dividerEnd;
        }
        divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
        divider.draw(canvas);
    }

    private void drawDivider(Canvas canvas, boolean shouldDrawBetween, int dividerLeft, int dividerRight,
                             int dividerTop, int dividerBottom) {
        // Bounds are set right before each draw because the same Drawable instance is reused for
        // every divider.
        if (shouldDrawBetween) {
            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
            divider.draw(canvas);
        }
    }

    private int getOrientation(RecyclerView parent) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            // A null layout manager also fails the instanceof check, so it throws here as well.
            throw new IllegalStateException(decodeString(new char[]{}, 65 - TextUtils.lastIndexOf("", '0', 0, 0)).intern());
        }
        return ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
    }

    private boolean shouldDrawBetween(View view, View nextView) {
        // Returns false when either view is a StatementHeaderItemView.
        return !((view instanceof StatementHeaderItemView) || (nextView instanceof StatementHeaderItemView));
    }

    // Decodes an obfuscated string two characters at a time.
    private static String decodeString(char[] encoded, int length) {
        // The loop reads two characters per step and writes them back at the same indices, and the
        // result is cut to length characters.
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        int index = 0;
        while (index < encoded.length) {
            pair[0] = encoded[index];
            int next = index + 1;
            pair[1] = encoded[next];
            PairCipher.decrypt(pair, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
            decoded[index] = pair[0];
            decoded[next] = pair[1];
            index += 2;
        }
        return new String(decoded, 0, length);
    }

}

/*
 * Shows a title row whose amount view and container styling follow an ExpenseData item and
 * callbacks from an insight card. bind hands the item to setData. setData fills amountView unless
 * an animation is running, tags it, and styles the container through bindCategory.
 * onCategoryChanged takes the same bindCategory path after updating the amount's status.
 * animationRunning is set only through setAnimationRunning. label is a string resource loaded by
 * the generated subclass during construction.
 */
package br.com.daldadex.pf.feature.card.expensecontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;
import br.com.daldadex.pf.ui.view.custom.GenericItemView;

import o.Category;
import o.ExpenseData;
import o.InsightCardCallback;
import o.ItemActions;
import o.ViewStyler;

public class PreviousTitleView extends GenericItemView implements InsightCardCallback {

    // Counters driving the opaque branch checks in this class.
    private static int flowCounter;
    private static int flowSeed = 1;

    // Packed character table read by decodeString.
    private static char[] encodedChars = {};

    ConstraintLayout container;

    CustomItauFontTextView amountView;

    /**
     * Filled from a string resource by the generated subclass and passed to each applyCategory
     * call.
     */
    String label;

    /**
     * Read by setData: while true, the amount text is not rewritten, but the tag and the container
     * styling are still applied.
     */
    private boolean animationRunning = false;

    public PreviousTitleView(Context context) {
        super(context);
    }

    public PreviousTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviousTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(Object data) {
        int step = flowSeed + 89;
        flowCounter = step % 128;
        int parity = step % 2;
        setData((ExpenseData) data);
        int next = flowSeed + 21;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public void setData(ExpenseData data) {
        int step = flowCounter + 81;
        flowSeed = step % 128;
        int parity = step % 2;
        // Skips only the setAmount call; the steps after this block run whether or not an
        // animation is active.
        if (!animationRunning) {
            int next = flowSeed + 97;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                ViewStyler.setAmount(getContext(), amountView, data);
                ((PreviousTitleView) null).hashCode();
            } else {
                ViewStyler.setAmount(getContext(), amountView, data);
            }
        }
        amountView.setTag(ViewStyler.createTag(decodeString(null, true, new int[0]).intern(), null));
        // setData accepts ExpenseData and passes it on as a Category, so the same styling path
        // serves both setData and onCategoryChanged.
        bindCategory(data);
    }

    private void bindCategory(Category category) {
        int step = flowSeed + 95;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            // Styles the container from the category and label, passing this view as the
            // InsightCardCallback target.
            ViewStyler.applyCategory(getContext(), this, container, category, label);
        } else {
            ViewStyler.applyCategory(getContext(), this, container, category, label);
            int fault = 74 / 0;
        }
        int next = flowSeed + 97;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onCategoryChanged(Boolean shouldHide, Category category) {
        int step = flowCounter + 119;
        flowSeed = step % 128;
        int parity = step % 2;
        // The hide flag is applied to the amount view before the container is restyled, so both
        // reflect the same category change.
        ViewStyler.applyStatus(amountView, shouldHide, this);
        bindCategory(category);
        int next = flowCounter + 29;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void setAnimationRunning(Boolean running) {
        int step = flowCounter + 91;
        flowSeed = step % 128;
        boolean even = step % 2 == 0;
        // Unboxes the flag, so a null Boolean throws a NullPointerException here; the value takes
        // effect on the next setData.
        this.animationRunning = running.booleanValue();
        if (even) {
            ((PreviousTitleView) null).hashCode();
        }
        int next = flowSeed + 111;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int fault = 78 / 0;
    }

    @Override
    public void onStateChanged(Boolean hasError, Boolean hasEffortless) {
        int step = flowSeed + 63;
        flowCounter = step % 128;
        int parity = step % 2;
        // resolveState turns the error and effortless flags into a container state, and
        // ItemActions applies that state to the container.
        ItemActions.apply(getContext(), container,
                ViewStyler.resolveState(getContext(), hasError.booleanValue(), hasEffortless.booleanValue()));
        int next = flowCounter + 123;
        flowSeed = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(View host, AccessibilityEvent event) {
        boolean dispatchEvent;
        int step = flowCounter + 79;
        flowSeed = step % 128;
        if (step % 2 != 0) {
            // The return value tells the framework whether the child's accessibility event keeps
            // propagating up the hierarchy; the decision is left to ViewStyler.dispatchEvent.
            dispatchEvent = ViewStyler.dispatchEvent(event);
        } else {
            dispatchEvent = ViewStyler.dispatchEvent(event);
            int fault = 78 / 0;
        }
        int next = flowCounter + 93;
        flowSeed = next % 128;
        int parity = next % 2;
        return dispatchEvent;
    }

    // Rebuilds a string from a slice of the packed character table.
    private static String decodeString(byte[] mask, boolean reverse, int[] params) {
        int step = flowCounter + 31;
        flowSeed = step % 128;
        int parity = step % 2;
        // params is read as four ints in order: start offset into the table, length, shift and
        // rotation. Fewer than four entries throws ArrayIndexOutOfBoundsException.
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = encodedChars;
        char[] chars = new char[length];
        System.arraycopy(table, start, chars, 0, length);
        // Each char is doubled and the previous output char subtracted, with one added where the
        // mask entry is 1. For example, 65 with mask 1 and previous 0 gives 131; a next 66 with
        // mask 0 gives 132 - 131 = 1.
        if (mask != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int i = 0; i < length; i++) {
                if (mask[i] == 1) {
                    decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                } else {
                    decoded[i] = (char) ((chars[i] << 1) - previous);
                    int inner = flowSeed + 29;
                    flowCounter = inner % 128;
                    int innerParity = inner % 2;
                }
                previous = decoded[i];
            }
            int after = flowSeed + 13;
            flowCounter = after % 128;
            int afterParity = after % 2;
            chars = decoded;
        }
        // Moves the first rotation chars to the end. For "abcde" with rotation 2, split is 3, so
        // the result is "cdeab".
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        // The reversal runs after rotation, so the order of these two steps changes the output.
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        // Subtracts the shift from every char; a shift of zero or below leaves the chars
        // unchanged.
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                chars[i] -= params[2];
            }
        }
        return new String(chars);
    }
}

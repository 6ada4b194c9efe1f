/*
 * Data-binding class for a layout with a ConstraintLayout root and eight views with ids: four
 * guidelines, an image, two text views and a button. The public constructor resolves nine slots
 * with mapBindings, using the id-to-slot table filled in the static block. The private constructor
 * hands those slots to the superclass in a fixed order. No variables are bound, so setVariable
 * accepts any id and executeBindings only clears the dirty flags.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class SmoothTouchControlViewPager extends setRetryListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; it starts at -1 and is reset to 1 by invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SmoothTouchControlViewPager(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SmoothTouchControlViewPager(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match sViewsWithIds; for example, guidelineTop sits in slot 1 and is
        // passed as the fourth guideline argument.
        super(bindingComponent, root, 0, (Button) bindings[8], (androidx.constraintlayout.widget.Guideline) bindings[4], (androidx.constraintlayout.widget.Guideline) bindings[3], (androidx.constraintlayout.widget.Guideline) bindings[2], (androidx.constraintlayout.widget.Guideline) bindings[1], (ImageView) bindings[5], (TextView) bindings[7], (TextView) bindings[6]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under this object's lock, which hasPendingBindings and
        // executeBindings also take.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    static {
        sViewsWithIds.put(setOpenInvoiceTitle.GradientCard1.guidelineTop, 1);
        sViewsWithIds.put(setOpenInvoiceTitle.GradientCard1.guidelineStart, 2);
        sViewsWithIds.put(setOpenInvoiceTitle.GradientCard1.guidelineEnd, 3);
        sViewsWithIds.put(setOpenInvoiceTitle.GradientCard1.guidelineBottom, 4);
        sViewsWithIds.put(setOpenInvoiceTitle.GradientCard1.imageViewError, 5);
        sViewsWithIds.put(setOpenInvoiceTitle.GradientCard1.textViewEnabledTitle, 6);
        sViewsWithIds.put(setOpenInvoiceTitle.GradientCard1.textViewEnabledMessage, 7);
        sViewsWithIds.put(setOpenInvoiceTitle.GradientCard1.buttonBackToHome, 8);
    }
}

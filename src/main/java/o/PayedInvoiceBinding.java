/*
 * Data binding class for a layout whose root is a ConstraintLayout with nine child views: four
 * guidelines, two buttons, an image and two texts. The static table maps each view id to a slot in
 * the bindings array. The constructor passes those views to the superclass and marks the binding
 * dirty. The binding declares no variables, so executing it only clears the dirty flag, and every
 * setVariable call is accepted.
 */
package o;

import support.SecondRiskAttemptBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class PayedInvoiceBinding extends SecondRiskAttemptBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, from 1 to 9; slot 0 is kept for the
     * root view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.daldadex.pf.R.id.guidelineTop, 1);
        sViewsWithIds.put(br.com.daldadex.pf.R.id.guidelineStart, 2);
        sViewsWithIds.put(br.com.daldadex.pf.R.id.guidelineEnd, 3);
        sViewsWithIds.put(br.com.daldadex.pf.R.id.guidelineBottom, 4);
        sViewsWithIds.put(br.com.daldadex.pf.R.id.btnSecondRiskAttemptClose, 5);
        sViewsWithIds.put(br.com.daldadex.pf.R.id.imageViewError, 6);
        sViewsWithIds.put(br.com.daldadex.pf.R.id.textViewSecondRiskTitle, 7);
        sViewsWithIds.put(br.com.daldadex.pf.R.id.textViewSecondRiskSubtitle, 8);
        sViewsWithIds.put(br.com.daldadex.pf.R.id.buttonTryAgain, 9);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    public PayedInvoiceBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots are needed: slot 0 for the root and slots 1 to 9 for the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PayedInvoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot table: 5 and 9 are the close and try-again buttons, 4 down to
        // 1 are the guidelines, 6 is the image and 8 and 7 are the subtitle and title.
        super(bindingComponent, root, 0, (Button) bindings[5], (Button) bindings[9], (Guideline) bindings[4], (Guideline) bindings[3], (Guideline) bindings[2], (Guideline) bindings[1], (ImageView) bindings[6], (TextView) bindings[8], (TextView) bindings[7]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty under the lock, so that a rebind and hasPendingBindings see
            // the same state across threads.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so every variable is reported as accepted even though nothing
        // is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables to bind, the only work is clearing the dirty flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

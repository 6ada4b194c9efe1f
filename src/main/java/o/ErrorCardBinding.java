/*
 * Binds the error card layout for Android data binding. sViewsWithIds assigns each id'd view a
 * slot in the array filled by mapBindings, and the private constructor passes those views to the
 * superclass. The class declares no variables or observed fields, so rebinding only clears
 * mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings share that flag under the
 * object's lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ErrorCardBinding extends ErrorLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indexes in the bindings array. Slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.guidelineTop, 1);
        sViewsWithIds.put(R.id.guidelineStart, 2);
        sViewsWithIds.put(R.id.guidelineEnd, 3);
        sViewsWithIds.put(R.id.guidelineBottom, 4);
        sViewsWithIds.put(R.id.imageViewError, 5);
        sViewsWithIds.put(R.id.textViewErrorTitle, 6);
        sViewsWithIds.put(R.id.textViewErrorMessage, 7);
        sViewsWithIds.put(R.id.buttonTryAgain, 8);
    }

    public ErrorCardBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots hold the root plus the eight id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ErrorCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order rather than slot order: button slot
        // 8, guidelines 4 to 1, image 5, message 7, title 6.
        super(bindingComponent, root, 0, (Button) bindings[8], (Guideline) bindings[4], (Guideline) bindings[3], (Guideline) bindings[2], (Guideline) bindings[1], (ImageView) bindings[5], (TextView) bindings[7], (TextView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, executing bindings only resets the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so the value is ignored; the result is true for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never trigger a rebind here.
        return false;
    }
}

/*
 * Concrete binding for the views declared by TopLineInvoiceCardBinding. It maps the root
 * constraint layout, the fragment container and the progress bar, then tracks only a dirty flag,
 * because it evaluates no expressions.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class PayMiddleBinding extends TopLineInvoiceCardBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots of the array returned by mapBindings: slot 0 is the root, slot 1 the
     * fragment container and slot 2 the progress bar, so the 3 passed there is the array size.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts with all bits set, so a rebind counts as pending from the start; invalidateAll sets
     * it to 1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        VIEWS_WITH_IDS.put(R.id.fragment_container_view, 1);
        VIEWS_WITH_IDS.put(R.id.progressBarCapture, 2);
    }

    public PayMiddleBinding(DataBindingComponent viewBindingComponent, View root) {
        this(viewBindingComponent, root, ViewDataBinding.mapBindings(viewBindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private PayMiddleBinding(DataBindingComponent viewBindingComponent, View root, Object[] views) {
        super(viewBindingComponent, root, 0, (androidx.fragment.app.FragmentContainerView) views[1], (ProgressBar) views[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        this.rootLayout.setTag((Object) null);
        // Stores this binding on the root view so later bind calls on that view find this
        // instance.
        setRootTag(root);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled but stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the dirty flag; there are no expressions to evaluate.
            this.mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete data binding that maps two buttons and two text views into a five-slot array, passes
 * them to PayedInvoiceWithValueGreaterThanTotal and keeps a one-bit dirty flag. invalidateAll
 * marks work as pending and requests a rebind. executeBindings simply clears the flag, since the
 * layout has no bound variables.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class PayedInvoiceWithTotalValue extends PayedInvoiceWithValueGreaterThanTotal {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 hold the mapped views; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        {
            sViewsWithIds.put(R.id.textViewLegacyTitle, 1);
            sViewsWithIds.put(R.id.textViewLegacyExplain, 2);
            sViewsWithIds.put(R.id.actionNoBtn, 3);
            sViewsWithIds.put(R.id.actionYesBtn, 4);
        }
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PayedInvoiceWithTotalValue(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PayedInvoiceWithTotalValue(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by id name, so slot 3 (actionNoBtn) comes first and slot 1
        // (textViewLegacyTitle) comes last.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings sets the flag to 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count is 0, so no observed field exists.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

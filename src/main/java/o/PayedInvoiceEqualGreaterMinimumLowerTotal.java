/*
 * Concrete data binding that maps a layout's views into an array, hands them to
 * PayedInvoiceWithValueLowerThanMinimum and tracks rebinding with a dirty flag. The constructor
 * calls invalidateAll, which marks work as pending and requests a rebind. executeBindings then
 * only clears the flag, because no variables or observable fields are bound.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class PayedInvoiceEqualGreaterMinimumLowerTotal extends PayedInvoiceWithValueLowerThanMinimum {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        {
            sViewsWithIds.put(R.id.facialRecognitionAnimation, 1);
            sViewsWithIds.put(R.id.textViewLegacyTitle, 2);
            sViewsWithIds.put(R.id.textViewLegacySubtitle, 3);
            sViewsWithIds.put(R.id.textViewLegacyExplain, 4);
            sViewsWithIds.put(R.id.buttonLegacyCapture, 5);
        }
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PayedInvoiceEqualGreaterMinimumLowerTotal(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PayedInvoiceEqualGreaterMinimumLowerTotal(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is read from the slot given in sViewsWithIds; for example, buttonLegacyCapture
        // is in slot 5 and the animation in slot 1.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

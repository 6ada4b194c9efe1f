/*
 * Concrete data binding for a layout with three buttons, two guidelines, two images and four text
 * views. It collects those eleven views plus the root into an array, passes them to
 * SendPhotoDialogBinding and manages a single dirty flag. The constructor invalidates everything
 * so that a rebind is requested. executeBindings only resets the flag, because nothing is bound to
 * variables.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class PayedInvoiceWithNegativeValue extends SendPhotoDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from 1 to 11 in declaration order; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        {
            sViewsWithIds.put(R.id.btnClose, 1);
            sViewsWithIds.put(R.id.guideLine, 2);
            sViewsWithIds.put(R.id.guideLine2, 3);
            sViewsWithIds.put(R.id.imageViewShape, 4);
            sViewsWithIds.put(R.id.textViewTitle, 5);
            sViewsWithIds.put(R.id.textViewSubTitle, 6);
            sViewsWithIds.put(R.id.imageViewRecFacial, 7);
            sViewsWithIds.put(R.id.buttonSendPhoto, 8);
            sViewsWithIds.put(R.id.textViewIcon, 9);
            sViewsWithIds.put(R.id.textViewButton, 10);
            sViewsWithIds.put(R.id.buttonSendPhotoLater, 11);
        }
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PayedInvoiceWithNegativeValue(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PayedInvoiceWithNegativeValue(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the id names, not the slot order. For
        // example, btnClose comes from slot 1, then buttonSendPhoto from slot 8 and
        // buttonSendPhotoLater from slot 11.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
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
            // True from construction until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and no change can trigger a
        // rebind.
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

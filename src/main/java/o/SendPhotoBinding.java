/*
 * Binds the views of a layout that has no bound variables. mapBindings finds the root and ten
 * views by id, and the private constructor hands them to the parent binding's fields. A binding
 * pass only clears a dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class SendPhotoBinding extends ActivityFirstLegacyCaptureOfferBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to its slot in the array that mapBindings fills. The casts in the private
     * constructor read those slots, so the two must agree.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, so pending bindings are reported even before the constructor's
     * invalidateAll sets the flag to 1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.guideLine, 1);
        sViewsWithIds.put(R.id.guideLine2, 2);
        sViewsWithIds.put(R.id.imageViewShape, 3);
        sViewsWithIds.put(R.id.textViewTitle, 4);
        sViewsWithIds.put(R.id.textViewSubTitle, 5);
        sViewsWithIds.put(R.id.imageViewRecFacial, 6);
        sViewsWithIds.put(R.id.buttonSendPhoto, 7);
        sViewsWithIds.put(R.id.textViewIcon, 8);
        sViewsWithIds.put(R.id.textViewButton, 9);
        sViewsWithIds.put(R.id.buttonSendPhotoLater, 10);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public SendPhotoBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root at index 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SendPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[7], (Button) bindings[10], (androidx.constraintlayout.widget.Guideline) bindings[1], (androidx.constraintlayout.widget.Guideline) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[4]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a binding pass only clears the flag that
            // hasPendingBindings reads.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Data binding for a layout of two guidelines, two images, four text views and two buttons, with
 * no bound variables. The static id table gives each view's slot in the array filled by
 * mapBindings, and the private constructor passes those views to the superclass. mDirtyFlags is
 * the only state: it is set by invalidateAll and cleared by executeBindings, and
 * hasPendingBindings reads it under the same lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class OpenInvoiceWithNegativeValue extends ActivityFirstLegacyCaptureOfferBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root layout, so the ten
     * ids fill slots 1 to 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so the binding counts as pending before any rebind runs.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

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

    public OpenInvoiceWithNegativeValue(DataBindingComponent card0, View root) {
        // 11 is the array size: the root at slot 0 plus the ten mapped ids.
        this(card0, root, mapBindings(card0, root, 11, sIncludes, sViewsWithIds));
    }
    private OpenInvoiceWithNegativeValue(DataBindingComponent card0, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example,
        // bindings[7] (buttonSendPhoto) comes first and bindings[10] (buttonSendPhotoLater)
        // second.
        super(card0, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables to bind, so the value is not stored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until invalidateAll is
            // called again.
            mDirtyFlags = 0;
        }
        // Not Binds Anything
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

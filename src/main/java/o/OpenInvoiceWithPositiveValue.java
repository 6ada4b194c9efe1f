/*
 * Data binding for a layout with a toolbar, three guidelines, an image, three text views and a
 * leave button, with no bound variables. mapBindings fills a ten-slot array from the static id
 * table, and the constructor casts each slot and hands it to the superclass. A single dirty flag,
 * guarded by the instance lock, records whether a rebind is pending; executeBindings only clears
 * it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class OpenInvoiceWithPositiveValue extends ActivityNoMoreAttemptsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the slot index for each view id; the root takes slot 0 and the nine ids take slots 1
     * to 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at first, so hasPendingBindings reports true until executeBindings has run.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.fraudToolbar, 1);
        sViewsWithIds.put(R.id.guidelineStart, 2);
        sViewsWithIds.put(R.id.guidelineEnd, 3);
        sViewsWithIds.put(R.id.guidelineBottom, 4);
        sViewsWithIds.put(R.id.imageView10, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.textNoMoreAttemptsDesc, 7);
        sViewsWithIds.put(R.id.textNoMoreAttemptsUserMessage, 8);
        sViewsWithIds.put(R.id.btnNoMoreAttemptsLeave, 9);
    }

    public OpenInvoiceWithPositiveValue(DataBindingComponent card0, View root) {
        // 10 is the root plus the nine mapped ids.
        this(card0, root, mapBindings(card0, root, 10, sIncludes, sViewsWithIds));
    }
    private OpenInvoiceWithPositiveValue(DataBindingComponent card0, View root, Object[] bindings) {
        // The order follows the superclass constructor; the guidelines go in as slots 4, 3, 2,
        // that is bottom, end, start.
        super(card0, root, 0
            , (android.widget.Button) bindings[9]
            , (br.com.daldadex.feature.itokenbiometry.ui.widgets.CustomToolbarBiometry) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind, which clears the flag set here.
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
        boolean variableSet = true;
            // Nothing is stored; any id returns true.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Not Binds Anything
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }
}

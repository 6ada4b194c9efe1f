/*
 * Concrete binding for an ItokenOfferOrientationBinding layout that has no variables. The static
 * table assigns slots 1 to 5 to the id'd views. The public constructor calls mapBindings to gather
 * six views, with the root ConstraintLayout in slot 0. The private constructor hands those views
 * to the superclass in its own parameter order. The dirty flag only records whether a rebind is
 * pending: invalidateAll sets it, and executeBindings clears it without touching any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;


public class ClosedInvoiceWithPositiveValue extends ItokenOfferOrientationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here index into the bindings array built by mapBindings. Slot 0 is left for
        // the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.txtItokenOfferOrientationTitle, 2);
        sViewsWithIds.put(R.id.txtItokenOfferOrientationSubTitle, 3);
        sViewsWithIds.put(R.id.txtItokenOfferOrientationSubTitle2, 4);
        sViewsWithIds.put(R.id.btnItokenOfferHelpCenter, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ClosedInvoiceWithPositiveValue(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root at index 0 plus the five id'd views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClosedInvoiceWithPositiveValue(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order differs from slot order. For example, the button is slot
        // 5 but the first view argument, and the title text is slot 2 but the last.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (br.com.daldadex.feature.itokenbiometry.ui.widgets.CustomToolbarBiometry) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding's tag on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used. It means everything must be rebound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is reported as set, but nothing is stored, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables, clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }

        // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Data binding for a biometry screen layout that binds no variables. The constructor maps the
 * layout's views by id into an array and passes them, cast to their view types, to the superclass.
 * The dirty-flag logic only records whether a rebind is pending: invalidateAll marks it and
 * executeBindings clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.daldadex.feature.itokenbiometry.ui.widgets.CustomToolbarBiometry;
import androidx.databinding.DataBindingComponent;

public class BiometryScreenBinding extends ClosedInvoiceWithNegativeValue {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // Each id maps to its slot in the bindings array, and slot 0 holds the root, so
        // mapBindings is asked for 11 slots.
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.guidelineImageBottom, 2);
        VIEWS_WITH_IDS.put(R.id.guidelineStart, 3);
        VIEWS_WITH_IDS.put(R.id.guidelineEnd, 4);
        VIEWS_WITH_IDS.put(R.id.guidelineBottom, 5);
        VIEWS_WITH_IDS.put(R.id.imgCaptureNotOk, 6);
        VIEWS_WITH_IDS.put(R.id.textViewLegacyCaptureNoOkTitle, 7);
        VIEWS_WITH_IDS.put(R.id.txtDisclaimer1, 8);
        VIEWS_WITH_IDS.put(R.id.txtDisclaimer2, 9);
        VIEWS_WITH_IDS.put(R.id.btnBack, 10);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call then narrows it to 1 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public BiometryScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private BiometryScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order: btnBack from
        // slot 10 comes first. The 0 is the count of observable local fields, so none are tracked.
        super(bindingComponent, root, 0, (Button) bindings[10], (androidx.constraintlayout.widget.Guideline) bindings[5], (androidx.constraintlayout.widget.Guideline) bindings[4],
        (androidx.constraintlayout.widget.Guideline) bindings[2], (androidx.constraintlayout.widget.Guideline) bindings[3], (ImageView) bindings[6], (TextView) bindings[7],
        (CustomToolbarBiometry) bindings[1], (TextView) bindings[8], (TextView) bindings[9]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then records this binding on the root
        // view.
        this.rootLayout.setTag((String) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written and read under this object's monitor, which hasPendingBindings and
        // executeBindings also use.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so this only clears the flags, and
        // hasPendingBindings then returns false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

/*
 * Concrete data binding for a layout with a toolbar, three guidelines, an image, two texts and a
 * button, and no variables or observable fields. The static table maps eight view ids to slots in
 * the bindings array that mapBindings fills from the root. The private constructor hands those
 * views to ClosedInvoiceWithNoneValue. Binding state is a single dirty-flag word guarded by this
 * object's lock: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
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

public class FacialRecognitionDoneBindingImpl extends ClosedInvoiceWithNoneValue {

    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is left for the root ConstraintLayout, so the ids map to 1 through 8 and the array
     * needs 9 entries.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(br.com.daldadex.pf.R.id.toolbar, 1);
        viewsWithIds.put(br.com.daldadex.pf.R.id.guidelineStart, 2);
        viewsWithIds.put(br.com.daldadex.pf.R.id.guidelineEnd, 3);
        viewsWithIds.put(br.com.daldadex.pf.R.id.guidelineBottom, 4);
        viewsWithIds.put(br.com.daldadex.pf.R.id.imageViewError, 5);
        viewsWithIds.put(br.com.daldadex.pf.R.id.textViewFacialRecognitionDone, 6);
        viewsWithIds.put(br.com.daldadex.pf.R.id.textViewFacialRecognitionSuccess, 7);
        viewsWithIds.put(br.com.daldadex.pf.R.id.buttonoLegacyCaptureOk, 8);
    }
    
    
    private final androidx.constraintlayout.widget.ConstraintLayout boundView;
    
    private long dirtyFlags = -1;

    public FacialRecognitionDoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills each slot; includes is null because
        // the layout embeds no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private FacialRecognitionDoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing observable is bound; the order of the casts must match
        // the superclass parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (CustomToolbarBiometry) bindings[1]
            );
        this.boundView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root view's tag and then tagging root lets the binding be found again from
        // its root view.
        this.boundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, because there is no variable to need further bits.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and reports it as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Concrete binding for ItokenAssociatedBinding with no variables or expressions. The constructor
 * maps the view tree once into an array of views and passes those views to the superclass. Dirty
 * flags then only track whether a rebind is pending. executeBindings clears them without touching
 * any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class CardDashboardInvoiceView extends ItokenAssociatedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root ScrollView,
     * so the array needs nine slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guidelineTop, 1);
        sViewsWithIds.put(R.id.guidelineStart, 2);
        sViewsWithIds.put(R.id.guidelineEnd, 3);
        sViewsWithIds.put(R.id.guidelineBottom, 4);
        sViewsWithIds.put(R.id.imgViewCashMachine, 5);
        sViewsWithIds.put(R.id.txtItokenAssociatedTitle, 6);
        sViewsWithIds.put(R.id.txtItokenAssociatedMessage, 7);
        sViewsWithIds.put(R.id.btnBackToHome, 8);
    }

    /**
     * Starts as -1 (all bits set) and is set to 1 by invalidateAll() in the constructor, so a new
     * binding always reports pending bindings until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    private final ScrollView mboundView0;

    public CardDashboardInvoiceView(DataBindingComponent bindingComponent, View skipView) {
        // The 9 passed to mapBindings must equal the root slot plus the eight entries in
        // sViewsWithIds, or the index lookups below fail.
        this(bindingComponent, skipView, mapBindings(bindingComponent, skipView, 9, sIncludes, sViewsWithIds));
    }

    private CardDashboardInvoiceView(DataBindingComponent bindingComponent, View skipView, Object[] skipbindings) {
        // Slots are passed in the superclass parameter order, not in slot order, so a reordered
        // parameter list or id table would silently swap views of the same type, such as the
        // guidelines.
        super(bindingComponent, skipView, 0
                , (Button) skipbindings[8]
                , (Guideline) skipbindings[4]
                , (Guideline) skipbindings[3]
                , (Guideline) skipbindings[2]
                , (Guideline) skipbindings[1]
                , (ImageView) skipbindings[5]
                , (TextView) skipbindings[7]
                , (TextView) skipbindings[6]
        );
        this.mboundView0 = (ScrollView) skipbindings[0];
        // Clearing the tag removes the placeholder that data binding puts on views it manages.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so that data binding can later look it up from that
        // view.
        setRootTag(skipView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this object's lock, because rebinds may run on a
        // different thread from invalidation.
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
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored for any id, yet true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields bound, no change ever requires a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so a bind pass only clears the pending state that
        // hasPendingBindings reports.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}

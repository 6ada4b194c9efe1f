/*
 * Binds a fixed layout of eight views and has no bound variables. The constructor looks up the
 * views once through mapBindings, passes seven of them to the superclass and keeps the root
 * ScrollView. After that, mDirtyFlags only records whether a rebind is pending: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class CardDashboardInvoicePageViewImpl extends CardDashboardInvoicePageView {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array mapBindings returns. Slot 0 is the root
     * view, so these entries fill slots 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so the binding counts as pending from construction until executeBindings first
     * clears it.
     */
    private long mDirtyFlags = -1;
    private final ScrollView mboundView0;

    static {
        sViewsWithIds.put(R.id.faqTv, 1);
        sViewsWithIds.put(R.id.imageView11, 2);
        sViewsWithIds.put(R.id.txtEnableItokenAtCeiTitle, 3);
        sViewsWithIds.put(R.id.textView5, 4);
        sViewsWithIds.put(R.id.associatedDateExpirationTv, 5);
        sViewsWithIds.put(R.id.textViewAdvantages, 6);
        sViewsWithIds.put(R.id.associatedLeaveBtn, 7);
    }

    public CardDashboardInvoicePageViewImpl(DataBindingComponent item, View view) {
        // 8 is the slot count: the root plus the seven ids in sViewsWithIds.
        this(item, view, mapBindings(item, view, 8, sIncludes, sViewsWithIds));
    }

    private CardDashboardInvoicePageViewImpl(DataBindingComponent item, View view, Object[] objArr) {
        // Views are passed by slot index, so this order has to match both the superclass
        // constructor's parameters and the numbers in sViewsWithIds.
        super(item, view, 0, (TextView) objArr[5], (Button) objArr[7], (TextView) objArr[1], (ImageView) objArr[2], (TextView) objArr[4], (TextView) objArr[6], (TextView) objArr[3]);
        this.mboundView0 = (ScrollView) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}

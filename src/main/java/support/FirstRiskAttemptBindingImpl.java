/*
 * Concrete binding for fragment_first_risk_attempt that locates each view once and keeps a dirty
 * flag for ViewDataBinding's rebind cycle. The public constructor runs mapBindings over the root
 * to fill a ten-slot array, and the private constructor casts each slot to the view type the base
 * class expects, then tags the root and calls invalidateAll. The layout has no variables or
 * observed fields, so executeBindings only clears the flag and writes nothing into the views.
 */
package support;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;


public class FirstRiskAttemptBindingImpl extends FirstRiskAttemptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the unlisted root
        // ConstraintLayout, so the listed views take slots 1 to 9 and mapBindings is asked for 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonFirstAttemptClose, 1);
        sViewsWithIds.put(R.id.guidelineTop, 2);
        sViewsWithIds.put(R.id.guidelineStart, 3);
        sViewsWithIds.put(R.id.guidelineEnd, 4);
        sViewsWithIds.put(R.id.guidelineBottom, 5);
        sViewsWithIds.put(R.id.imageViewError, 6);
        sViewsWithIds.put(R.id.textViewFirstRiskTitle, 7);
        sViewsWithIds.put(R.id.textViewFirstRiskMessage, 8);
        sViewsWithIds.put(R.id.buttonTryAgain, 9);
    }

    public FirstRiskAttemptBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FirstRiskAttemptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the table above: for example R.id.buttonTryAgain was put at 9,
        // so bindings[9] becomes buttonTryAgain. The zero means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

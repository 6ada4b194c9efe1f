/*
 * Holds typed references to the views of the activity_itoken_associated_pj layout: a button, four
 * constraint guidelines, an image and two text views. The static inflate methods build the view
 * tree from that layout, and the bind methods wrap a view that is already inflated. Both paths go
 * through ViewDataBinding and cast the result to this type, so a concrete subclass must be what
 * data binding creates for this layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AssociatedPjBinding extends ViewDataBinding {
    public final Button btnBackToHome;
    public final androidx.constraintlayout.widget.Guideline guidelineBottom;
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    public final androidx.constraintlayout.widget.Guideline guidelineTop;
    public final ImageView imgViewCashMachine;
    public final TextView txtPjAssociatedMessage;
    public final TextView txtPjAssociatedTitle;

    /**
     * The int is passed to ViewDataBinding as its count of observed local fields. Each view
     * argument is stored unchanged in the matching final field, so callers must pass the views in
     * this parameter order.
     */
    protected AssociatedPjBinding(Object obj, View view, int i, Button button, androidx.constraintlayout.widget.Guideline guidelineBottom, androidx.constraintlayout.widget.Guideline guidelineEnd, androidx.constraintlayout.widget.Guideline guidelineStart, androidx.constraintlayout.widget.Guideline guidelineTop, ImageView imageView, TextView txtPjAssociatedMessage, TextView txtPjAssociatedTitle) {
        super(obj, view, i);
        this.btnBackToHome = button;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.imgViewCashMachine = imageView;
        this.txtPjAssociatedMessage = txtPjAssociatedMessage;
        this.txtPjAssociatedTitle = txtPjAssociatedTitle;
    }

    public static AssociatedPjBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates using the process-wide default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AssociatedPjBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AssociatedPjBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_itoken_associated_pj, root, attachToRoot, component);
    }

    public static AssociatedPjBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AssociatedPjBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so no parent layout params are applied
        // and the caller must add the returned root to a view tree.
        return (AssociatedPjBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_itoken_associated_pj, (ViewGroup) null, false, component);
    }

    public static AssociatedPjBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AssociatedPjBinding bind(View view, Object component) {
        // The view must have been inflated from this layout, because the layout id passed here
        // decides which binding is created.
        return (AssociatedPjBinding) ViewDataBinding.bind(component, view, R.layout.activity_itoken_associated_pj);
    }
}

/*
 * Abstract binding for the activity_biometry_initial_flow layout, holding its fragment container
 * and capture progress bar; PayMiddleBinding is a subclass. The static inflate methods create the
 * view tree and bind wraps an existing view. Each path goes through ViewDataBinding with either
 * the default or a given component and casts the result to this type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TopLineInvoiceCardBinding extends ViewDataBinding {
    public final androidx.fragment.app.FragmentContainerView fragmentContainerView;
    public final ProgressBar progressBarCapture;

    /**
     * The int goes to ViewDataBinding as the count of observed local fields; both views are stored
     * unchanged.
     */
    protected TopLineInvoiceCardBinding(Object obj, View view, int i, androidx.fragment.app.FragmentContainerView fragmentContainerView, ProgressBar progressBar) {
        super(obj, view, i);
        this.fragmentContainerView = fragmentContainerView;
        this.progressBarCapture = progressBar;
    }

    public static TopLineInvoiceCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopLineInvoiceCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (TopLineInvoiceCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_biometry_initial_flow, root, attachToRoot, component);
    }

    public static TopLineInvoiceCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopLineInvoiceCardBinding inflate(LayoutInflater inflater, Object component) {
        // Passes no parent and attachToRoot false, so the returned root is detached and the caller
        // must add it to a view tree.
        return (TopLineInvoiceCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_biometry_initial_flow, (ViewGroup) null, false, component);
    }

    public static TopLineInvoiceCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopLineInvoiceCardBinding bind(View view, Object component) {
        // The view must come from this layout, because the layout id passed here decides which
        // binding is created.
        return (TopLineInvoiceCardBinding) ViewDataBinding.bind(component, view, R.layout.activity_biometry_initial_flow);
    }
}

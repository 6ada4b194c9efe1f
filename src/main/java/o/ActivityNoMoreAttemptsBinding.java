/*
 * Data-binding base class for the activity_no_more_attempts layout. It holds final references to
 * the layout's leave button, toolbar, three guidelines, an image and three text views. Its static
 * factories either inflate the layout or bind a view that is already inflated. Each factory
 * without a component argument forwards to its deprecated twin using DataBindingUtil's default
 * component, and that twin asks ViewDataBinding for the binding and casts the result to this type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import br.com.daldadex.feature.itokenbiometry.ui.widgets.CustomToolbarBiometry;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityNoMoreAttemptsBinding extends ViewDataBinding {

    public final Button btnNoMoreAttemptsLeave;
    public final CustomToolbarBiometry fraudToolbar;
    public final Guideline guidelineBottom;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final ImageView imageView10;
    public final TextView textNoMoreAttemptsDesc;
    public final TextView textNoMoreAttemptsUserMessage;
    public final TextView textView;

    /**
     * Receives views already located by the binding machinery, and passes _localFieldCount
     * straight to ViewDataBinding.
     */
    protected ActivityNoMoreAttemptsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNoMoreAttemptsLeave, CustomToolbarBiometry fraudToolbar, Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineStart, ImageView imageView10, TextView textNoMoreAttemptsDesc, TextView textNoMoreAttemptsUserMessage, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNoMoreAttemptsLeave = btnNoMoreAttemptsLeave;
        this.fraudToolbar = fraudToolbar;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.imageView10 = imageView10;
        this.textNoMoreAttemptsDesc = textNoMoreAttemptsDesc;
        this.textNoMoreAttemptsUserMessage = textNoMoreAttemptsUserMessage;
        this.textView = textView;
    }

    public static ActivityNoMoreAttemptsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNoMoreAttemptsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Passes root and attachToRoot through unchanged, so the caller decides whether the
        // inflated view is added to root.
        return (ActivityNoMoreAttemptsBinding)ViewDataBinding.inflateInternal(inflater, br.com.daldadex.pf.R.layout.activity_no_more_attempts, root, attachToRoot, component);
    }

    public static ActivityNoMoreAttemptsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNoMoreAttemptsBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attachment, so the caller must add the returned root view to a
        // hierarchy itself.
        return (ActivityNoMoreAttemptsBinding)ViewDataBinding.inflateInternal(inflater, br.com.daldadex.pf.R.layout.activity_no_more_attempts, null, false, component);
    }

    public static ActivityNoMoreAttemptsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNoMoreAttemptsBinding bind(View view, Object component) {
        // Looks the view up against activity_no_more_attempts, and the cast assumes the view was
        // inflated from that layout.
        return (ActivityNoMoreAttemptsBinding)bind(component, view, br.com.daldadex.pf.R.layout.activity_no_more_attempts);
    }
}

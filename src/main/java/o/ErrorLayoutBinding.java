/*
 * Data-binding class for the layout R.layout.activity_biometry_generic_error. It gives typed
 * access to the retry button, four guidelines, the error image and the title and message text
 * views. Instances come only from the static inflate and bind factories. Each factory passes that
 * same layout id to ViewDataBinding's inflateInternal or bind. The overloads that take no
 * component pass DataBindingUtil's default component to the deprecated overloads that do.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorLayoutBinding extends ViewDataBinding {
    public final Button buttonTryAgain;
    public final Guideline guidelineBottom;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final Guideline guidelineTop;
    public final ImageView imageViewError;
    public final TextView textViewErrorMessage;
    public final TextView textViewErrorTitle;

    /**
     * Stores the views found in the inflated layout. The base constructor receives the binding
     * component, the root view and the count of observed local fields.
     */
    protected ErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonTryAgain, Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop, ImageView imageViewError, TextView textViewErrorMessage, TextView textViewErrorTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonTryAgain = buttonTryAgain;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.imageViewError = imageViewError;
        this.textViewErrorMessage = textViewErrorMessage;
        this.textViewErrorTitle = textViewErrorTitle;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the returned binding's
     * root view is not added to it.
     */
    public static ErrorLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ErrorLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ErrorLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_biometry_generic_error, root, attachToRoot, component);
    }

    public static ErrorLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root view gets no parent layout
     * parameters until a caller adds it to a container.
     */
    @Deprecated
    public static ErrorLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (ErrorLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_biometry_generic_error, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ErrorLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ErrorLayoutBinding bind(View view, Object component) {
        return (ErrorLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_biometry_generic_error);
    }
}

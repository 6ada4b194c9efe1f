/*
 * Abstract data binding for the dialog_fragment_legacy_capture layout that exposes a button, a
 * Lottie animation view and three text views as public final fields. Every inflate and bind
 * factory ends in a ViewDataBinding call with that layout id. The one- and three-argument inflate
 * forms and the one-argument bind fill in DataBindingUtil's default component. Subclasses pass the
 * views in through the protected constructor.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class PayedInvoiceWithValueLowerThanMinimum extends ViewDataBinding {

    /**
     * Set once in the constructor; subclasses supply these from their mapped view array.
     */
    @NonNull
    public final Button buttonLegacyCapture;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView facialRecognitionAnimation;
    @NonNull
    public final TextView textViewLegacyExplain;
    @NonNull
    public final TextView textViewLegacySubtitle;
    @NonNull
    public final TextView textViewLegacyTitle;

    protected PayedInvoiceWithValueLowerThanMinimum(Object _bindingComponent, View _root, int _localFieldCount
            , Button buttonLegacyCapture
            , com.airbnb.lottie.LottieAnimationView facialRecognitionAnimation
            , TextView textViewLegacyExplain
            , TextView textViewLegacySubtitle
            , TextView textViewLegacyTitle
    ) {
        // The base constructor receives the root and the observable-field count before the view
        // fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLegacyCapture = buttonLegacyCapture;
        this.facialRecognitionAnimation = facialRecognitionAnimation;
        this.textViewLegacyExplain = textViewLegacyExplain;
        this.textViewLegacySubtitle = textViewLegacySubtitle;
        this.textViewLegacyTitle = textViewLegacyTitle;
    }

    @NonNull
    public static PayedInvoiceWithValueLowerThanMinimum inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PayedInvoiceWithValueLowerThanMinimum inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root is not added to any
        // view group.
        return ViewDataBinding.<PayedInvoiceWithValueLowerThanMinimum>inflateInternal(inflater, R.layout.dialog_fragment_legacy_capture, null, false, bindingComponent);
    }

    @NonNull
    public static PayedInvoiceWithValueLowerThanMinimum inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PayedInvoiceWithValueLowerThanMinimum inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated root is added to root and also returned through the
        // binding.
        return ViewDataBinding.<PayedInvoiceWithValueLowerThanMinimum>inflateInternal(inflater, R.layout.dialog_fragment_legacy_capture, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PayedInvoiceWithValueLowerThanMinimum bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PayedInvoiceWithValueLowerThanMinimum bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the generic binding returned for this layout to this type.
        return (PayedInvoiceWithValueLowerThanMinimum)bind(bindingComponent, view, R.layout.dialog_fragment_legacy_capture);
    }
}

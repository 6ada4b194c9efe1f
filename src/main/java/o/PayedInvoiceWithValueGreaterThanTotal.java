/*
 * Abstract data binding for the dialog_fragment_error layout that exposes two buttons and two text
 * views as public final fields. Every inflate and bind factory ends in a ViewDataBinding call with
 * that layout id. The shorter overloads fill in DataBindingUtil's default component, and concrete
 * subclasses supply the views through the protected constructor.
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

public abstract class PayedInvoiceWithValueGreaterThanTotal extends ViewDataBinding {

    /**
     * These fields are public final and set once in the constructor, so callers reach the views
     * directly.
     */
    @NonNull
    public final Button actionNoBtn;
    @NonNull
    public final Button actionYesBtn;
    @NonNull
    public final TextView textViewLegacyExplain;
    @NonNull
    public final TextView textViewLegacyTitle;

    protected PayedInvoiceWithValueGreaterThanTotal(Object _bindingComponent, View _root, int _localFieldCount
            , Button actionNoBtn
            , Button actionYesBtn
            , TextView textViewLegacyExplain
            , TextView textViewLegacyTitle
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionNoBtn = actionNoBtn;
        this.actionYesBtn = actionYesBtn;
        this.textViewLegacyExplain = textViewLegacyExplain;
        this.textViewLegacyTitle = textViewLegacyTitle;
    }

    @NonNull
    public static PayedInvoiceWithValueGreaterThanTotal inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil instead of the
        // deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PayedInvoiceWithValueGreaterThanTotal inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<PayedInvoiceWithValueGreaterThanTotal>inflateInternal(inflater, R.layout.dialog_fragment_error, null, false, bindingComponent);
    }

    @NonNull
    public static PayedInvoiceWithValueGreaterThanTotal inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PayedInvoiceWithValueGreaterThanTotal inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root with attachToRoot false still lets the parent supply layout params,
        // without attaching the view.
        return ViewDataBinding.<PayedInvoiceWithValueGreaterThanTotal>inflateInternal(inflater, R.layout.dialog_fragment_error, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PayedInvoiceWithValueGreaterThanTotal bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PayedInvoiceWithValueGreaterThanTotal bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated from dialog_fragment_error and casts the generic
        // result to this type.
        return (PayedInvoiceWithValueGreaterThanTotal)bind(bindingComponent, view, R.layout.dialog_fragment_error);
    }
}

/*
 * Data-binding holder for the layout activity_first_legacy_capture_offer that keeps typed
 * references to its two buttons, two guidelines, two image views and four text views. The static
 * inflate and bind methods either create the layout from a LayoutInflater or attach to an existing
 * root view. The short overloads pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with this layout's resource id and
 * cast the result to this type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFirstLegacyCaptureOfferBinding extends ViewDataBinding {
    public final Button buttonSendPhoto;
    public final Button buttonSendPhotoLater;
    public final Guideline guideLine;
    public final Guideline guideLine2;
    public final AppCompatImageView imageViewRecFacial;
    public final AppCompatImageView imageViewShape;
    public final TextView textViewButton;
    public final TextView textViewIcon;
    public final TextView textViewSubTitle;
    public final TextView textViewTitle;

    /**
     * The ViewDataBinding base takes obj, view and i; the ten view arguments are stored in the
     * same order as the fields are declared.
     */
    protected ActivityFirstLegacyCaptureOfferBinding(Object obj, View view, int i, Button button, Button button2, Guideline guideline, Guideline guideline2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.buttonSendPhoto = button;
        this.buttonSendPhotoLater = button2;
        this.guideLine = guideline;
        this.guideLine2 = guideline2;
        this.imageViewRecFacial = appCompatImageView;
        this.imageViewShape = appCompatImageView2;
        this.textViewButton = textView;
        this.textViewIcon = textView2;
        this.textViewSubTitle = textView3;
        this.textViewTitle = textView4;
    }

    /**
     * Passes the default component, so parent and attach behave as in LayoutInflater.inflate: with
     * z true the root is added to viewGroup.
     */
    public static ActivityFirstLegacyCaptureOfferBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFirstLegacyCaptureOfferBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityFirstLegacyCaptureOfferBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_first_legacy_capture_offer, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    public static ActivityFirstLegacyCaptureOfferBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFirstLegacyCaptureOfferBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent with attach false means layout params from a parent are not applied to the
        // root.
        return (ActivityFirstLegacyCaptureOfferBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_first_legacy_capture_offer, null, false, obj);
    }

    /**
     * Binds to a view tree that is already inflated rather than creating a new one.
     */
    public static ActivityFirstLegacyCaptureOfferBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFirstLegacyCaptureOfferBinding bind(View view, Object obj) {
        // Calls the base bind with this layout id to check the view and create the binding for it.
        return (ActivityFirstLegacyCaptureOfferBinding) bind(obj, view, R.layout.activity_first_legacy_capture_offer);
    }
}

/*
 * Declares the data-binding class for the activity_itoken_offer layout, holding one final
 * reference per view the layout exposes. The constructor takes views that have already been
 * inflated and stores each one once. The static inflate and bind factories each reach
 * ViewDataBinding with the layout's resource id. The overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts, so a caller can use those
 * overloads without supplying a component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityItokenOfferBinding extends ViewDataBinding {
    public final Button btnITokenOfferSafetyOrientation;
    public final Button btnItokenOfferClose;
    public final Button btnItokenOfferContinue;
    public final Guideline guidelineBottom;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final ImageView imgITokenOffer;
    public final ConstraintLayout offerCl;
    public final ConstraintLayout offerMainCl;
    public final ProgressBar progressOfferPb;
    public final TextView txtITokenOfferSubTitle;
    public final TextView txtITokenOfferTitle;

    /**
     * The bindingComponent, root view and int are passed to ViewDataBinding unchanged. Each view
     * argument is stored as it is, and the final fields cannot be reassigned after this point.
     */
    protected ActivityItokenOfferBinding(Object bindingComponent, View view, int i, Button btnITokenOfferSafetyOrientation, Button btnItokenOfferClose, Button btnItokenOfferContinue, Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineStart, ImageView imgITokenOffer, ConstraintLayout offerCl, ConstraintLayout offerMainCl, ProgressBar progressOfferPb, TextView txtITokenOfferSubTitle, TextView txtITokenOfferTitle) {
        super(bindingComponent, view, i);
        this.btnITokenOfferSafetyOrientation = btnITokenOfferSafetyOrientation;
        this.btnItokenOfferClose = btnItokenOfferClose;
        this.btnItokenOfferContinue = btnItokenOfferContinue;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.imgITokenOffer = imgITokenOffer;
        this.offerCl = offerCl;
        this.offerMainCl = offerMainCl;
        this.progressOfferPb = progressOfferPb;
        this.txtITokenOfferSubTitle = txtITokenOfferSubTitle;
        this.txtITokenOfferTitle = txtITokenOfferTitle;
    }

    /**
     * Delegates to the four-argument overload, adding the default component, so both routes
     * inflate the same layout id.
     */
    public static ActivityItokenOfferBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToRoot) {
        return inflate(inflater, group, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityItokenOfferBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToRoot, Object component) {
        // The cast to this type throws ClassCastException if inflateInternal returns a binding of
        // another class for this layout id.
        return (ActivityItokenOfferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_itoken_offer, group, attachToRoot, component);
    }

    /**
     * Delegates to the two-argument overload with the default component.
     */
    public static ActivityItokenOfferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityItokenOfferBinding inflate(LayoutInflater inflater, Object component) {
        // The parent is null and attachToRoot is false, so the inflated root has no parent and the
        // caller must attach it.
        return (ActivityItokenOfferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_itoken_offer, (ViewGroup) null, false, component);
    }

    /**
     * Use this for a view tree that has already been inflated from this layout. It adds the
     * default component and delegates.
     */
    public static ActivityItokenOfferBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityItokenOfferBinding bind(View view, Object component) {
        // Calls ViewDataBinding's static bind with this layout id, then casts the result to this
        // type.
        return (ActivityItokenOfferBinding) bind(component, view, R.layout.activity_itoken_offer);
    }
}

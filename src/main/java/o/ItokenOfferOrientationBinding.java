/*
 * Data-binding class for the activity_itoken_offer_orientation layout, exposing its help-center
 * button, toolbar and three text views as fields. The inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that already exists.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart, which does the work.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.daldadex.feature.itokenbiometry.ui.widgets.CustomToolbarBiometry;

public abstract class ItokenOfferOrientationBinding extends ViewDataBinding {
    public final Button btnItokenOfferHelpCenter;
    public final CustomToolbarBiometry toolbar;
    public final TextView txtItokenOfferOrientationSubTitle;
    public final TextView txtItokenOfferOrientationSubTitle2;
    public final TextView txtItokenOfferOrientationTitle;

    /**
     * The arguments after the view fill the fields in this order: button, toolbar, first subtitle,
     * second subtitle, title. The int is handed to ViewDataBinding unchanged.
     */
    protected ItokenOfferOrientationBinding(Object obj, View view, int i, Button button, CustomToolbarBiometry customToolbarBiometry, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.btnItokenOfferHelpCenter = button;
        this.toolbar = customToolbarBiometry;
        this.txtItokenOfferOrientationSubTitle = textView;
        this.txtItokenOfferOrientationSubTitle2 = textView2;
        this.txtItokenOfferOrientationTitle = textView3;
    }

    public static ItokenOfferOrientationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItokenOfferOrientationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The z flag goes to inflateInternal; as with LayoutInflater, true adds the inflated
        // layout to viewGroup, and false only uses viewGroup for layout parameters.
        return (ItokenOfferOrientationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_itoken_offer_orientation, viewGroup, z, obj);
    }

    public static ItokenOfferOrientationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItokenOfferOrientationBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Passes no parent and false, so the inflated view is not attached to any container.
        return (ItokenOfferOrientationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_itoken_offer_orientation, null, false, obj);
    }

    public static ItokenOfferOrientationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItokenOfferOrientationBinding bind(View view, Object obj) {
        // Hands the component first and the same layout id to ViewDataBinding's bind; the cast
        // expects a binding made for that layout.
        return (ItokenOfferOrientationBinding) bind(obj, view, R.layout.activity_itoken_offer_orientation);
    }
}

/*
 * Abstract data-binding class for the activity_itoken_associated_not_have_phone layout that
 * exposes seven of that layout's views as public final fields. The fields are set once by the
 * protected constructor, which a concrete binding calls. The static inflate and bind overloads all
 * reach ViewDataBinding with this layout id, and the overloads without a component argument supply
 * the default component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class CardDashboardInvoicePageView extends ViewDataBinding {
    public final TextView associatedDateExpirationTv;
    public final Button associatedLeaveBtn;
    public final TextView faqTv;
    public final ImageView imageView11;
    public final TextView textView5;
    public final TextView textViewAdvantages;
    public final TextView txtEnableItokenAtCeiTitle;

    /**
     * localFieldCount goes to ViewDataBinding and sizes its table of observed fields; each view
     * argument is stored once and never replaced.
     */
    protected CardDashboardInvoicePageView(Object bindingComponent, View root, int localFieldCount,
                                           TextView associatedDateExpirationTv, Button associatedLeaveBtn,
                                           TextView faqTv, ImageView imageView11, TextView textView5,
                                           TextView textViewAdvantages, TextView txtEnableItokenAtCeiTitle) {
        super(bindingComponent, root, localFieldCount);
        this.associatedDateExpirationTv = associatedDateExpirationTv;
        this.associatedLeaveBtn = associatedLeaveBtn;
        this.faqTv = faqTv;
        this.imageView11 = imageView11;
        this.textView5 = textView5;
        this.textViewAdvantages = textViewAdvantages;
        this.txtEnableItokenAtCeiTitle = txtEnableItokenAtCeiTitle;
    }

    /**
     * Non-deprecated overloads supply the default binding component from
     * DataBindingUtil.getDefaultComponent().
     */
    public static CardDashboardInvoicePageView inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardDashboardInvoicePageView inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id tells data binding which binding to create, and the cast relies on that
        // binding being of this type.
        return (CardDashboardInvoicePageView)ViewDataBinding.inflateInternal(inflater, R.layout.activity_itoken_associated_not_have_phone, root, attachToRoot, bindingComponent);
    }

    public static CardDashboardInvoicePageView inflate(LayoutInflater inflater) {
        // Uses the overload with no parent, so the inflated root is never attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardDashboardInvoicePageView inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root gets no layout params from
        // a parent and is returned detached.
        return (CardDashboardInvoicePageView)ViewDataBinding.inflateInternal(inflater, R.layout.activity_itoken_associated_not_have_phone, null, false, bindingComponent);
    }

    public static CardDashboardInvoicePageView bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardDashboardInvoicePageView bind(View view, Object bindingComponent) {
        // Binds an already inflated view instead of inflating one; the layout id has to match the
        // layout that produced the view.
        return (CardDashboardInvoicePageView)bind(bindingComponent, view, R.layout.activity_itoken_associated_not_have_phone);
    }
}

/*
 * Holds typed references to the views of the FAQ products list item layout, so callers avoid
 * repeated lookups. create inflates the layout and passes the result to bind, which finds the
 * divider, the two icon views and the text view by resource ID and throws if any one is missing.
 * The root ConstraintLayout is returned from getRoot and is also exposed as contentLayout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class AjudaFaqProductsItemBinding implements ViewBinding {
    /**
     * bind sets this to the same ConstraintLayout as the root, so changes made through it also
     * affect getRoot().
     */
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final View divider;
    public final br.com.daldadex.core.ui.IconTextView arrowIcon;
    public final br.com.daldadex.core.ui.IconTextView productIcon;
    public final TextView text;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    private AjudaFaqProductsItemBinding(androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, View view, br.com.daldadex.core.ui.IconTextView iconToTextView, br.com.daldadex.core.ui.IconTextView iconTextView, TextView textView) {
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.divider = view;
        this.arrowIcon = iconToTextView;
        this.productIcon = iconTextView;
        this.text = textView;
    }

    public static AjudaFaqProductsItemBinding create(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the layout parameters come from parent without
        // adding the view. The view is added afterwards only when requested, which then needs a
        // non-null parent.
        View inflate = layoutInflater.inflate(br.com.daldadex.pf.R.layout.ajuda_faq_products_item, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    public static AjudaFaqProductsItemBinding bind(View rootView) {
        // The root view must itself be a ConstraintLayout; any other view type makes this cast
        // throw ClassCastException.
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
        // id is reassigned before each lookup, so when a lookup returns null the exception below
        // names that view's resource. For example, a missing text view reports
        // ajuda_faq_products_item_text.
        int id = br.com.daldadex.pf.R.id.ajuda_faq_products_item_divider;
        View findViewById = rootView.findViewById(id);
        if (findViewById != null) {
            id = br.com.daldadex.pf.R.id.ajuda_faq_products_item_icon_arrow_right;
            br.com.daldadex.core.ui.IconTextView iconToTextView = (br.com.daldadex.core.ui.IconTextView) rootView.findViewById(id);
            if (iconToTextView != null) {
                id = br.com.daldadex.pf.R.id.ajuda_faq_products_item_icon_product;
                br.com.daldadex.core.ui.IconTextView iconTextView = (br.com.daldadex.core.ui.IconTextView) rootView.findViewById(id);
                if (iconTextView != null) {
                    id = br.com.daldadex.pf.R.id.ajuda_faq_products_item_text;
                    TextView textView = (TextView) rootView.findViewById(id);
                    if (textView != null) {
                        return new AjudaFaqProductsItemBinding(constraintLayout, constraintLayout, findViewById, iconToTextView, iconTextView, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

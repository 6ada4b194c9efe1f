/*
 * Binds the FAQ products layout, whose ConstraintLayout root holds a list RecyclerView and a topic
 * TextView. Both inflate methods lead to bind, which looks up the two children by id and builds
 * the binding only when both are found.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FaqProductsFragmentBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;
    public final TextView topic;

    private FaqProductsFragmentBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
        this.topic = textView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FaqProductsFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FaqProductsFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation always passes false for attachment; when attachToParent is true the view is
        // added to viewGroup here, so viewGroup must then be non-null.
        View view = layoutInflater.inflate(br.com.daldadex.pf.R.layout.ajuda_faq_products_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static FaqProductsFragmentBinding bind(View view) {
        // Children are looked up in order, list first and then topic. i keeps the id last tried,
        // so the exception names the first missing view.
        int i = br.com.daldadex.pf.R.id.ajuda_faq_products_list_products;
        RecyclerView listProducts = (RecyclerView) view.findViewById(i);
        if (listProducts != null) {
            i = br.com.daldadex.pf.R.id.ajuda_faq_products_topic;
            TextView textView = (TextView) view.findViewById(i);
            if (textView != null) {
                // The root must itself be a ConstraintLayout, or the cast throws
                // ClassCastException.
                return new FaqProductsFragmentBinding((ConstraintLayout) view, listProducts, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

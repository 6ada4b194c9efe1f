/*
 * Binds an item layout whose ConstraintLayout root holds a background View, an IconTextView close
 * button and an ImageView illustration. inflate inflates the layout and passes it to bind, which
 * resolves the three children by id and builds the binding only when each one is found.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.core.ui.IconTextView;
import androidx.viewbinding.ViewBinding;

public final class FinancialEducationGuideItemBinding implements ViewBinding {
    public final View background;
    public final IconTextView closeButton;
    public final ImageView illustration;
    private final ConstraintLayout rootView;

    private FinancialEducationGuideItemBinding(ConstraintLayout constraintLayout, View view, IconTextView iconTextView, ImageView imageView) {
        this.rootView = constraintLayout;
        this.background = view;
        this.closeButton = iconTextView;
        this.illustration = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FinancialEducationGuideItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached and added to viewGroup here only when attachToParent is
        // true, so viewGroup must be non-null in that case.
        View view = layoutInflater.inflate(br.com.daldadex.pf.R.layout.financial_education_ellipse_illustration_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static FinancialEducationGuideItemBinding bind(View view) {
        // Checks background, then close button, then illustration. i keeps the id last looked up,
        // so the exception names the first missing child, and later children are not checked.
        int i = br.com.daldadex.pf.R.id.financial_education_guide_item_background;
        View backgroundView = view.findViewById(i);
        if (backgroundView != null) {
            i = br.com.daldadex.pf.R.id.financial_education_guide_item_close_button;
            IconTextView iconTextView = (IconTextView) view.findViewById(i);
            if (iconTextView != null) {
                i = br.com.daldadex.pf.R.id.financial_education_guide_item_illustration;
                ImageView imageView = (ImageView) view.findViewById(i);
                if (imageView != null) {
                    // The inflated root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    return new FinancialEducationGuideItemBinding((ConstraintLayout) view, backgroundView, iconTextView, imageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

/*
 * Binds the rectangle-illustration item layout to typed fields for its background view, close
 * button and illustration image. inflate inflates financial_education_rectangle_illustration_view
 * without attaching it and optionally adds it to the parent. It then always hands the new root to
 * bind, which looks up the three children in a fixed order and throws if any one is absent.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import br.com.daldadex.core.ui.IconTextView;
import androidx.viewbinding.ViewBinding;

public final class FinancialEducationGuideItemBinding implements ViewBinding {
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final View background;

  public final IconTextView closeButton;

  public final ImageView illustration;

  private FinancialEducationGuideItemBinding(
      androidx.constraintlayout.widget.ConstraintLayout rootView, View background,
      IconTextView closeButton, ImageView illustration) {
    this.rootView = rootView;
    this.background = background;
    this.closeButton = closeButton;
    this.illustration = illustration;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  public static FinancialEducationGuideItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned view the layout root rather than the
    // parent, which is the view bind needs. A true flag then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.financial_education_rectangle_illustration_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FinancialEducationGuideItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.financial_education_guide_item_background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.financial_education_guide_item_close_button;
      IconTextView closeButton = (IconTextView) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.financial_education_guide_item_illustration;
      ImageView illustration = (ImageView) rootView.findViewById(id);
      if (illustration == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails with
      // ClassCastException even after all three children were found.
      return new FinancialEducationGuideItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          background, closeButton, illustration);
    }
    // id still holds the ID of the lookup that failed. For example, an absent close button gives a
    // message naming financial_education_guide_item_close_button, and the illustration is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

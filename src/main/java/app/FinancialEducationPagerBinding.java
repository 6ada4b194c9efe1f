/*
 * Binds the pager indicator layout to typed fields for its next button, page indicator tab strip
 * and previous button. inflate inflates financial_education_pager_indicator without attaching it,
 * adds it to the parent only when asked, and always passes the new root to bind. bind checks the
 * children in the order next, indicator, previous, and throws on the first that is missing.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class FinancialEducationPagerBinding implements ViewBinding {
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final Button nextButton;

  public final TabLayout pageIndicator;

  public final Button previousButton;

  private FinancialEducationPagerBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
      Button nextButton, TabLayout pageIndicator, Button previousButton) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.pageIndicator = pageIndicator;
    this.previousButton = previousButton;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  public static FinancialEducationPagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout root, which bind
    // expects. The manual addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.financial_education_pager_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FinancialEducationPagerBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.financial_education_next_button;
      Button nextButton = (Button) rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.financial_education_orientation_page_indicator;
      TabLayout pageIndicator = (TabLayout) rootView.findViewById(id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.financial_education_previous_button;
      Button previousButton = (Button) rootView.findViewById(id);
      if (previousButton == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // the three lookups succeed.
      return new FinancialEducationPagerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, nextButton,
          pageIndicator, previousButton);
    }
    // If the page indicator is absent, id holds financial_education_orientation_page_indicator's
    // ID at this point, so the message names it, and the previous button is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the subject item layout to a text view and an icon text view. inflate inflates
 * financial_education_subject_item unattached, adds it to the parent only when attachToParent is
 * true, and then calls bind on the new root. bind looks up the text first and then the icon, and
 * throws on the first child it cannot find.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.daldadex.core.ui.IconTextView;
import androidx.viewbinding.ViewBinding;

public final class FinancialEducationSubjectItemBinding implements ViewBinding {
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final IconTextView iconTextView;

  public final TextView textView;

  private FinancialEducationSubjectItemBinding(
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      TextView textView, IconTextView iconTextView) {
    this.rootView = rootView;
    this.textView = textView;
    this.iconTextView = iconTextView;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  public static FinancialEducationSubjectItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the item root rather than the parent. A true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.financial_education_subject_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FinancialEducationSubjectItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.financial_education_subject_item_text;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.iconTextView;
      IconTextView iconTextView = (IconTextView) rootView.findViewById(id);
      if (iconTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even when
      // both children exist.
      return new FinancialEducationSubjectItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          textView, iconTextView);
    }
    // If the text view is missing, id still holds financial_education_subject_item_text's ID, so
    // that name goes into the message, and iconTextView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

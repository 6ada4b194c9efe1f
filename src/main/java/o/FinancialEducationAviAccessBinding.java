/*
 * View binding for a scrolling screen holding a close icon, two text views, an illustration over a
 * background view and two buttons. inflate expands the layout and hands the root to bind, which
 * looks up each child by id and either returns a binding holding them all or throws naming the
 * first missing id. Callers read the public fields after inflate or bind; the type holds no other
 * state.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import br.com.daldadex.core.ui.IconTextView;
import androidx.viewbinding.ViewBinding;

public final class FinancialEducationAviAccessBinding implements ViewBinding {
  /**
   * The layout root, which bind requires to be a ScrollView.
   */
  private final ScrollView rootView;

  public final IconTextView closeButton;

  public final TextView description;

  public final ImageView illustration;

  public final View illustrationBackground;

  public final Button laterButton;

  public final Button nowButton;

  public final TextView presentation;

  private FinancialEducationAviAccessBinding(ScrollView rootView,
      IconTextView closeButton, TextView description,
      ImageView illustration, View illustrationBackground,
      Button laterButton, Button nowButton, TextView presentation) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.description = description;
    this.illustration = illustration;
    this.illustrationBackground = illustrationBackground;
    this.laterButton = laterButton;
    this.nowButton = nowButton;
    this.presentation = presentation;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout parameters are not resolved against any
   * container.
   */
  public static FinancialEducationAviAccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false and then adds the view itself when asked; parent must be
   * non-null whenever attachToParent is true, because addView is called on it.
   */
  public static FinancialEducationAviAccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.financial_education_avi_access_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so when several views are absent the exception names the first
   * one checked, starting with the close button.
   */
  public static FinancialEducationAviAccessBinding bind(View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.financial_education_avi_access_close_button;
      IconTextView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.financial_education_avi_access_description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.financial_education_avi_access_illustration;
      ImageView illustration = rootView.findViewById(id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.financial_education_avi_access_illustration_background;
      View illustrationBackground = rootView.findViewById(id);
      if (illustrationBackground == null) {
        break missingId;
      }

      id = R.id.financial_education_avi_access_later_button;
      Button laterButton = rootView.findViewById(id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.financial_education_avi_access_now_button;
      Button nowButton = rootView.findViewById(id);
      if (nowButton == null) {
        break missingId;
      }

      id = R.id.financial_education_avi_access_presentation;
      TextView presentation = rootView.findViewById(id);
      if (presentation == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root is cast to ScrollView, which throws
      // ClassCastException if the layout root is another type.
      return new FinancialEducationAviAccessBinding((ScrollView) rootView, closeButton, description,
          illustration, illustrationBackground, laterButton, nowButton, presentation);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

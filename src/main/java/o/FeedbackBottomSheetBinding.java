/*
 * Binds the feedback bottom sheet layout. inflate loads the layout and may attach it to a parent,
 * then bind finds the continue button, close icon and item container by id and keeps them with the
 * root. The lookups run in a fixed order, and the first missing child stops binding with an
 * exception that names its resource id.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.core.ui.IconTextView;
import androidx.viewbinding.ViewBinding;

public final class FeedbackBottomSheetBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   public final AppCompatButton continueButton;

   public final IconTextView closeIcon;

   public final FrameLayout itemContainer;

   private FeedbackBottomSheetBinding(ConstraintLayout rootView, AppCompatButton continueButton, IconTextView closeIcon, FrameLayout itemContainer) {
      this.rootView = rootView;
      this.continueButton = continueButton;
      this.closeIcon = closeIcon;
      this.itemContainer = itemContainer;
   }

   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   public static FeedbackBottomSheetBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static FeedbackBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The layout is inflated with attachToRoot false, so the returned view is the layout root
      // itself. Attaching is done by hand below, which needs a non-null parent whenever
      // attachToParent is true.
      View root = inflater.inflate(R.layout.ajuda_feedback_bottom_sheet, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static FeedbackBottomSheetBinding bind(View rootView) {
      // The id of the view being looked up, reported if it is missing
      int id = R.id.ajuda_feedback_button_continue;
      AppCompatButton continueButton = (AppCompatButton)rootView.findViewById(id);
      // Each lookup runs only if the one before it succeeded. So when control falls through to the
      // throw, id still holds the id that failed.
      if (continueButton != null) {
         id = R.id.ajuda_feedback_icon_close;
         IconTextView closeIcon = (IconTextView)rootView.findViewById(id);
         if (closeIcon != null) {
            id = R.id.ajuda_feedback_item_container;
            FrameLayout itemContainer = (FrameLayout)rootView.findViewById(id);
            if (itemContainer != null) {
               // The root is cast to ConstraintLayout, so a layout whose root is another view type
               // fails here with a ClassCastException.
               return new FeedbackBottomSheetBinding((ConstraintLayout)rootView, continueButton, closeIcon, itemContainer);
            }
         }
      }

      // getResourceName turns the numeric id into its resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

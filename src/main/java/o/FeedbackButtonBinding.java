/*
 * Binds the feedback button layout. inflate loads it and may add it to a parent, then bind looks
 * up the icon and the text by id and wraps them with the root. A missing child stops binding with
 * an exception that names the id being looked up at that moment.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.core.ui.IconTextView;
import androidx.viewbinding.ViewBinding;

public final class FeedbackButtonBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   public final IconTextView iconView;

   public final ConstraintLayout container;

   public final TextView textView;

   private FeedbackButtonBinding(ConstraintLayout rootView, IconTextView iconView, TextView textView, ConstraintLayout container) {
      this.rootView = rootView;
      this.iconView = iconView;
      this.textView = textView;
      this.container = container;
   }

   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   public static FeedbackButtonBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static FeedbackButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The view is not attached during inflation, so the parent only supplies layout parameters.
      // It must be non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.ajuda_feedback_button, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static FeedbackButtonBinding bind(View rootView) {
      // The id of the view being looked up, reported if it is missing
      int id = R.id.ajuda_feedback_button_icon;
      IconTextView iconView = (IconTextView)rootView.findViewById(id);
      if (iconView != null) {
         id = R.id.ajuda_feedback_button_text;
         TextView textView = (TextView)rootView.findViewById(id);
         if (textView != null) {
            // The root view itself serves as the container, so rootView and container refer to the
            // same object.
            ConstraintLayout container = (ConstraintLayout)rootView;
            return new FeedbackButtonBinding(container, iconView, textView, container);
         }
      }

      // Reached when either lookup returns null. id holds whichever of the two ids was being
      // looked up.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

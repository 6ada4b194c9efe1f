/*
 * Binds the views of the ajuda_feedback_success layout (a check icon and a success text under a
 * ConstraintLayout root) to typed fields. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up each required child by id, so callers get either a fully populated
 * binding or an exception.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.daldadex.core.ui.IconTextView;

public final class AjudaFeedbackSuccessBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootLayout;
   @NonNull
   public final IconTextView iconView;
   @NonNull
   public final ConstraintLayout layout;
   @NonNull
   public final TextView textView;

   private AjudaFeedbackSuccessBinding(@NonNull ConstraintLayout rootLayout, @NonNull IconTextView iconView, @NonNull TextView textView, @NonNull ConstraintLayout layout) {
      this.rootLayout = rootLayout;
      this.iconView = iconView;
      this.textView = textView;
      this.layout = layout;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static AjudaFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static AjudaFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is always inflated unattached and then added by hand below. When attachToParent
      // is true, parent must be non-null or addView throws.
      View root = inflater.inflate(R.layout.ajuda_feedback_success, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static AjudaFeedbackSuccessBinding bind(@NonNull View rootView) {

      // id is reassigned before each lookup, so on failure it holds the id of the first view that
      // was not found.
      int id = R.id.ajuda_feedback_icon_check;
         IconTextView iconView = rootView.findViewById(id);
         if (iconView != null) {
            id = R.id.ajuda_feedback_text_success;
            TextView textView = rootView.findViewById(id);
            if (textView != null) {
               // The root itself is cast, so layout and the root field are the same view; a root
               // of another type throws ClassCastException.
               ConstraintLayout layout = (ConstraintLayout)rootView;
               return new AjudaFeedbackSuccessBinding((ConstraintLayout)rootView, iconView, textView, layout);
            }
         }

         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));

   }
}

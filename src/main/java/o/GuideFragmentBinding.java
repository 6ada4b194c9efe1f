/*
 * View binding for a layout with a pager indicator and a ViewPager2 under a ConstraintLayout root.
 * inflate creates the view without attaching it and hands it to bind. bind looks up both children
 * by ID and throws if either is absent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import br.com.daldadex.pf.ui.custom.ViewPagerIndicator;

public final class GuideFragmentBinding implements ViewBinding {
   public final ViewPagerIndicator indicator;
   public final ViewPager2 pager;
   private final ConstraintLayout root;

   private GuideFragmentBinding(ConstraintLayout root, ViewPagerIndicator indicator, ViewPager2 pager) {
      this.root = root;
      this.indicator = indicator;
      this.pager = pager;
   }

   public static GuideFragmentBinding bind(View view) {
      // The id variable is reused for each lookup, so on failure it holds the missing ID when the
      // message is built.
      int id = R.id.financial_education_guide_pager_indicator;
      ViewPagerIndicator indicator = (ViewPagerIndicator)view.findViewById(id);
      if (indicator != null) {
         id = R.id.financial_education_orientation_view_pager;
         ViewPager2 pager = (ViewPager2)view.findViewById(id);
         if (pager != null) {
            // The cast assumes the given view is the layout's ConstraintLayout root; any other
            // view type throws ClassCastException.
            return new GuideFragmentBinding((ConstraintLayout)view, indicator, pager);
         }
      }

      // A missing child is reported by resource name. For example, if the indicator is found but
      // the pager is not, the pager's name is reported.
      StringBuilder message = new StringBuilder("Missing required view with ID: ");
      message.append(view.getResources().getResourceName(id));
      throw new NullPointerException(message.toString());
   }

   public static GuideFragmentBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static GuideFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing false makes inflate return the layout root rather than the parent, and attaching
      // is then done by hand. With attachToParent true, parent must not be null.
      View view = inflater.inflate(R.layout.financial_education_guide_fragment, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public ConstraintLayout getRoot() {
      return this.root;
   }
}

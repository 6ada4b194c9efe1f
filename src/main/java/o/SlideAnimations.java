/*
 * Builds and caches slide-in and slide-out translate animations of 400 ms for a view. One shared
 * slot serves all slide-in calls and another serves all slide-out calls. Each slot is rebuilt only
 * when it is empty or when the view's measured height differs from the height recorded when it was
 * built, and otherwise the cached animation is returned as is. The view must already be measured,
 * since every distance comes from its measured size.
 */
package o;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

final class SlideAnimations {
   private Animation inAnimation;
   private int inHeight;
   private Animation outAnimation;
   private int outHeight;
   private final long duration = 400L;

   /**
    * Compares against the measured height, so a view with no layout pass yet reports 0.
    */
   private boolean heightMatches(int height, View view) {
      boolean matches;
      if (height == view.getMeasuredHeight()) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }

   private boolean matchesInHeight(View view) {
      return this.heightMatches(this.inHeight, view);
   }

   private boolean matchesOutHeight(View view) {
      return this.heightMatches(this.outHeight, view);
   }

   private void setInHeight(int height) {
      this.inHeight = height;
   }

   private void setOutHeight(int height) {
      this.outHeight = height;
   }

   Animation slideInDown(View view) {
      if (!this.matchesInHeight(view) || this.inAnimation == null) {
         // Example: measured height 200 starts the view 200 px above its place and moves it down
         // to 0.
         TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, (float)(-view.getMeasuredHeight()), 0.0F);
         this.inAnimation = animation;
         animation.setDuration(400L);
         // Records the height so later calls reuse this animation until the view's measured height
         // changes.
         this.setInHeight(view.getMeasuredHeight());
      }

      return this.inAnimation;
   }

   Animation slideInUp(View view) {
      if (!this.matchesInHeight(view) || this.inAnimation == null) {
         // Starts one view height below and moves up to the resting position.
         TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, (float)view.getMeasuredHeight(), 0.0F);
         this.inAnimation = animation;
         animation.setDuration(400L);
         this.setInHeight(view.getMeasuredHeight());
      }

      return this.inAnimation;
   }

   Animation slideOutDown(View view) {
      if (!this.matchesOutHeight(view) || this.outAnimation == null) {
         // Moves from the resting position down by one view height.
         TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, (float)view.getMeasuredHeight());
         this.outAnimation = animation;
         animation.setDuration(400L);
         this.setOutHeight(view.getMeasuredHeight());
      }

      return this.outAnimation;
   }

   Animation slideOutLeft(View view) {
      if (!this.matchesOutHeight(view) || this.outAnimation == null) {
         // Slides left by the full measured width; reuse is still keyed on measured height, as in
         // every method here.
         TranslateAnimation animation = new TranslateAnimation(0.0F, (float)(-view.getMeasuredWidth()), 0.0F, 0.0F);
         this.outAnimation = animation;
         animation.setDuration(400L);
         this.setOutHeight(view.getMeasuredHeight());
      }

      return this.outAnimation;
   }

   Animation slideOutRight(View view) {
      if (!this.matchesOutHeight(view) || this.outAnimation == null) {
         // Slides right by the full measured width, from 0 to +width.
         TranslateAnimation animation = new TranslateAnimation(0.0F, (float)view.getMeasuredWidth(), 0.0F, 0.0F);
         this.outAnimation = animation;
         animation.setDuration(400L);
         this.setOutHeight(view.getMeasuredHeight());
      }

      return this.outAnimation;
   }

   Animation slideOutUp(View view) {
      if (!this.matchesOutHeight(view) || this.outAnimation == null) {
         // Moves up from rest by one view height, ending fully above its start.
         TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, (float)(-view.getMeasuredHeight()));
         this.outAnimation = animation;
         animation.setDuration(400L);
         this.setOutHeight(view.getMeasuredHeight());
      }

      return this.outAnimation;
   }
}

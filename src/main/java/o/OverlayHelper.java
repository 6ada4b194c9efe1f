/*
 * Adds and removes views in a group's overlay, choosing one implementation once in a static block
 * by platform version. API 18 and later use the group's own overlay and move the view to a screen
 * position; earlier versions route every call to ViewOverlayPreJellybean. The static add and
 * remove methods ignore null views, while clear always delegates.
 */
package o;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.transitionseverywhere.utils.ViewOverlayPreJellybean;

public class OverlayHelper {
   private static OverlayHelper.OverlayImplBase IMPL;

   static {
      // ViewGroup.getOverlay exists from API 18, so older devices get the base implementation.
      if (Build.VERSION.SDK_INT >= 18) {
         IMPL = new OverlayHelper.OverlayImplApi18();
      } else {
         IMPL = new OverlayHelper.OverlayImplBase();
      }

   }

   public static void add(ViewGroup group, View view, int left, int top) {
      if (view != null) {
         IMPL.add(group, view, left, top);
      }

   }

   public static void clear(ViewGroup group) {
      IMPL.clear(group);
   }

   public static void remove(ViewGroup group, View view) {
      if (view != null) {
         IMPL.remove(group, view);
      }

   }

   static class OverlayImplApi18 extends OverlayHelper.OverlayImplBase {
      public void add(ViewGroup group, View view, int left, int top) {
         this.setPosition(group, view, left, top);
         group.getOverlay().add(view);
      }

      public void clear(ViewGroup group) {
      }

      public void remove(ViewGroup group, View view) {
         group.getOverlay().remove(view);
      }

      // Moves the view to the given screen position, relative to the group's location on screen.
      public void setPosition(ViewGroup group, View view, int left, int top) {
         // Zero for both coordinates leaves the view where it is. Example: left 100, group at
         // screen x 40, view left 10 gives an offset of 100 − 40 − 10 = 50, so the view's left
         // becomes 60 inside the group, which is 100 on screen.
         if (left != 0 || top != 0) {
            int[] location = new int[2];
            group.getLocationOnScreen(location);
            view.offsetLeftAndRight(left - location[0] - view.getLeft());
            view.offsetTopAndBottom(top - location[1] - view.getTop());
         }
      }
   }

   static class OverlayImplBase {
      public void add(ViewGroup group, View view, int left, int top) {
         ViewOverlayPreJellybean.GradientCard1(group).addView(view, left, top);
      }

      public void clear(ViewGroup group) {
         ViewOverlayPreJellybean.GradientCard1(group);
      }

      public void remove(ViewGroup group, View view) {
         ViewOverlayPreJellybean.GradientCard1(group).removeView(view);
      }

      public void setPosition(ViewGroup group, View view, int left, int top) {
         ViewOverlayPreJellybean.GradientCard1(group).GradientDnsDTO(view, left, top);
      }
   }
}

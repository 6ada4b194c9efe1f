/*
 * Provides two drawable helpers: one builds a tint color filter for a drawable's current state,
 * and the other sets a ripple's radius across Android versions.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;

public final class DrawableUtils {
   public static PorterDuffColorFilter createTintFilter(Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
      // A null tint or a null mode means no filter, and the caller receives null.
      if (tint != null) {
         if (tintMode == null) {
            return null;
         } else {
            // The color is the tint's entry for the drawable's current state set. It falls back to
            // 0, which is transparent, when no state matches.
            int color = tint.getColorForState(drawable.getState(), 0);
            return new PorterDuffColorFilter(color, tintMode);
         }
      } else {
         return null;
      }
   }

   public static void setRippleRadius(RippleDrawable drawable, int radius) {
      // API 23 added setRadius. Older versions reach setMaxRadius by reflection, and any
      // reflection failure is rethrown as IllegalStateException with the cause kept.
      if (Build.VERSION.SDK_INT >= 23) {
         drawable.setRadius(radius);
      } else {
         try {
            RippleDrawable.class.getDeclaredMethod("setMaxRadius", Integer.TYPE).invoke(drawable, radius);
         } catch (InvocationTargetException | IllegalAccessException | NoSuchMethodException e) {
            throw new IllegalStateException("Couldn't set RippleDrawable radius", e);
         }
      }

   }
}

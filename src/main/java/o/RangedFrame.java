/*
 * Animates a PointF property along a straight line, filling in each frame's point by linear
 * interpolation between stored start and end coordinates.
 */
package o;

import android.graphics.PointF;

import com.transitionseverywhere.utils.PointFProperty;

public class RangedFrame extends PointFAnimator {
   private float endX;
   private float endY;
   private float startX;
   private float startY;

   public static <T> RangedFrame create(T target, PointFProperty<T> property, float startX, float startY, float endX, float endY) {
      RangedFrame frame;
      // Returns null instead of a frame when the target or property is null.
      if (target != null && property != null) {
         frame = new RangedFrame(target, property);
         frame.startX = startX;
         frame.startY = startY;
         frame.endX = endX;
         frame.endY = endY;
      } else {
         frame = null;
      }

      return frame;
   }

   protected static float lerp(float fraction, float start, float end) {
      // Example: fraction 0.5, start 10, end 30 gives 10 + 20 × 0.5 = 20; fractions outside 0 to 1
      // extrapolate.
      return start + (end - start) * fraction;
   }

   protected RangedFrame(Object target, PointFProperty property) {
      super(target, property);
   }

   @Override
   protected void updatePoint(PointF point, float fraction) {
      point.x = lerp(fraction, this.startX, this.endX);
      point.y = lerp(fraction, this.startY, this.endY);
   }
}

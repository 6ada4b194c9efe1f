/*
 * Linearly interpolates between two numeric animation values, returning a boxed Float.
 */
package o;

import android.animation.TypeEvaluator;

public class FloatTypeEvaluator implements TypeEvaluator {
  @Override
  public Object evaluate(float fraction, Object startValue, Object endValue) {
    return interpolate(fraction, (Number)startValue, (Number)endValue);
  }
  
  public Float interpolate(float fraction, Number startValue, Number endValue) {
    float start = startValue.floatValue();
    // For example, start 10, end 20 and fraction 0.25 give 10 + 0.25 × 10 = 12.5.
    return Float.valueOf(start + fraction * (endValue.floatValue() - start));
  }
}

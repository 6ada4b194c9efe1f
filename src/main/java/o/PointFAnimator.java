/*
 * Animates a point-valued property over fractions 0 to 1: each frame a subclass fills a reused
 * PointF via updatePoint and the setter applies it to the target. The target is held weakly, and
 * the animator cancels itself once it has been collected.
 */
package o;

import android.animation.ValueAnimator;
import android.graphics.PointF;

import com.transitionseverywhere.utils.PointFProperty;

import java.lang.ref.WeakReference;

public abstract class PointFAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener {
  protected PointFAnimator(Object target, PointFProperty setter) {
    this.targetRef = new WeakReference(target);
    this.setter = setter;
    setFloatValues(new float[] { 0.0F, 1.0F });
    addUpdateListener(this);
  }
  
  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    Object object = this.targetRef.get();
    if (object == null) {
      cancel();
      return;
    } 
    updatePoint(this.point, animator.getAnimatedFraction());
    this.setter.set(object, this.point);
  }
  
  /**
   * The same instance reaches the setter on every frame.
   */
  private final PointF point = new PointF();
  
  private final PointFProperty setter;
  
  private final WeakReference targetRef;
  
  protected abstract void updatePoint(PointF point, float fraction);
}

package br.com.daldadex.pf.feature.pfm.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * One bar of a GraphicBar: fills the given fraction (0 to 1) of its length with its drawable, from
 * the left when horizontal and from the bottom when vertical.
 */
public class GraphicBarItem extends View {

  public enum Orientation {
    HORIZONTAL,
    VERTICAL
  }

  private Orientation orientation = Orientation.HORIZONTAL;
  private float percentage;
  private Drawable drawable;

  public GraphicBarItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOrientation(Orientation orientation) {
    this.orientation = orientation;
    invalidate();
  }

  public void setPercentage(float percentage) {
    this.percentage = percentage;
    invalidate();
  }

  public void setDrawable(Drawable drawable) {
    this.drawable = drawable;
    invalidate();
  }

  /**
   * Returns the animator unstarted; it drives setPercentage from the first value to the second.
   */
  public ObjectAnimator animatePercentage(long duration, float from, float to) {
    ObjectAnimator animator = ObjectAnimator.ofFloat(this, "percentage", from, to);
    animator.setDuration(duration);
    return animator;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (drawable == null) {
      return;
    }
    int width = getWidth();
    int height = getHeight();
    if (orientation == Orientation.HORIZONTAL) {
      drawable.setBounds(0, 0, Math.round(width * percentage), height);
    } else {
      drawable.setBounds(0, height - Math.round(height * percentage), width, height);
    }
    drawable.draw(canvas);
  }
}

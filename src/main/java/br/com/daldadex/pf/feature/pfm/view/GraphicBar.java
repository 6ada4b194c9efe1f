/*
 * Lays out bar items (GraphicBarItem children) that all share one orientation. Each addView
 * overload applies the orientation to the added child, and setOrientation applies it again to all
 * children. setPercentages sets values at once, while createAnimators returns animators for the
 * caller to run. Children of other types are still counted by index but are otherwise ignored.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import br.com.daldadex.pf.R;

public class GraphicBar extends RelativeLayout {

  /**
   * 0 means horizontal bars pinned to the top; any other value means vertical bars pinned to the
   * bottom.
   */
  protected int orientation;

  public GraphicBar(Context context) {
    super(context);
    init(context, null);
  }

  public GraphicBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public GraphicBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs);
  }

  protected void init(Context context, AttributeSet attrs) {
    // Views built in code get no attributes and keep orientation 0.
    if (attrs == null) {
      return;
    }
    TypedArray a = context.obtainStyledAttributes(attrs,
      R.styleable.GraphicBar);
    // Reads attribute index 0 of the GraphicBar styleable, defaulting to 0.
    this.orientation = a.getInteger(0, 0);
    a.recycle();
  }

  @Override
  public void addView(View child) {
    // super.addView runs first so the child already has this layout's params when the alignment
    // rules are edited.
    super.addView(child);
    applyOrientation(child);
  }

  @Override
  public void addView(View child, int index) {
    super.addView(child, index);
    applyOrientation(child);
  }

  @Override
  public void addView(View child, int width, int height) {
    super.addView(child, width, height);
    applyOrientation(child);
  }

  @Override
  public void addView(View child, ViewGroup.LayoutParams params) {
    super.addView(child, params);
    applyOrientation(child);
  }

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    super.addView(child, index, params);
    applyOrientation(child);
  }

  protected void refreshChildren() {
    int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      applyOrientation(getChildAt(i));
    }
  }

  protected void applyOrientation(View v) {
    if (v instanceof GraphicBarItem) {
      LayoutParams params = (LayoutParams) v.getLayoutParams();
      // The opposite rule is cleared with 0 each time; otherwise switching from 1 to 0 would keep
      // ALIGN_PARENT_BOTTOM and stretch the item between both edges.
      if (orientation == 0) {
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
        ((GraphicBarItem) v).setOrientation(GraphicBarItem.Orientation.HORIZONTAL);
      } else {
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        ((GraphicBarItem) v).setOrientation(GraphicBarItem.Orientation.VERTICAL);
      }
    }
  }

  /**
   * Existing children are updated at once; later children get the value through addView.
   */
  public void setOrientation(int orientation) {
    this.orientation = orientation;
    refreshChildren();
  }

  public void setPercentages(float... percentages) {
    int childsCount = getChildCount();
    int percentagesCount = percentages.length;
    // Child i gets percentages[i], and extras on either side are ignored: with 3 children and 2
    // values the third child is left unchanged.
    for (int i = 0; (i < childsCount) && (i < percentagesCount); i++) {
      View child = getChildAt(i);
      applyPercentage(child, percentages[i]);
    }
  }

  protected void applyPercentage(View v, float percentage) {
    if (v instanceof GraphicBarItem) {
      ((GraphicBarItem) v).setPercentage(percentage);
    }
  }

  public List<Animator> animatePercentages(float[][] percentages) {
    // Uses a fixed 1500 ms duration.
    return createAnimators(1500, percentages);
  }

  public List<Animator> createAnimators(long duration, float[][] percentages) {
    int childsCount = getChildCount();
    int percentagesCount = percentages.length;
    List<Animator> animators = new ArrayList<>();
    // Same pairing as setPercentages; children that are not items give no animator, so list
    // positions may not match child indexes.
    for (int i = 0; (i < childsCount) && (i < percentagesCount); i++) {
      View child = getChildAt(i);
      ObjectAnimator animator = createAnimator(child, duration, percentages[i]);
      if (animator != null) {
        animators.add(animator);
      }
    }
    return animators;
  }

  protected ObjectAnimator createAnimator(View v, long duration, float[] percentages) {
    if (v instanceof GraphicBarItem) {
      // Each inner array needs at least two values, and its first two are passed on; a shorter
      // array throws ArrayIndexOutOfBoundsException.
      return ((GraphicBarItem) v).animatePercentage(duration, percentages[0], percentages[1]);
    }
    return null;
  }

}

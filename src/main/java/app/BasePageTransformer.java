package app;

import android.view.View;

public abstract class BasePageTransformer implements androidx.viewpager.widget.ViewPager.PageTransformer {

  @Override
  public void transformPage(View page, float position) {
    resetView(page, position);
    transformView(page, position);
    transformOverlay(page, position);
  }

  /**
   * 在变换前重置View的各项属性
   *
   * @param view     被重置的View
   * @param position View的位置：不在 (-1, 1) 之内时，开启淡出后View完全透明
   */
  protected void resetView(View view, float position) {
    int pageWidth = view.getWidth();
    view.setRotationX(0);
    view.setRotationY(0);
    view.setRotation(0);
    view.setScaleX(1f);
    view.setScaleY(1f);
    view.setPivotX(0);
    view.setPivotY(0);
    view.setTranslationY(0f);
    view.setTranslationX(isHorizontalFixed() ? 0f : -pageWidth * position);

    if (isFadeEnabled()) {
      view.setAlpha(position <= -1f || position >= 1f ? 0f : 1f);
      view.setEnabled(false);
    } else {
      view.setEnabled(true);
      view.setAlpha(1f);
    }
  }

  /**
   * 返回两个数中较大的一个
   *
   * @param a 数字类型a
   * @param b 数字类型b
   */
  protected static float max(float a, float b) {
    return a < b ? b : a;
  }

  protected boolean isFadeEnabled() {
    return true;
  }

  /**
   * 对页面应用具体的变换
   *
   * @param view     将要被TransForm的view
   * @param position view在viewpager中的位置: 0 is front 和 -1/1 is out of screen
   */
  protected abstract void transformView(View view, float position);

  /**
   * 在transformView之后调用，默认不做任何处理
   *
   * @param position view在viewpager中的位置: 0 is front and -1/1 is out of screen
   */
  protected void transformOverlay(View view, float position) {
  }

  protected boolean isHorizontalFixed() {
    return false;
  }

}

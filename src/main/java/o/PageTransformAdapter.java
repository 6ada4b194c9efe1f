/*
 * Forwards ViewPager2 scroll progress to an optional PageTransformer. On each scroll callback, it
 * visits every child the layout manager holds and passes it that page's offset from the current
 * scroll point.
 */
package o;

import android.view.View;

public final class PageTransformAdapter extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {

  private final androidx.recyclerview.widget.LinearLayoutManager layoutManager;
  private androidx.viewpager2.widget.ViewPager2.PageTransformer transformer;

  public PageTransformAdapter(androidx.recyclerview.widget.LinearLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  public androidx.viewpager2.widget.ViewPager2.PageTransformer getTransformer() {
    return transformer;
  }

  public void setTransformer(androidx.viewpager2.widget.ViewPager2.PageTransformer transformer) {
    this.transformer = transformer;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPx) {
    // Without a transformer, scroll events are ignored.
    if (transformer == null) {
      return;
    }

    float transformOffset = -positionOffset;
    for (int i = 0; i < layoutManager.getChildCount(); i++) {
      View view = layoutManager.getChildAt(i);
      // A missing child means the layout is inconsistent, so it fails loudly.
      if (view == null) {
        throw new IllegalStateException(
                String.format(
                        java.util.Locale.US,
                        "LayoutManager returned a null child at pos %d/%d while transforming pages",
                        i,
                        layoutManager.getChildCount()));
      }

      int currPos = layoutManager.getPosition(view);
      // Example: position 3, positionOffset 0.25, and a child at adapter position 4 gives 1, so
      // the transformer gets -0.25 + 1 = 0.75. The page at 3 gets -0.25.
      int viewAdapterPosition = currPos - position;
      transformer.transformPage(view, transformOffset + viewAdapterPosition);
    }
  }

  /**
   * Only scroll offsets drive transforms, so selection changes need nothing.
   */
  @Override
  public void onPageSelected(int position) {
    // no-op
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    // no-op
  }
}

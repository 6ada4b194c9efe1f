package o;

import androidx.viewpager.widget.ViewPager;

/**
 * Declares no members beyond those of ViewPager.OnPageChangeListener.
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener
{
}

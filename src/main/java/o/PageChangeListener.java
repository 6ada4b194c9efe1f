package o;

import androidx.viewpager.widget.ViewPager;

/**
 * Declares no members beyond those of ViewPager.GradientCard0.
 */
public interface PageChangeListener extends ViewPager.GradientCard0
{
}

/*
 * Supplies pager fragments by position, creating each one on first request and returning the copy
 * held in fragmentCache after that.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FilterCategoriesAdapter extends FragmentCachePagerAdapter {
    public FilterCategoriesAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int i) {
        PageFragment fragment = fragmentCache.get(i);
        if (fragment != null) {
            return fragment;
        }
        // Position 1 maps to SecondPageFragment and 2 to ThirdPageFragment; every other position,
        // including 0, gets a FirstPageFragment, each cached under its own index.
        if (i != 1) {
            if (i != 2) {
                fragment = new FirstPageFragment();
            } else {
                fragment = new ThirdPageFragment();
            }
        } else {
            fragment = new SecondPageFragment();
        }
        fragmentCache.put(i, fragment);
        return fragment;
    }
}

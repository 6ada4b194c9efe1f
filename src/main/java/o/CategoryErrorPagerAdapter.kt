/*
 * Supplies a three-page pager: getItem creates a fresh fragment for each position and getPageTitle
 * reads the matching label from titles.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class CategoryErrorPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> FirstScreenFragment()
            1 -> SecondScreenFragment()
            else -> ThirdScreenFragment()
        }
    }

    /**
     * getCount returns this array's size, so the pager asks only for positions 0 to 2.
     */
    private val titles = arrayOf("first screen", "second screen", "third screen")
    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    override fun getCount(): Int {
        return titles.size
    }

}

/*
 * Serves a replaceable list of fragments to a ViewPager: setFragments swaps the list that getItem
 * and getCount read.
 */
package support

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.util.ArrayList

class BankPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private var fragments: List<Fragment> = ArrayList()

    fun setFragments(fragments: List<Fragment>) {
        this.fragments = fragments
    }

    override fun getItem(position: Int): Fragment {
        return fragmentAt(position)
    }

    private fun fragmentAt(i: Int): Fragment {
        return fragments[i]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItemPosition(obj: Any): Int {
        // -2 is PagerAdapter.POSITION_NONE, so notifyDataSetChanged rebuilds every page from the
        // current list.
        return -2
    }
}

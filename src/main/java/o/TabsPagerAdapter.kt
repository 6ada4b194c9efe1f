/*
 * Supplies a pager with two tabs whose titles are read from string resources once, at
 * construction. The page count follows the title list, and pageAt builds the page for index 0
 * differently from every other index.
 */
package o

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import br.com.daldadex.pf.R
import androidx.fragment.app.FragmentStatePagerAdapter

class TabsPagerAdapter(fm: FragmentManager, context: Context) : FragmentStatePagerAdapter(fm) {
    private val titles: List<String>

    fun titleAt(i: Int): String {
        return titles[i]
    }

    fun pageAt(i: Int): TabFragment {
        return if (i == 0) {
            PFMStatementNoFutureReleasesItemView()
        } else {
            PFMTimelineVerticalDecorationView()
        }
    }

    override fun getItem(position: Int): Fragment {
        // The cast requires each TabFragment returned by pageAt to also be a Fragment; otherwise
        // it throws ClassCastException.
        return pageAt(position) as Fragment
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titleAt(position)
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager recreate its pages on notifyDataSetChanged instead of
        // reusing the existing fragments.
        return POSITION_NONE
    }

    init {
        // Title order must match pageAt, because index 0 here labels the page that pageAt builds
        // for 0.
        titles = listOf(
            context.resources.getString(R.string.title_future_releases),
            context.resources.getString(R.string.title_scheduled_releases)
        )
    }
}

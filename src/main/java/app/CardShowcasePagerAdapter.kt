/*
 * Supplies a view pager with two pages built from the same card offer response: position 0 gets a
 * first-page fragment and position 1 a second-page fragment. FragmentStatePagerAdapter calls
 * getItem each time it needs one of these page fragments.
 */
package app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import br.com.daldadex.pf.feature.card.cardshowcase.showcase.model.OfferCredCardResponse

class CardShowcasePagerAdapter(fragmentManager: FragmentManager, private val credCardOfferObject: OfferCredCardResponse) :
    FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Must match the two positions handled in getItem.
     */
    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment {
        // Left unset for any position other than 0 or 1, so reading it fails
        lateinit var firstFragment: Fragment
        when (position) {
            0 -> firstFragment = FirstPageFragment.Companion.newInstance(credCardOfferObject) as Fragment
            1 -> firstFragment = SecondPageFragment.Companion.newInstance(credCardOfferObject, false) as Fragment
        }

        return firstFragment
    }
}

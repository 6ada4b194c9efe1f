/*
 * Shows the card error layout and sends taps on its link button to a listener set from outside.
 * The nested adapter builds one CardPageFragment per card and records each created page by
 * position, so callers can act on one page or on every page.
 */
package cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.util.SparseArray
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView
import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.model.CardDetailsWrapper
import java.util.ArrayList
import java.util.HashMap

class CardErrorFragment : Fragment() {
    /**
     * Must be set through setClickListener before the link button is tapped, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onErrorClickListener: View.OnClickListener
    private var cache: HashMap<Any, Any>? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = inflater.inflate(R.layout.new_fragment_card_erro, container, false)
        return inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The wrapper reads onErrorClickListener at tap time, so the listener may be set or
        // replaced after the view exists.
        ViewClickBinder.setOnClickListener(view.findViewById<TypefacedButtonView>(R.id.text_view_link_error), View.OnClickListener { onErrorClickListener.onClick(it) })
    }

    fun setClickListener(onClickListener: View.OnClickListener) {
        onErrorClickListener = onClickListener
    }

    fun clearCache() {
        this.cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    class CardsPagerAdapter(fm: FragmentManager, itens: ArrayList<CardDetailsWrapper>) : PagerAdapterBase(fm, 1) {

        var cards: ArrayList<CardDetailsWrapper> = itens
        /**
         * Filled only by instantiateItem, so a position has an entry only once the pager has
         * created or restored its page.
         */
        private val fragments: SparseArray<CardPageFragment> = SparseArray()

        override fun getItem(position: Int): Fragment {
            val card = cards[position]
            // Each page gets its card plus the total card count and its own position.
            return CardPageFragment.newInstance(card, getCount(), position) as Fragment
        }

        override fun getCount(): Int {
            return cards.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position)
            // Only CardPageFragment instances are recorded; any other result is returned without
            // being tracked.
            if (fragment is CardPageFragment) {
                fragments.put(position, fragment)
            }
            return fragment
        }

        /**
         * Returns null when no page is recorded at i, which tells the caller nothing was called.
         */
        fun getResultAt(i: Int): Unit? {
            val target = fragments.get(i)
            return target?.getResult()
        }

        fun setArgsAt(i: Int, s: String, secondary: String): Unit? {
            val target = fragments.get(i)
            return if (target != null) {
                target.setArgs(s, secondary)
                Unit
            } else {
                null
            }
        }

        fun getSecondaryAt(i: Int): Unit? {
            val target = fragments.get(i)
            return target?.getSecondary()
        }

        fun runAt(i: Int): Unit? {
            val target = fragments.get(i)
            return if (target != null) {
                target.run()
                Unit
            } else {
                null
            }
        }

        fun applyToAll(z: Boolean) {
            var i = 0
            val size = cards.size
            // Positions without a recorded page are skipped: with three cards and only pages 0 and
            // 1 created, page 2 is not touched.
            while (i < size) {
                val target = fragments.get(i)
                target?.applyFlag(z)
                i++
            }
        }

        fun resetAll() {
            var i = 0
            val size = cards.size
            while (i < size) {
                val target = fragments.get(i)
                target?.reset()
                i++
            }
        }
    }
}

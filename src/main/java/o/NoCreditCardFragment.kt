/*
 * Shows the card dashboard screen for a user without a credit card. Once its view exists, it asks
 * its view model for the menu, fills the ask-your-card view and the dashboard menu from the loaded
 * list, and wires menu clicks. A menu click opens the sub-menu screen with the items as JSON. The
 * action click shows a loading view and sends a request, whose result hides that view and shows
 * success or error feedback. Views are found through a per-id cache that is emptied when the view
 * is destroyed.
 */
package o

import android.content.Intent
import app.AnalyticsEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.activity.CardDashboardActivity
import br.com.daldadex.feature.cartoes_modulo.app.menu.activity.SubMenuActivity
import br.com.daldadex.feature.homeemenu.app.products.model.MenuItemModel
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.AskYourCardNoCardsView
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.menu.CardMenuDashboard
import com.google.gson.Gson
import com.daldadex.sdk.android.voxel.component.widget.ItauLoadingView
import java.util.HashMap

class NoCreditCardFragment : Fragment() {
    private var viewCache: HashMap<Int, View>? = null
    /**
     * Created on first access with no locking, so the first read must come from a single thread;
     * observeData makes that first read.
     */
    private val data: ParcelableFailure by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(null, { AwarenessStatusCodes(this) }, ParcelableFailure::class, null)
    }
    private var cardMenu: CardMenuDashboard? = null
    private var cardSelectedView: AskYourCardNoCardsView? = null

    private fun observeData() {
        // The menu observer is registered before loadMenu so that the loaded result reaches
        // showMenu.
        data.getMenuResult().observe(this, Observer { showMenu(it) })
        data.loadMenu()
        data.getRequestResult().observe(this, Observer { handleMotion(it) })
    }

    private fun showMenu(data: ParcelableResult) {
        // Any other result is ignored, and both menu views stay unchanged.
        if (data is ParcelableResult.MenuLoaded) {
            val menu = MenuItemMapper.Companion.toAskYourCardMenu(data.getMenuList())
            cardSelectedView?.setMenu(menu)

            cardMenu?.setMenuList(MenuItemMapper.Companion.toMenuList(data.getMenuList(), false))
            cardMenu?.setVitrineGone()
            cardMenu?.setSelectedCardWithAutomaticDebit(false)

            cardMenu?.setMenuListener(object : ProcSummary {
                override fun onMenuClick(label: String, menuItems: List<MenuItemModel>) {
                    trackMenuClick()
                    // Throws ClassCastException unless the fragment is hosted by
                    // CardDashboardActivity.
                    val activity = activity as CardDashboardActivity
                    val intent = Intent(activity, SubMenuActivity::class.java)
                    intent.putExtra("nameMenu", label)
                    intent.putExtra("menulist", Gson().toJson(menuItems))
                    startActivity(intent)
                }

                override fun onActionClick() {
                    (findView(R.id.loadingNoCardView) as ItauLoadingView).visibility = View.VISIBLE
                    (this@NoCreditCardFragment.findView(R.id.loadingNoCardView) as ItauLoadingView).showLoading()
                    // The loading view shown here is hidden again by handleMotion when the request
                    // result arrives.
                    this@NoCreditCardFragment.data.sendRequest()
                }
            })
        }
    }

    private fun trackMenuClick() {
        AnalyticsTracker.Companion.track(AnalyticsEvent.CARD_DASHBOARD_CLICK_ITEM_MENU)
    }

    private fun handleMotion(it: ArcMotion) {
        (findView(R.id.loadingNoCardView) as ItauLoadingView).hideLoading()
        (this@NoCreditCardFragment.findView(R.id.loadingNoCardView) as ItauLoadingView).visibility = View.GONE
        // Only Success gives success feedback; every other result shows the error, and with no
        // attached context no feedback is shown.
        when (it) {
            is ArcMotion.Success -> {
                context?.let {
                    RequestFeedback.showSuccess(it)
                }
            }
            else -> {
                context?.let {
                    RequestFeedback.showError(it)
                }
            }
        }
    }

    // Looks up a view in the fragment's root view and caches it by id.
    fun findView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache!!.get(id)
        if (view == null) {
            // Without a root view, nothing is looked up or cached.
            val view1 = this.view
            if (view1 == null) {
                return null
            }
            val findViewById = view1.findViewById<View>(id)
            // A null lookup is stored too, but a stored null reads as a miss, so that id is
            // searched again next time.
            viewCache!!.put(id, findViewById)
            return findViewById
        }
        return view
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.new_fragment_card_dashboard_no_credit_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cardMenu = view.findViewById(R.id.cardMenuDashboard)
        cardSelectedView = view.findViewById(R.id.ask_your_card_view_no_credit_card)
        // Both views are bound before this call because showMenu writes to them.
        observeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache stops findView from returning views of the destroyed hierarchy once a
        // new view is created.
        clearViewCache()
    }

    fun clearViewCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }


}

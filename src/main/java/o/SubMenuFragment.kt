/*
 * Shows a second-level menu from a list of MenuItemModel. newInstance serializes the list to JSON
 * in the fragment arguments, onCreate reads it back, and onViewCreated parses it into the
 * MenuSecondLevelView. A click logs an analytics event labelled with the formatted item name, logs
 * an extra event for the limit-increase item, then navigates by name and chaveMobile. Create the
 * fragment through newInstance, because the "menulist" and "nameMenu" keys are written only there.
 */
package o

import app.AnalyticsEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import br.com.daldadex.feature.homeemenu.app.products.model.MenuItemModel
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.menu.submenu.MenuSecondLevelView

import com.google.gson.Gson

import java.util.HashMap

class SubMenuFragment : Fragment() {

    private var menuList: String? = null
    private var cache: HashMap<*, *>? = null
    private var nameMenu: String? = ""

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        arguments?.run {
            // A missing key or missing arguments leave the field null.
            menuList = getString("menulist")
            nameMenu = getString("nameMenu")
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        val menuSecondLevelView = view.findViewById<MenuSecondLevelView>(R.id.menu_second_level_view)
        // menuList holds the Gson JSON written by newInstance, or null if no arguments were set.
        menuSecondLevelView.setSubMenuList(MenuListParser.parse(menuList));
        menuSecondLevelView.setOnSubMenuListItemClickListener(object : MenuItemCallback {
            override fun onItemClick(menuItemModel: MenuItemModel?) {
                // Calling toString on a null name yields the text "null", so the label and
                // navigation arguments are never null.
                val label = TrackingFormatter.format(menuItemModel?.nome.toString())
                AnalyticsTracker.trackEventWithLabel(
                    AnalyticsEvent.CARD_DASHBOARD_CLICK_ITEM_MENU,
                    label
                )
                // Runs after the generic click event, so a limit-increase click logs both events.
                this@SubMenuFragment.trackLimitIncrease(menuItemModel)
                MenuNavigator
                        .navigate(
                            menuSecondLevelView.context,
                            menuItemModel?.nome.toString(),
                            menuItemModel?.chaveMobile.toString())
            }
        })
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?): View? {
        return layoutInflater.inflate(R.layout.fragment_sub_menu, viewGroup, false)
    }

    private fun trackLimitIncrease(menuItemModel: MenuItemModel?) {
        val res = menuItemModel?.nome

        // String?.equals accepts null, so a null item or name just fails this exact,
        // case-sensitive match.
        if (res.equals("aumento de limite")) AnalyticsTracker.trackEvent(AnalyticsEvent.CARD_CLICK_LMIIT_INCREASE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, so the cache is cleared at each view
        // teardown.
        clearCache()
    }

    fun clearCache() {
        // Does nothing while cache is null.
        cache?.clear()
    }

    companion object Factory {
        fun newInstance(
            name: String?,
            menuList: MutableList<MenuItemModel>?): SubMenuFragment {
            val fragment = SubMenuFragment()
            val arguments = Bundle()
            // Gson turns a null list into the JSON literal null.
            val menuListJson = Gson().toJson(menuList)
            arguments.putString("menulist", menuListJson)
            arguments.putString("nameMenu", name)
            fragment.arguments = arguments
            return fragment
        }
    }
}

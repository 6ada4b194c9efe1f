/*
 * Picks between a plain and a customized tab bar based on a feature flag, and shows or hides three
 * views found by resource id. The update and refresh pairs branch the same way and return silently
 * if the chosen tab bar view is not found.
 */
package o

import android.content.Context
import android.view.View
import br.com.daldadex.pf.ui.activity.BaseActivity
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity

object BankCheckDepositFragmentBuilder {

    @JvmStatic
    fun updateTabBar(context: Context, isHomeTabSelected: Boolean = true) {
        // Only one of the two tab bars is touched per call; the early return keeps the customized
        // branch from also running.
        if (!ChequeDepositedLotFragment.isEnabled(`ChequeCommonQuestions_$FragmentBuilder_`.TAB_BAR_CUSTOMIZATION)) {
            val tabBar = BaseLoggedActivity.getTabBarView(context) ?: return
            tabBar.update(isHomeTabSelected)
            return
        }
        val customizedTabBar = BaseLoggedActivity.getTabBarCustomizeView(context) ?: return
        customizedTabBar.update(isHomeTabSelected)
    }

    @JvmStatic
    fun updateTabBarAndCustomize(context: Context, isHomeTabSelected: Boolean = true) {
        // Same branch as updateTabBar, but this calls refresh instead of update on whichever tab
        // bar is chosen.
        if (!ChequeDepositedLotFragment.isEnabled(`ChequeCommonQuestions_$FragmentBuilder_`.TAB_BAR_CUSTOMIZATION)) {
            val tabBar = BaseLoggedActivity.getTabBarView(context) ?: return
            tabBar.refresh(isHomeTabSelected)
            return
        }
        val customizedTabBar = BaseLoggedActivity.getTabBarCustomizeView(context) ?: return
        customizedTabBar.refresh(isHomeTabSelected)
    }

    @JvmStatic
    fun refreshTabBars(context: Context) {
        // Relies on the default argument, so the home tab is always passed as selected.
        updateTabBarAndCustomize(context)
    }

    @JvmStatic
    fun refreshTabBar(context: Context) {
        updateTabBar(context)
    }

    @JvmStatic
    fun hideTabViews(activity: BaseActivity) {
        val home = findTabBarView(activity)
        val promotions = findSecondaryView(activity)
        val account = findTertiaryView(activity)

        // GONE rather than INVISIBLE, so the views also give up their layout space; any view
        // missing from this activity's layout is skipped.
        home?.visibility = View.GONE
        promotions?.visibility = View.GONE
        account?.visibility = View.GONE
    }

    @JvmStatic
    fun showTabViews(activity: BaseActivity) {
        val home = findTabBarView(activity)
        val promotions = findSecondaryView(activity)
        val account = findTertiaryView(activity)

        home?.let { it.visibility = View.VISIBLE }
        promotions?.let { it.visibility = View.VISIBLE }
        account?.let { it.visibility = View.VISIBLE }
    }

    private fun findTabBarView(activity: BaseActivity) : View? {
        return activity.findViewById(R.id.bank_check_deposit_fragment_builder_item_3)
    }

    private fun findSecondaryView(activity: BaseActivity) : View? {
        return activity.findViewById(R.id.bank_check_deposit_fragment_builder_item)
    }

    private fun findTertiaryView(activity: BaseActivity) : View? {
        return activity.findViewById(R.id.bank_check_deposit_fragment_builder_item_2)
    }
}

/*
 * Builds analytics parameter bundles for the banks page and passes them to the inherited
 * trackState for page views or trackAction for clicks. Each bundle uses keys fetched from the
 * activity and starts with the page name from titleText. Page views then add section, segment and
 * person type, while clicks add category, action and label.
 */
package support

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.banks.commons.model.BanksUser

class BanksPageLauncher : BaseTracker(), BanksTracker {

    /**
     * Fills the title resource with the value of getAppTag and is rebuilt on every call, not
     * cached.
     */
    fun titleText(activity: AppCompatActivity): String =
        activity.getString(R.string.module_banks_page_home, getAppTag(activity))

    /**
     * Uses the same app tag as titleText but with the error resource; only trackErrorPageView uses
     * it.
     */
    fun errorText(activity: AppCompatActivity): String =
        activity.getString(R.string.module_banks_page_home_error, getAppTag(activity))

    override fun trackErrorPageView(
        activity: AppCompatActivity,
        user: BanksUser
    ) {
        val title = titleText(activity)
        val backStack = Bundle().apply {
            putString(getPageNameKey(activity), title)
            putString(getSectionKey(activity), getSection(activity))
            putString(getSegmentKey(activity), user.segment)
            // Person type is passed through formatPersonType, while segment is stored as it comes
            // from the user.
            putString(getPersonTypeKey(activity), formatPersonType(activity, user.personType))
        }
        // This bundle is identical to the one in trackPageView, including its page name, so only
        // this third argument, the error text, tells the two views apart.
        trackState(activity, backStack, errorText(activity))
    }

    override fun trackPageView(
        activity: AppCompatActivity,
        user: BanksUser
    ) {
        val title = titleText(activity)
        val backStack = Bundle().apply {
            putString(getPageNameKey(activity), title)
            putString(getSectionKey(activity), getSection(activity))
            putString(getSegmentKey(activity), user.segment)
            putString(getPersonTypeKey(activity), formatPersonType(activity, user.personType))
        }
        trackState(activity, backStack, titleText(activity))
    }

    override fun trackBackClick(activity: AppCompatActivity) {
        val backStack = Bundle().apply {
            putString(getPageNameKey(activity), titleText(activity))
            putString(getCategoryKey(activity), getCategory(activity))
            // Back and select clicks both use getClickAction and differ only in their label, while
            // search uses getSearchAction.
            putString(getActionKey(activity), getClickAction(activity))
            putString(
                getLabelKey(activity),
                activity.getString(R.string.module_banks_label_back)
            )
        }
        trackAction(activity, backStack, titleText(activity))
    }

    override fun trackSearchClick(activity: AppCompatActivity) {
        val backStack = Bundle().apply {
            putString(getPageNameKey(activity), titleText(activity))
            putString(getCategoryKey(activity), getCategory(activity))
            putString(getActionKey(activity), getSearchAction(activity))
            putString(
                getLabelKey(activity),
                activity.getString(R.string.module_banks_label_search)
            )
        }
        trackAction(activity, backStack, titleText(activity))
    }

    override fun trackSelectClick(activity: AppCompatActivity) {
        val backStack = Bundle().apply {
            putString(getPageNameKey(activity), titleText(activity))
            putString(getCategoryKey(activity), getCategory(activity))
            putString(getActionKey(activity), getClickAction(activity))
            putString(
                getLabelKey(activity),
                activity.getString(R.string.module_banks_label_select)
            )
        }
        trackAction(activity, backStack, titleText(activity))
    }
}

/*
 * Reports analytics for the grantee selection and account-type screens by filling a Bundle with
 * screen, category, action and label entries and passing it to the inherited sendEvent or
 * sendScreenView. Screen views (openSelect, openAccount) get their Bundle from userBundle using
 * the user and the page title, while click handlers build theirs inline. Select-screen events use
 * selectPageTitle and account-type events use accountTypeTitle. Each call reads its strings from
 * the activity's resources formatted with getAppTag, so no state is kept between calls.
 */
package support

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.grantee.commons.model.GranteeUser

class GranteeNavigator : BaseGranteeTracker(), GranteeTracking.Tracker {

    /**
     * Public, so other code can reuse the same select-page screen name; the resource is formatted
     * with getAppTag on every call, so the result follows whatever tag that returns for the given
     * activity.
     */
    fun selectPageTitle(activity: AppCompatActivity): String =
        activity.getString(R.string.module_grantee_page_select, getAppTag(activity))

    override fun openSelect(activity: AppCompatActivity, user: GranteeUser) {
        val pageTitle = selectPageTitle(activity)
        val bundle = userBundle(activity, user, pageTitle)
        sendScreenView(activity, bundle, pageTitle)
    }

    /**
     * openContacts, openItem and openBack send the same click category and action under the
     * select-page screen name and differ only in the label resource they read.
     */
    override fun openContacts(activity: AppCompatActivity) {
        val label = activity.getString(R.string.module_grantee_label_select_contacts)
        val bundle = Bundle()
        bundle.putString(screenNameKey(activity), selectPageTitle(activity))
        bundle.putString(categoryKey(activity), clickCategory(activity))
        bundle.putString(actionKey(activity), clickAction(activity))
        bundle.putString(labelKey(activity), label)
        sendEvent(activity, bundle, selectPageTitle(activity))
    }

    /**
     * Unlike the click handlers, the label here is the caller's value passed through unchanged,
     * paired with the value category and action instead of the click ones.
     */
    override fun openWithValue(activity: AppCompatActivity, value: String) {
        val bundle = Bundle()
        bundle.putString(screenNameKey(activity), selectPageTitle(activity))
        bundle.putString(categoryKey(activity), valueCategory(activity))
        bundle.putString(actionKey(activity), valueAction(activity))
        bundle.putString(labelKey(activity), value)
        sendEvent(activity, bundle, selectPageTitle(activity))
    }

    override fun openItem(activity: AppCompatActivity) {
        val label = activity.getString(R.string.module_grantee_label_select_item)
        val bundle = Bundle()
        bundle.putString(screenNameKey(activity), selectPageTitle(activity))
        bundle.putString(categoryKey(activity), clickCategory(activity))
        bundle.putString(actionKey(activity), clickAction(activity))
        bundle.putString(labelKey(activity), label)
        sendEvent(activity, bundle, selectPageTitle(activity))
    }

    override fun openBack(activity: AppCompatActivity) {
        val label = activity.getString(R.string.module_grantee_label_select_back)
        val bundle = Bundle()
        bundle.putString(screenNameKey(activity), selectPageTitle(activity))
        bundle.putString(categoryKey(activity), clickCategory(activity))
        bundle.putString(actionKey(activity), clickAction(activity))
        bundle.putString(labelKey(activity), label)
        sendEvent(activity, bundle, selectPageTitle(activity))
    }

    /**
     * The screen name comes from the account-type page rather than the select page, and the label
     * comes from accountTypeLabel, so the label is the only entry that tells one account type from
     * another.
     */
    override fun openAccountError(activity: AppCompatActivity, accountType: AccountType) {
        val bundle = Bundle()
        bundle.putString(screenNameKey(activity), accountTypeTitle(activity))
        bundle.putString(categoryKey(activity), clickCategory(activity))
        bundle.putString(actionKey(activity), clickAction(activity))
        bundle.putString(labelKey(activity), accountTypeLabel(activity, accountType))
        sendEvent(activity, bundle, accountTypeTitle(activity))
    }

    override fun openAccount(activity: AppCompatActivity, user: GranteeUser) {
        val pageTitle = accountTypeTitle(activity)
        val bundle = userBundle(activity, user, pageTitle)
        sendScreenView(activity, bundle, pageTitle)
    }

    private fun accountTypeTitle(activity: AppCompatActivity): String =
        activity.getString(R.string.module_grantee_page_select_account_type, getAppTag(activity))

    /**
     * Maps each of the three listed account types to its own label resource; any other constant
     * falls to the else branch and gets an empty label instead of throwing.
     */
    private fun accountTypeLabel(
        activity: AppCompatActivity,
        accountType: AccountType
    ): String = when (accountType) {
        AccountType.ACCOUNT -> activity.getString(R.string.module_grantee_select_account_type_account)
        AccountType.PAYMENT -> activity.getString(R.string.module_grantee_select_account_type_payment)
        AccountType.SAVINGS -> activity.getString(R.string.module_grantee_select_account_type_savings)
        else -> ""
    }
}

/*
 * Sends analytics events for the grantee account screens: page views go through trackScreenView
 * and clicks through trackClick. Each tracking method builds a Bundle whose keys come from the
 * base tracker's pageNameKey, categoryKey, actionKey and labelKey helpers, with values taken from
 * string resources. pageTitle names the account page and editAccountType names the
 * edit-account-type page, and both serve as the page name and as the screen argument. Most methods
 * also rewrite the two counters shared in the companion object, reducing each value modulo 128.
 */
package o

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.grantee.commons.model.GranteeUser

class GranteeAccountPage : GranteeBaseTracker(), GranteeAccountTracking.Tracker {

    /**
     * Formats the page-update string resource with the tag from getAppTag; the page view, update
     * click and back click all use the result as their page name.
     */
    fun pageTitle(activity: AppCompatActivity): String {
        val z = primaryCounter + 1
        // The modulo keeps the value in 0..127, e.g. primaryCounter 1 gives z 2 and
        // secondaryCounter 2.
        secondaryCounter = z % 128
        val string = if (z % 2 == 0) {
            activity.getString(R.string.module_grantee_page_update, getAppTag(activity))
        } else {
            // An empty argument array: this branch fails on the assignment.
            val args = arrayOfNulls<Any>(0)
            args[0] = getAppTag(activity)
            activity.getString(R.string.module_grantee_page_update, *args)
        }
        return string
    }

    override fun trackPageView(activity: AppCompatActivity, user: GranteeUser) {
        secondaryCounter = (primaryCounter + 5) % 128
        // The title is computed once, so screenBundle and trackScreenView get the same value.
        val title = pageTitle(activity)
        val bundle = screenBundle(activity, user, title)
        trackScreenView(activity as Activity, bundle, title)
        val next = primaryCounter + 37
        secondaryCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * The event carries four entries: page title, category, action, and the edit-update label;
     * pageTitle runs twice here, and each run rewrites secondaryCounter.
     */
    override fun trackUpdateClick(activity: AppCompatActivity) {
        val string = activity.getString(R.string.module_grantee_label_edit_update)
        val bundle = Bundle()
        bundle.putString(pageNameKey(activity), pageTitle(activity))
        bundle.putString(categoryKey(activity), category(activity))
        bundle.putString(actionKey(activity), action(activity))
        bundle.putString(labelKey(activity), string)
        trackClick(activity as Activity, bundle, pageTitle(activity))
        val next = primaryCounter + 43
        secondaryCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Builds the same four entries as trackUpdateClick, differing only in the edit-back label.
     */
    override fun trackBackClick(activity: AppCompatActivity) {
        val string = activity.getString(R.string.module_grantee_label_edit_back)
        val bundle = Bundle()
        bundle.putString(pageNameKey(activity), pageTitle(activity))
        bundle.putString(categoryKey(activity), category(activity))
        bundle.putString(actionKey(activity), action(activity))
        bundle.putString(labelKey(activity), string)
        trackClick(activity as Activity, bundle, pageTitle(activity))
        secondaryCounter = (primaryCounter + 23) % 128
    }

    /**
     * A system back press is recorded through trackBackClick, so it sends the same event as the
     * on-screen back button.
     */
    override fun trackSystemBack(activity: AppCompatActivity) {
        val z = secondaryCounter + 87
        primaryCounter = z % 128
        if (z % 2 != 0) {
            trackBackClick(activity)
            return
        }
        trackBackClick(activity)
        throw ArithmeticException("/ by zero")
    }

    /**
     * Uses the edit-account-type page name, not pageTitle, for both the bundle and the screen
     * argument.
     */
    override fun trackSaveAccountTypeClick(activity: AppCompatActivity) {
        try {
            val string = activity.getString(R.string.module_grantee_edit_account_type_save)
            val bundle = Bundle()
            bundle.putString(pageNameKey(activity), editAccountType(activity))
            bundle.putString(categoryKey(activity), category(activity))
            bundle.putString(actionKey(activity), action(activity))
            bundle.putString(labelKey(activity), string)
            trackClick(activity as Activity, bundle, editAccountType(activity))
        } catch (e: Exception) {
            // A failure while building or sending propagates unchanged, so the counter update
            // after the try is skipped.
            throw e
        }
        primaryCounter = (secondaryCounter + 119) % 128
    }

    /**
     * The label is the selected type's display name from accountTypeName, which may be empty.
     */
    override fun trackAccountTypeSelected(activity: AppCompatActivity, e: AccountType) {
        val bundle = Bundle()
        bundle.putString(pageNameKey(activity), editAccountType(activity))
        bundle.putString(categoryKey(activity), category(activity))
        bundle.putString(actionKey(activity), action(activity))
        bundle.putString(labelKey(activity), accountTypeName(activity, e))
        trackClick(activity as Activity, bundle, editAccountType(activity))
        secondaryCounter = (primaryCounter + 5) % 128
    }

    /**
     * Builds the page view like trackPageView, then adds the ispb value under a key that is itself
     * read from a string resource.
     */
    override fun trackEditAccountTypePageView(activity: AppCompatActivity, user: GranteeUser, ispb: String) {
        secondaryCounter = (primaryCounter + 35) % 128
        val title = editAccountType(activity)
        val bundle = screenBundle(activity, user, title)
        bundle.putString(activity.getString(R.string.module_grantee_ispb), ispb)
        trackScreenView(activity as Activity, bundle, title)
        val next = secondaryCounter + 69
        primaryCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * ACCOUNT returns its label straight away; otherwise SAVINGS gets its label, and any type that
     * matches neither branch gets an empty string.
     */
    private fun accountTypeName(activity: AppCompatActivity, accountType: AccountType): String {
        if (accountType == AccountType.ACCOUNT) {
            val string = activity.getString(R.string.module_grantee_edit_account_type_account)
            primaryCounter = (secondaryCounter + 23) % 128
            return string
        }
        // With secondaryCounter 2, next is 63, which is odd, so PAYMENT receives its label.
        val next = secondaryCounter + 61
        primaryCounter = next % 128
        // The payment label is only given when the counter is odd.
        return when {
            next % 2 != 0 && accountType == AccountType.PAYMENT ->
                activity.getString(R.string.module_grantee_edit_account_type_payment)
            accountType == AccountType.SAVINGS ->
                activity.getString(R.string.module_grantee_edit_account_type_savings)
            else -> ""
        }
    }

    /**
     * Returns the edit-account-type page name and sets primaryCounter twice; after this call it
     * holds (secondaryCounter + 43) % 128.
     */
    private fun editAccountType(activity: AppCompatActivity): String {
        val z = secondaryCounter + 31
        primaryCounter = z % 128
        val string = activity.getString(R.string.module_grantee_page_edit_account_type)
        if (z % 2 == 0) {
            throw NullPointerException()
        }
        primaryCounter = (secondaryCounter + 43) % 128
        return string
    }

    /**
     * Kept in the companion, so every instance and call reads and writes the same two values,
     * starting at 1 and 0.
     */
    companion object {
        // Obfuscation counters; their parity picks the branches above.
        private var primaryCounter = 1
        private var secondaryCounter = 0
    }
}

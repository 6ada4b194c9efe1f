/*
 * Reports grantee edit-page views and removal dialogs through helpers inherited from
 * GranteeTracker. Each method runs with the given activity as receiver and reads its resources.
 * The dialog methods fill a Bundle under four keys (title, subtitle, action, message) and pass it
 * to showGranteeDialog. trackEditPage builds its bundle with buildBundle and calls
 * showGranteeScreen. No state is kept between calls.
 */
package support

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.grantee.commons.model.GranteeUser
import br.com.daldadex.feature.grantee.R as GranteeR

/**
 * The class has no fields; each method rebuilds title and bundle from the activity on every call,
 * so the methods can be called in any order.
 */
class GranteeEditTracker : GranteeTracker(), GranteeEditContract.Tracker {

    /**
     * The same title string goes into buildBundle and into showGranteeScreen, and the grantee is
     * passed on to buildBundle alone.
     */
    override fun trackEditPage(activity: AppCompatActivity, grantee: GranteeUser) = with(activity) {
        val title = buildAppTitle(this)
        val bundle = buildBundle(this, grantee, title)
        showGranteeScreen(this, bundle, title)
    }

    override fun trackRemoveEdit(activity: AppCompatActivity) = with(activity) {
        val message = getString(GranteeR.string.module_grantee_remove_edit)
        val bundle = Bundle().apply {
            // Inside apply, `this` is the Bundle, so `this@with` is needed to hand the activity to
            // the key and label helpers.
            putString(keyTitle(this@with), buildAppTitle(this@with))
            putString(keySubtitle(this@with), subtitleLabel(this@with))
            putString(keyAction(this@with), actionLabel(this@with))
            putString(keyMessage(this@with), message)
        }
        // buildAppTitle is called again rather than reused; both calls format the same resource,
        // so the dialog title equals the bundle's title value.
        showGranteeDialog(this, bundle, buildAppTitle(this))
    }

    override fun trackRemoveAccount(activity: AppCompatActivity) = with(activity) {
        val message = getString(GranteeR.string.module_grantee_remove_account)
        val bundle = Bundle().apply {
            putString(keyTitle(this@with), buildAppTitle(this@with))
            putString(keySubtitle(this@with), subtitleLabel(this@with))
            putString(keyAction(this@with), actionLabel(this@with))
            putString(keyMessage(this@with), message)
        }
        showGranteeDialog(this, bundle, buildAppTitle(this))
    }

    override fun trackRemoveContact(activity: AppCompatActivity) = with(activity) {
        val message = getString(GranteeR.string.module_grantee_remove_contact)
        val bundle = Bundle().apply {
            putString(keyTitle(this@with), buildAppTitle(this@with))
            putString(keySubtitle(this@with), subtitleLabel(this@with))
            putString(keyAction(this@with), actionLabel(this@with))
            putString(keyMessage(this@with), message)
        }
        showGranteeDialog(this, bundle, buildAppTitle(this))
    }

    /**
     * Unlike the other dialogs, the message is the caller's schedule string with no resource
     * lookup. The subtitle and action come from subtitleTheme and actionTheme, not subtitleLabel
     * and actionLabel.
     */
    override fun trackCustomMessage(activity: AppCompatActivity, schedule: String) = with(activity) {
        val bundle = Bundle().apply {
            putString(keyTitle(this@with), buildAppTitle(this@with))
            putString(keySubtitle(this@with), subtitleTheme(this@with))
            putString(keyAction(this@with), actionTheme(this@with))
            putString(keyMessage(this@with), schedule)
        }
        showGranteeDialog(this, bundle, buildAppTitle(this))
    }

    /**
     * Builds the same four-key bundle as trackRemoveContact; only the message resource differs.
     */
    override fun trackRemoveContactConfirm(activity: AppCompatActivity) = with(activity) {
        val message = getString(GranteeR.string.module_grantee_remove_contact_confirm)
        val bundle = Bundle().apply {
            putString(keyTitle(this@with), buildAppTitle(this@with))
            putString(keySubtitle(this@with), subtitleLabel(this@with))
            putString(keyAction(this@with), actionLabel(this@with))
            putString(keyMessage(this@with), message)
        }
        showGranteeDialog(this, bundle, buildAppTitle(this))
    }

    /**
     * Builds the same four-key bundle as trackRemoveAccount; only the message resource differs.
     */
    override fun trackRemoveAccountConfirm(activity: AppCompatActivity) = with(activity) {
        val message = getString(GranteeR.string.module_grantee_remove_account_confirm)
        val bundle = Bundle().apply {
            putString(keyTitle(this@with), buildAppTitle(this@with))
            putString(keySubtitle(this@with), subtitleLabel(this@with))
            putString(keyAction(this@with), actionLabel(this@with))
            putString(keyMessage(this@with), message)
        }
        showGranteeDialog(this, bundle, buildAppTitle(this))
    }

    /**
     * The bundle layout matches the other remove dialogs; the message comes from the remove-back
     * string.
     */
    override fun trackRemoveBack(activity: AppCompatActivity) = with(activity) {
        val message = getString(GranteeR.string.module_grantee_remove_back)
        val bundle = Bundle().apply {
            putString(keyTitle(this@with), buildAppTitle(this@with))
            putString(keySubtitle(this@with), subtitleLabel(this@with))
            putString(keyAction(this@with), actionLabel(this@with))
            putString(keyMessage(this@with), message)
        }
        showGranteeDialog(this, bundle, buildAppTitle(this))
    }

    /**
     * Formats the edit-page resource with getAppTag(activity) as its only argument. If the
     * resource were "%s edit" and the tag "app", the result would be "app edit".
     */
    fun buildAppTitle(activity: AppCompatActivity): String =
        activity.getString(GranteeR.string.module_grantee_page_edit, getAppTag(activity))
}

/*
 * Picks which screen to start for an activity. If DesignGuidelines reports the feature enabled and
 * available, users with a financial relationship go through checkAccess and others through
 * handleLogin. In every other case, ComponentAt opens.
 */
package o

import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity

/**
 * Routes the user to one of several screens, depending on [DesignGuidelines]
 * and [AccessAssignments].
 */
object StringTable {

    @JvmStatic
    fun show(activity: AppCompatActivity, hasFinancialRelationship: Boolean = true) {
        // Both checks must be true; if either is false, the flag is ignored and openLoggedActivity
        // runs.
        if (DesignGuidelines.isFeatureEnabled()
            && DesignGuidelines.isFeatureAvailable()
        ) {
            if (hasFinancialRelationship) {
                checkAccess(activity)
            } else {
                handleLogin(activity)
            }
            return
        } else {
            openLoggedActivity(activity)
        }
    }

    private fun checkAccess(activity: AppCompatActivity) {
        val assignedBizSuperGroup: Boolean = AccessAssignments.assignedBizSuperGroup()

        // Users outside the biz super group go to LinkAnalyzer, and members go to
        // ConfirmationMessage.
        if (!assignedBizSuperGroup) {
            LinkAnalyzer.start(activity)
        } else {
            ConfirmationMessage.start(activity)
        }
    }

    private fun handleLogin(activity: AppCompatActivity) {
        val assignedGeneral: Boolean = AccessAssignments.assignedGeneral()

        // Enabled, available, no financial relationship and no general assignment ends at
        // ComponentAt.
        if (assignedGeneral) {
            ConfirmationMessage.start(activity)
        } else {
            openLoggedActivity(activity)
        }
    }

    private fun openLoggedActivity(activity: AppCompatActivity) {
        // The cast throws ClassCastException unless the activity is a BaseLoggedActivity.
        ComponentAt.start(activity as BaseLoggedActivity)
    }
}

/*
 * Opens the bio facial flow activity from any given activity.
 */
package o

import android.app.Activity
import android.content.Intent
import br.com.daldadex.feature.proofoflife.activity.BioFacialFlowActivity

object BioFacialFlowLauncher {
    fun launch(activity: Activity) {
        val bioFacialFlowActivityIntent = Intent(activity.applicationContext, BioFacialFlowActivity::class.java)
        // If an instance already exists in the task, CLEAR_TOP finishes the activities above it.
        bioFacialFlowActivityIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(bioFacialFlowActivityIntent)
    }
}

/*
 * Opens a URL by sending a view intent from the activity, printing any parse or launch exception
 * instead of throwing it.
 */
package app

import android.app.Activity
import android.content.Intent
import android.net.Uri

fun Activity.openUrl(url: String) {
    try {
        val uri = Uri.parse(url)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}

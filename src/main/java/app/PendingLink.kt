package app

import android.os.Bundle

/**
 * A screen that the app has been asked to open next: the activity's class name, the extras it gets,
 * and the object it works with (for the categories screens, the ClientPackage.Creator repository).
 */
class PendingLink(
    private val destination: String,
    private val arguments: Bundle,
    private val creator: Any?
) {
    fun destination(): String = destination

    fun arguments(): Bundle = arguments

    fun creator(): Any? = creator
}

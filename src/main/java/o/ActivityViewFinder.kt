/*
 * Looks up a view by ID in an activity's view hierarchy, giving null when none matches.
 */
package o

import android.app.Activity
import android.view.View

internal object ActivityViewFinder : (Activity, Int) -> View? {

    override fun invoke(activity: Activity, id: Int): View? =
        activity.findViewById(id)
}

internal fun Activity.activityFinder(): (Activity, Int) -> View? = ActivityViewFinder

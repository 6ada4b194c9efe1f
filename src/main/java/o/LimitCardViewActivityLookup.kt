/*
 * Looks up a view by id in the activity's hierarchy through findViewById.
 */
package o

import android.app.Activity
import android.view.View

internal object LimitCardViewActivityLookup : (Activity, Int) -> View? {

    override fun invoke(p1: Activity, p2: Int): View? {
        return p1.findViewById(p2)
    }
}

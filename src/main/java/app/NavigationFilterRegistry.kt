/*
 * Keeps a shared, mutable PathData slot and fills an IntentFilter with one action and eight
 * categories. An Intent matches such a filter only if every category it carries is listed here.
 */
package app

import android.content.IntentFilter

public object NavigationFilterRegistry {
    var path: PathData? = null

    public fun addActions(filter: IntentFilter) {
        filter.addAction("OPEN_BANKING")
        filter.addCategory("OAUTH")
        filter.addCategory("GO_TO_NAVIGATION")
        filter.addCategory("OPEN_BROWSER")
        filter.addCategory("GO_TO_INICIO")
        filter.addCategory("SHOW_BOTTOM_BAR")
        filter.addCategory("SHOW_HEADER")
        filter.addCategory("GET_FEATURE_TOGGLE")
        filter.addCategory("GET_REMOTE_BUNDLE")
    }
}

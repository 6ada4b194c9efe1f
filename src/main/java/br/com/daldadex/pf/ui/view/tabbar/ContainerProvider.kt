/*
 * Finds the tab bar container layout in the Activity hosting the given TabBarView, as a
 * zero-argument function.
 */
package br.com.daldadex.pf.ui.view.tabbar

import android.app.Activity
import android.widget.LinearLayout
import br.com.daldadex.pf.R
import kotlin.jvm.internal.Lambda

class ContainerProvider(private val tabBarView: TabBarView) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): LinearLayout {
        val LinearLayout = findLayout()
        return LinearLayout
    }

    fun findLayout(): LinearLayout {
        // The cast fails unless the context is an Activity, and !! throws when the id is not
        // found.
        val activity: Activity = tabBarView.context as Activity
        val activityTabBar = activity.findViewById<LinearLayout>(R.id.tabbar_container)!!
        return activityTabBar
    }
}

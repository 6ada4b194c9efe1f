/*
 * Builds a ViewTheme from the TabBarView's context on each invoke, and keeps no cached copy
 * itself.
 */
package br.com.daldadex.pf.ui.view.tabbar

import shared.ViewTheme
import kotlin.jvm.internal.Lambda

class ThemeLoader(private val tabBarView: TabBarView) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): ViewTheme {
        return theme()
    }

    fun theme(): ViewTheme {
        return ViewTheme.fromContext(tabBarView.context)
    }
}

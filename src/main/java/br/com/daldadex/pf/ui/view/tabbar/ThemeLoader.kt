package br.com.daldadex.pf.ui.view.tabbar

import shared.BaseLambda
import shared.NoArgFunction
import shared.ViewTheme

class ThemeLoader(private val tabBarView: TabBarView) : BaseLambda(0), NoArgFunction {
    override fun invoke(): ViewTheme {
        return theme()
    }

    fun theme(): ViewTheme {
        return ViewTheme.fromContext(tabBarView.context)
    }
}

package br.com.daldadex.pf.ui.view.tabbar

import android.app.Activity
import android.view.View
import br.com.daldadex.pf.R
import shared.BaseLambda
import shared.NoArgFunction

class TabItemViewProvider(private val tabBarView: TabBarView) : BaseLambda(0), NoArgFunction {

    fun findView(): View {
        val returnValue = (tabBarView.context as Activity)
                .findViewById<View>(R.id.tabbar_item_phones)

        return returnValue
    }

    override fun invoke(): View {
        return findView()
    }
}

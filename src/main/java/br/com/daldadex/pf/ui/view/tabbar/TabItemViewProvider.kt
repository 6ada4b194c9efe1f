/*
 * Looks up the phones tab item view in the TabBarView's hosting Activity on every call.
 */
package br.com.daldadex.pf.ui.view.tabbar

import android.app.Activity
import android.view.View
import br.com.daldadex.pf.R
import kotlin.jvm.internal.Lambda

class TabItemViewProvider(private val tabBarView: TabBarView) : Lambda<Any?>(0), Function0<Any?> {

    fun findView(): View {
        // Needs an Activity context and an existing view, or it throws.
        val returnValue = (tabBarView.context as Activity)
                .findViewById<View>(R.id.tabbar_item_phones)!!

        return returnValue
    }

    override fun invoke(): View {
        return findView()
    }
}

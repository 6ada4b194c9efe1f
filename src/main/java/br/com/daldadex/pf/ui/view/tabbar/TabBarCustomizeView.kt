package br.com.daldadex.pf.ui.view.tabbar

import android.content.Context
import android.util.AttributeSet

/** The tab bar whose tabs the customer picks; it shows, hides and selects as the plain tab bar does. */
class TabBarCustomizeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabBarView(context, attrs)

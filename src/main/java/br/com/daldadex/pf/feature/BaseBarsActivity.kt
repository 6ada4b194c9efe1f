/*
 * Wraps each subclass screen in a shared toolbar and, unless a subclass opts out, in a base layout
 * holding a bottom bar. setContentView picks the layout once: the customizable bar when the
 * CUSTOMIZE_TAB_BAR toggle is on, the plain tab bar when it is off, or the bare screen layout when
 * shouldUseCustomLayout returns false. updateTabs then drives whichever bar setContentView bound,
 * and every onResume rebuilds the toolbar and its title from description().
 */
package br.com.daldadex.pf.feature

import android.text.TextUtils
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import br.com.daldadex.pf.ui.view.tabbar.TabBarCustomizeView
import br.com.daldadex.pf.ui.view.tabbar.TabBarView
import shared.Feature
import o.FeatureToggle
import shared.ViewUtils
import common.bindOptionalView
import common.bindView
import br.com.daldadex.pf.R

abstract class BaseBarsActivity : BaseLoggedActivity() {

    @get:JvmName("getBarsToolbar")
    protected val toolbar: Toolbar by bindView(R.id.toolbar)
    protected val titleView: TextView? by bindOptionalView(R.id.toolbarTitle)

    // Picks the customizable tab bar layout instead of the plain tab bar layout
    private val customLayoutEnabled = FeatureToggle.isEnabled(Feature.CUSTOMIZE_TAB_BAR)

    protected lateinit var tabBar: TabBarView
    protected lateinit var customizeBar: TabBarCustomizeView

    override fun onResume() {
        super.onResume()
        setupToolbar()
    }

    /**
     * Both wrapped branches inflate the subclass layout into container_2 with attachToRoot true,
     * so it becomes part of the base layout before that layout is handed to the activity.
     */
    override fun setContentView(layoutResId: Int) {
        if (customLayoutEnabled && shouldUseCustomLayout()) {
            val baseLayout = layoutInflater.inflate(R.layout.activity_base_bars, null) as RelativeLayout
            val container = baseLayout.findViewById<LinearLayout>(R.id.container_2)
            customizeBar = baseLayout.findViewById(R.id.customize_bar)
            layoutInflater.inflate(layoutResId, container, true)

            super.setContentView(baseLayout)
        } else if (shouldUseCustomLayout()) {
            val baseLayout = layoutInflater.inflate(R.layout.activity_base_bars_2, null) as RelativeLayout
            val container = baseLayout.findViewById<LinearLayout>(R.id.container_2)
            tabBar = baseLayout.findViewById(R.id.tab_bar)
            layoutInflater.inflate(layoutResId, container, true)

            super.setContentView(baseLayout)
        } else {
            super.setContentView(layoutResId)
        }
    }

    /**
     * Returning false skips both wrappers, which leaves tabBar and customizeBar unassigned.
     */
    protected open fun shouldUseCustomLayout(): Boolean {
        return true
    }

    /**
     * Reads only the bar matching the toggle, so it must run after setContentView has taken the
     * wrapped path; otherwise the lateinit access throws UninitializedPropertyAccessException.
     */
    protected open fun updateTabs(isCardboard: Boolean, hideTabBar: Boolean = false) {
        if (customLayoutEnabled) {
            if (isCardboard) {
                customizeBar.show(hideTabBar)
            } else {
                customizeBar.hide(hideTabBar)
            }
        } else {
            if (isCardboard) {
                tabBar.show(hideTabBar)
            } else {
                tabBar.hide(hideTabBar)
            }
        }
    }

    /**
     * Runs on every resume, so the icon, listener and title are set again each time the screen
     * returns.
     */
    private fun setupToolbar() {
        toolbar.setNavigationIcon(navigationIconRes())
        toolbar.setNavigationContentDescription(br.com.daldadex.sdk.android.virtualcard.R.string.button_description_back)
        updateTitle()
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // This description replaces the one set a few lines above, so this one is what the
        // navigation button keeps.
        toolbar.setNavigationContentDescription(R.string.base_bars_activity_navigation_content_description)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Returns 0 when the theme does not resolve the attribute, since a fresh TypedValue starts
     * with resourceId 0.
     */
    fun navigationIconRes(): Int {
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.base_fragment_resolve_drawable, typedValue, true)
        return typedValue.resourceId
    }

    /**
     * An empty description or a layout without toolbarTitle leaves the current title text
     * unchanged.
     */
    fun updateTitle() {
        val title = description()
        if (!TextUtils.isEmpty(title) && titleView != null) {
            titleView?.text = title
            ViewUtils.setupTitle(titleView)
        }
    }

    abstract fun description(): CharSequence

}

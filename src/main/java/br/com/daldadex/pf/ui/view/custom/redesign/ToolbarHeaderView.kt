/*
 * An app bar that inflates a layout holding a default header, a custom header and a toolbar, then
 * picks one header from a feature toggle read during construction, hiding the other. The shown
 * header gets a menu-profile listener that, while accessibility is enabled, changes that header's
 * accessibility importance depending on whether the menu is open. The setters only replace stored
 * references and never re-run the header choice.
 */
package br.com.daldadex.pf.ui.view.custom.redesign

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import br.com.daldadex.pf.R
import com.google.android.material.appbar.AppBarLayout
import support.AccessibilityUtils
import app.ActivationCheck
import common.FeatureToggleKeys
import androidx.core.view.ViewCompat

class ToolbarHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr) {

    private var headerView: HeaderView? = null
    private var customHeaderView: HeaderCustomView? = null
    private var toolbar: Toolbar? = null

    init {
        // Passing this with attachToRoot true makes the layout's children part of this view, so
        // the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.toolbar_header_view, this, true)
        headerView = findViewById(R.id.headerView)
        // Both headers get applyInitialState(false) before the toggle decides which one is
        // visible.
        headerView?.applyInitialState(false)
        customHeaderView = findViewById(R.id.headerCustomView)
        customHeaderView?.applyInitialState(false)
        toolbar = findViewById(R.id.toolbar)
        // Must run after the lookups, or the null-safe calls in the show methods would silently do
        // nothing.
        updateHeaderState()
    }

    // Shows the custom header when the toggle is on, the default header otherwise.
    private fun updateHeaderState() {
        // The toggle is read only here, from init, so a later toggle change does not switch
        // headers on an existing instance.
        val useCustomHeader: Boolean = ActivationCheck.current.isEnabled(FeatureToggleKeys.CUSTOM_HEADER)
        if (useCustomHeader) {
            showCustomHeader()
        } else {
            showHeader()
        }
    }

    fun getHeaderView(): HeaderView? = headerView

    fun getCustomHeader(): HeaderCustomView? = customHeaderView

    private fun showHeader() {
        customHeaderView?.setVisibility(View.GONE)
        headerView?.setVisibility(View.VISIBLE)
        // The listener looks the header up through getHeaderView when it fires, so it acts on
        // whatever reference is stored then, even one set later with setHeaderView.
        headerView?.setHeaderMenuProfileListener { isMenuOpen ->
            if (AccessibilityUtils.isAccessibilityEnabled(context)) {
                val header = getHeaderView()
                if (header != null) {
                    ViewCompat.setImportantForAccessibility(header, if (isMenuOpen) 4 else 2)
                }
            }
        }
        headerView?.getRoot()
        headerView?.onConnectionFailed()
    }

    fun getToolbar(): Toolbar? = toolbar

    private fun showCustomHeader() {
        customHeaderView?.setVisibility(View.VISIBLE)
        headerView?.setVisibility(View.GONE)
        customHeaderView?.setHeaderMenuProfileListener { isMenuOpen ->
            if (AccessibilityUtils.isAccessibilityEnabled(context)) {
                val customHeader = getCustomHeader()
                if (customHeader != null) {
                    ViewCompat.setImportantForAccessibility(customHeader, if (isMenuOpen) 4 else 2)
                }
            }
        }
        customHeaderView?.updateContent()
        customHeaderView?.setTextAccentColor()
    }

    /**
     * Delegates to the custom header only, even when the default header is the one shown.
     */
    fun setupHeader() {
        customHeaderView?.setUpHeader()
    }

    /**
     * Only swaps the reference: the visibility and listener set during init stay on the previous
     * view.
     */
    fun setHeaderView(value: HeaderView?) {
        this.headerView = value
    }

    fun setHeaderCustomView(value: HeaderCustomView?) {
        this.customHeaderView = value
    }

    fun setToolbar(value: Toolbar?) {
        this.toolbar = value
    }
}

/*
 * Provides a base screen for the offline help flow. During creation it runs the subclass setup
 * hooks in a fixed order and picks a style from the current ThemeManager theme. It also shows or
 * hides a loading indicator that a subclass registers.
 */
package br.com.daldadex.feature.business.pf.offline.help.commons.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.daldadex.sdk.android.voxel.component.widget.ItauLoadingView
import o.ThemeManager
import br.com.daldadex.feature.business.pf.offline.help.R
import o.ThemeType

abstract class BaseOfflineHelpActivity : AppCompatActivity() {

    private var loadingView: ItauLoadingView? = null

    /**
     * The hooks run in this order: views, listeners, texts and icons, theme, then data. Because
     * applyTheme comes after initViews, whatever initViews builds exists before setTheme is
     * called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()
        setupListeners()
        setupTextAndIcons()
        applyTheme()
        initData()
    }

    private fun applyTheme() {
        if (ThemeManager.instance.currentTheme() == ThemeType.ITAU_PERSONNALITE) {
            setTheme(R.style.Itau_Theme_Personnalite)
        } else {
            setTheme(R.style.Itau_Theme)
        }
    }

    abstract fun initViews()

    abstract fun initData()

    abstract fun setupListeners()

    abstract fun setupTextAndIcons()

    protected fun bindLoadingView(itauLoadingView: ItauLoadingView) {
        loadingView = itauLoadingView
    }

    /**
     * Until bindLoadingView is called, loadingView is still null, so showLoading and hideLoading
     * do nothing.
     */
    fun showLoading() {
        loadingView?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        loadingView?.visibility = View.GONE
    }
}

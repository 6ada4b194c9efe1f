/*
 * Base activity for the cards screens: it sets a theme from the shell's theme code in onCreate
 * and, once a subclass calls setupNavigation, wires the toolbar and a five-item bottom bar. Bottom
 * bar item ids 0 to 4 are matched in onMenuItemSelected, which hands each tap to the shell
 * navigation.
 */
package br.com.daldadex.feature.cartoes_modulo.commons.view

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.cartoes_modulo.R
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.ToolBarCardDashboard
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.daldadex.sdk.android.voxel.component.widget.BottomNavigationUtils
import o.AppShell
import o.ThemeCodes

open class BaseActivity : AppCompatActivity() {

    /**
     * Set only in setupToolbar, so calling setToolbarTitle before setupNavigation throws an
     * uninitialized-property error.
     */
    private lateinit var toolbar: ToolBarCardDashboard

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called during onCreate so the theme is in place before any view a subclass inflates
        // afterwards.
        applyTheme()
    }

    private fun setupToolbar(){
        toolbar = findViewById(R.id.toolbar_card_dashboard)
        toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    fun setToolbarTitle(title: String){
        toolbar.setTitle(title)
    }

    // Picks the segment theme from the first character of the theme code.
    private fun applyTheme() {
        val themeCode = AppShell.Navigation.themeCode()
        // A null code, a code that ThemeCodes.matches accepts, or an empty code all get the
        // default style before firstChar is ever reached.
        if (themeCode == null || ThemeCodes.matches(themeCode) || themeCode.length <= 0) {
            setTheme(R.style.Itau_Theme)
        } else {
            // For example, a code starting with '7' gets the Private style; 'L' and 'D' share one
            // style, and any unlisted character falls back to the default.
            when (ThemeCodes.firstChar(themeCode)) {
                '4' -> setTheme(R.style.Itau_Theme_Personnalite)
                '7' -> setTheme(R.style.Itau_Theme_Private)
                'L' -> setTheme(R.style.Itau_Theme_Uniclass)
                'D' -> setTheme(R.style.Itau_Theme_Uniclass)
                '\r' -> setTheme(R.style.Itau_Theme_Personnalite)
                else -> setTheme(R.style.Itau_Theme)
            }
        }
    }

     /**
      * Must run after the content view holds both the toolbar and the bottom bar ids, because
      * setupToolbar assigns the lateinit toolbar from the layout.
      */
     fun setupNavigation() {
        val bottomNav = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        setupToolbar()
        configureBottomNav(bottomNav)
    }

    fun configureBottomNav(bottomNavigationView: BottomNavigationView) {
        // Clearing first means calling this again rebuilds the bar instead of adding duplicate
        // items.
        BottomNavigationUtils.removeAllItems(bottomNavigationView)
        BottomNavigationUtils.addItem(
            bottomNavigationView,
            0,
            getString(R.string.tabbar_resume_label),
            getString(R.string.tabbar_resume_icon)
        )
        BottomNavigationUtils.addItem(
            bottomNavigationView,
            1,
            getString(R.string.tabbar_timeline_label),
            getString(R.string.tabbar_timeline_icon)
        )
        BottomNavigationUtils.addItem(
            bottomNavigationView,
            2,
            getString(R.string.tabbar_transactions_label),
            getString(R.string.tabbar_transactions_icon)
        )
        BottomNavigationUtils.addItem(
            bottomNavigationView,
            3,
            getString(R.string.tabbar_services_label),
            getString(R.string.tabbar_services_icon)
        )

        // Both branches add id 4 with the same label; only the icon changes to flag new
        // attendance.
        if(AppShell.Navigation.hasNewAttendance()) {
            BottomNavigationUtils.addItem(
                bottomNavigationView,
                4,
                getString(R.string.tabbar_attendance_label),
                getString(R.string.tabbar_attendance_new_icon)
            )
        } else {
            BottomNavigationUtils.addItem(
                bottomNavigationView,
                4,
                getString(R.string.tabbar_attendance_label),
                getString(R.string.tabbar_attendance_icon)
            )
        }

        // Selection is set before the listener is attached, so this does not open a screen; id 3
        // has no branch in onMenuItemSelected.
        bottomNavigationView.selectedItemId = 3

        bottomNavigationView.setOnNavigationItemSelectedListener(NavigationItemListener(this))
    }

    private fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            0 -> {
                AppShell.Navigation.openResume(this)
            }
            1 -> {
                AppShell.Navigation.openTimeline(this)
            }
            2 -> {
                AppShell.Navigation.openTransactions(this)
            }
            4 -> {
                AppShell.Navigation.openAttendance(this)
            }
        }

        // Always true, so the tapped item is shown as selected even for id 3.
        return true
    }

    /**
     * A nested class can reach the private onMenuItemSelected of its enclosing activity.
     */
    private class NavigationItemListener(private val activity: BaseActivity) : BottomNavigationView.OnNavigationItemSelectedListener {

        override fun onNavigationItemSelected(item: MenuItem): Boolean {
            return activity.onMenuItemSelected(item)
        }

    }
}

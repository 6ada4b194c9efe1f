/*
 * Base activity that applies a theme chosen from app configuration right after super.onCreate, and
 * offers helpers for page tracking and for marking views as accessibility headings.
 */
package br.com.daldadex.endereco.itau.endereco.app

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import o.`Lifecycling$1`
import support.AppSetup
import support.PageName
import support.R
import support.ThemeResolver
import org.koin.core.Koin

abstract class BaseActivity : AppCompatActivity(), `Lifecycling$1` {

    override fun getKoin(): Koin = super.getKoin()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTheme()
    }

    private fun applyTheme() {
        // ThemeResolver maps the configured key to a char; 'L' and any unmatched char both give
        // Itau_Theme, '7' gives Itau_Theme_Private and '4' gives Itau_Theme_Personnalite.
        when (ThemeResolver.resolve(AppSetup.config().themeKey())) {
            'L' -> setTheme(R.style.Itau_Theme)
            '7' -> setTheme(R.style.Itau_Theme_Private)
            '4' -> setTheme(R.style.Itau_Theme_Personnalite)
            else -> setTheme(R.style.Itau_Theme)
        }
    }

    protected fun trackPage(pageName: PageName) {
        AppSetup.analytics().trackPage(pageName)
    }

    fun setHeaderAccessibility(view: View?) {
        if (view == null) return

        // View.isAccessibilityHeading exists from Android P (API 28); older versions get the same
        // heading flag through a compat delegate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.isAccessibilityHeading = true
        } else {
            ViewCompat.setAccessibilityDelegate(view, HeaderAccessibilityDelegate())
        }
    }
}

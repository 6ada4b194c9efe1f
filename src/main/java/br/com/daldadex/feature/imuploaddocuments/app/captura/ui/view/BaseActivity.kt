/*
 * Base activity that themes itself from the signed-in user's segment when created. It also gives
 * subclasses shortcuts to the session singleton for page tracking and toolbar setup, plus a user
 * snapshot that is built once.
 */
package br.com.daldadex.feature.imuploaddocuments.app.captura.ui.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.imuploaddocuments.app.captura.infrastructure.User
import o.ProgressBarView
import common.R
import common.SessionProvider
import o.ToolBarCardDashboard
import o.setData

abstract class BaseActivity : AppCompatActivity(), setData {

    /**
     * Built only on first read, so later changes in the session are not reflected in this
     * activity's user.
     */
    private val userHolder = lazy {
        User(
            SessionProvider.getInstance().userId,
            SessionProvider.getInstance().userName,
            SessionProvider.getInstance().document,
            SessionProvider.getInstance().agency,
            SessionProvider.getInstance().account,
            SessionProvider.getInstance().segment
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, so the lazy user is built at this point.
        applyTheme()
    }

    // The first character of the user's segment selects the theme.
    fun applyTheme() {
        // An empty segment makes first() throw NoSuchElementException. A segment starting with '7'
        // selects the Private style, and any unmatched first character selects the default style.
        when (currentUser().segment.first()) {
            '4' -> setTheme(R.style.Itau_Theme_Personnalite)
            '7' -> setTheme(R.style.Itau_Theme_Private)
            else -> setTheme(R.style.Itau_Theme)
        }
    }

    protected fun trackPage(pageName: ProgressBarView, view: String? = null) {
        SessionProvider.getInstance().trackPage(pageName, view)
    }

    protected fun configureToolbar(toolbar: ToolBarCardDashboard) {
        SessionProvider.getInstance().configureToolbar(toolbar)
    }

    protected fun currentUser(): User = userHolder.value
}

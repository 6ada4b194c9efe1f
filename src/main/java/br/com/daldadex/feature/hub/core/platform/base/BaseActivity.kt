/*
 * Base screen that reads the logged user from the session when each instance is built and, in
 * onCreate, picks a theme from that user's typology, so subclasses that call super.onCreate before
 * inflating their layout get the themed views.
 */
package br.com.daldadex.feature.hub.core.platform.base

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.hub.core.platform.model.LoggedUser
import common.InjectionComponent
import common.R
import common.UserSession
import common.typologyCode

@SuppressLint("Registered")
abstract class BaseActivity : AppCompatActivity(), InjectionComponent {


    /**
     * Read once at construction, so a later session change does not reach an activity that already
     * exists.
     */
    val user: LoggedUser = UserSession.loggedUser()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTheme()
    }

    /**
     * Aplica o tema correspondente dependendo da tipologia do cliente logado
     */
    fun applyTheme() {
        // For example, typology code '4' selects the Personnalite theme, while 'L' and any other
        // code use Default.
        when (user.typology.typologyCode()) {
            'L' -> setTheme(R.style.AppTheme_Default)
            '4' -> setTheme(R.style.AppTheme_Personnalite)
            else -> setTheme(R.style.AppTheme_Default)
        }
    }

}

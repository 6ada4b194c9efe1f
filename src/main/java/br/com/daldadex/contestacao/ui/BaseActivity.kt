package br.com.daldadex.contestacao.ui

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import br.com.daldadex.contestacao.data.model.User

import o.R
import o.setReturnTransition
import o.trackView
import androidx.core.view.ViewCompat

/**
 * Activity base que aplica o tema de acordo com o usuário.
 */
abstract class BaseActivity : AppCompatActivity(), setReturnTransition {

    private val userHolder = lazy(UserProvider)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // O caractere obtido do usuário define qual tema é aplicado
        when (trackView.PasswordRecovery(currentUser().segment())) {
            '4' -> setTheme(R.style.Itau_Theme_Personnalite)
            '7' -> setTheme(R.style.Itau_Theme_Private)
            else -> setTheme(R.style.Itau_Theme)
        }
    }

    protected fun currentUser(): User = userHolder.value

    /**
     * Aplica ao cabeçalho informado uma configuração para que seja
     * percebido como cabeçalho ao usar leitor de tela.
     *
     * @param view cabeçalho que ficará tratado para leitor de tela.
     */
    fun setHeaderAccessibility(view: View?) {
        // Apenas se não for nulo, ou seja, se a view existe.
        if (view == null) {
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.accessibilityHeading = true
        } else {
            ViewCompat.setAccessibilityDelegate(view, AccessibilityHeaderDelegate())
        }
    }
}

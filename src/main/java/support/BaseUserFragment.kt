/*
 * Gives subclasses the hosting activity and its fragment manager, captured in onAttach, plus a
 * User built from SessionManager.session. The lateinit fields must not be read before onAttach
 * runs.
 */
package support

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import br.com.daldadex.basepfm.entity.User

/**
 *  Classe base para fragmentos que necessitam do [User] armazenado.
 */
abstract class BaseUserFragment : Fragment() {

    lateinit var currentFragmentManager: FragmentManager
    lateinit var currentActivity: AppCompatActivity
    /**
     * Built on first read and then cached, so later session changes are not seen; a null session
     * or field yields empty strings.
     */
    protected val user: User by lazy {
        User(
            SessionManager.session?.name ?: "",
            SessionManager.session?.document ?: "",
            SessionManager.session?.agency ?: "",
            SessionManager.session?.account ?: "",
            SessionManager.session?.accountDigit ?: "",
            SessionManager.session?.segment ?: ""
        )
    }

    override fun onAttach(context: Context) {
        (context as AppCompatActivity).let {
            currentActivity = it
            currentFragmentManager = it.supportFragmentManager
        }
        super.onAttach(context)
    }

}

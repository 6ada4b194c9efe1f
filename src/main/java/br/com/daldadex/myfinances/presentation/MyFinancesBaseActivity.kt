/*
 * Base activity that starts the platform session in onCreate. It exposes the signed-in user, built
 * from that session, and routes backend errors to the session.
 */
package br.com.daldadex.myfinances.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.basepfm.entity.User
import br.com.daldadex.sdk.android.core.exception.BackendException
import support.PlatformDriver

abstract class MyFinancesBaseActivity : AppCompatActivity() {

    /**
     * Evaluated once, on the first read of user, so later changes to the session are not
     * reflected.
     */
    private val userLazy = lazy {
        User(
                PlatformDriver.instance.session().name(),
                PlatformDriver.instance.session().nameDisplayed(),
                PlatformDriver.instance.session().code(),
                PlatformDriver.instance.session().lastAccessDate(),
                PlatformDriver.instance.session().lastAccessTime(),
                PlatformDriver.instance.session().sessionId()
        )
    }

    protected val user by userLazy

    /**
     * Backend failures go to the session handler; any other throwable is rethrown to the caller.
     */
    fun handleError(err: Throwable) {
        when (err) {
            is BackendException -> PlatformDriver.instance.session().handleError(err, this)
            else -> throw err
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PlatformDriver.instance.session().start(this)
    }
}

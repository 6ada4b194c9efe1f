/*
 * Base activity that attaches itself to the current session provider on creation, passes backend
 * errors to that provider, and exposes a user profile built from the provider's fields. The
 * profile is built once per activity instance, on the first currentUser() call, so later changes
 * in the provider do not show up in it.
 */
package br.com.daldadex.basepfm.presentantion

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.basepfm.entity.User
import br.com.daldadex.sdk.android.core.exception.BackendException
import o.SessionHolder

abstract class PfmBaseActivity : AppCompatActivity() {

    /**
     * This is Kotlin's standard lazy, not the delegate in the extensions package, so UserLoader
     * runs on first access and its result is kept.
     */
    private val userLazy = lazy(UserLoader)

    protected fun currentUser(): User {
        val user = userLazy.value
        return user
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SessionHolder.currentProvider()?.attach(this)
    }

    // Only backend errors are handed to the provider; anything else is rethrown
    fun handleError(e: Throwable) {
        if (e !is BackendException) throw e
        SessionHolder.currentProvider()?.onError(e, this)
    }


    // Builds the user from the current provider, using empty strings for missing fields
    private object UserLoader: () -> User {
        override operator fun invoke(): User = User(
            name = SessionHolder.currentProvider()?.userName() ?: "",
            email = SessionHolder.currentProvider()?.userEmail() ?: "",
            document = SessionHolder.currentProvider()?.userDocument() ?: "",
            phone = SessionHolder.currentProvider()?.userPhone() ?: "",
            address = SessionHolder.currentProvider()?.userAddress() ?: "",
            zipCode = SessionHolder.currentProvider()?.userZip() ?: ""
        )
    }
}

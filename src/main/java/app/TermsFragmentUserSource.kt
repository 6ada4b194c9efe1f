package app

import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.pf.model.User

/**
 * Gives the current application user to a lazy delegate on first access.
 */
internal object TermsFragmentUserSource : () -> User {

    override fun invoke(): User {
        return CustomApplication_.getInstance().user
    }
}

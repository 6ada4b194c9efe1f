/*
 * Builds a User from six fields, calling UserSession.userData() once for each field.
 */
package app

import br.com.daldadex.basepfm.entity.User

internal object UserProvider : () -> User {
    override fun invoke() = User(

        UserSession.userData().name,

        UserSession.userData().email,

        UserSession.userData().agency,

        UserSession.userData().account,

        UserSession.userData().document,

        UserSession.userData().phone

    )
}

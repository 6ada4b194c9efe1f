package common

import br.com.daldadex.pf.CustomApplication_

/**
 * Tells the screens whether a customer's session is open, that is, whether a customer is logged
 * in to the app (as [UserSession] reads it).
 */
object SessionManager {

    /** True while a customer is logged in to the app. */
    @JvmStatic
    fun isLogged(): Boolean = CustomApplication_.getInstance()?.isLoggedIn() == true

    /** True while a customer's session is open: the customer is logged in to the app. */
    @JvmStatic
    fun hasSession(): Boolean = isLogged()
}

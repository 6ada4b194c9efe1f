package core

import br.com.daldadex.pf.CustomApplication_

/**
 * Tells the base ItauBaseActivity, on each resume, whether its screen may go on: true while the customer
 * is logged in; false sends the screen to its onNotLoggedIn.
 */
object SessionChecker {

    @JvmStatic
    fun isLoggedOutScreen(): Boolean = CustomApplication_.getInstance()?.isLoggedIn() == true
}

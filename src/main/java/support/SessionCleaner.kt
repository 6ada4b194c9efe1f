package support

import br.com.daldadex.pf.CustomApplication_

/** Drops what the app keeps of the logged session (the logon's answer) when the session ends. */
object SessionCleaner {

    @JvmStatic
    fun clear() {
        CustomApplication_.getInstance()?.setAuthenticationResponse(null)
    }
}

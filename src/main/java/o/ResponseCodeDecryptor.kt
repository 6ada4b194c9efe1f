package o

import br.com.daldadex.pf.CustomApplication_

/**
 * Each response triggers token processing through TokenHandler, always with the flag false.
 */
class ResponseCodeDecryptor internal constructor() : DocumentPersonRequest {
    override fun onResponse(s: String) {
        // The stored token is handed on only when the session has one
        CustomApplication_.getInstance().getSession().getToken()?.let { token ->
            TokenHandler.process(token, false)
        }
    }
}

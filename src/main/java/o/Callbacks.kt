package o

import br.com.daldadex.security.token.exception.UnavailableTokenException
import br.com.daldadex.security.token.model.OTPModel

interface Callbacks {

    interface TokenProvider {
        /**
          * Obtain an instance of a token
          *
          * @throws UnavailableTokenException case the token provider can't return a valid token
         */
        @Throws(UnavailableTokenException::class)
        fun getToken(key: String): OTPModel
    }

    interface EventCallback {
        fun onEvent(name: String)
        fun onEventParams(name: String, params: HashMap<String, Any>)
        fun onEventDetails(name: String, details: HashMap<String, Any>)
    }

    interface NavigationCallback {
        fun onBack()
        fun onNext()
        fun onNavigate(route: String)
        fun onClose()
    }

    interface LocalStorageCallback {
        fun onLocalStorageWebViewChange(value: String)
    }

    interface RefreshCallback {
        fun onRefresh()
    }

    /** A callback with one action, run by invoke (CardConfirmSmsBackCallback presses Back with it). */
    interface Callback {
        fun invoke()
    }

    interface PageCallback {
        fun getPage(): Int
        fun setLastPage(lastPage: Int)
    }
}

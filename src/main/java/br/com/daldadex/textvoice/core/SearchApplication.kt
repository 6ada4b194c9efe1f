package br.com.daldadex.textvoice.core

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import br.com.daldadex.textvoice.core.model.pf.SearchConfigPF
import o.BackendClient
import o.RefreshListener
import o.CardsApi as ApiPF
import o.SearchApi as ApiSearch
import shared.BackPressedHandler
import shared.CallCallback
import shared.ConfigurationException
import shared.SearchListener

/**
 * Process-wide state lives in the companion, so it is shared by every component and survives
 * activity recreation.
 */
class SearchApplication : Application() {

    companion object {
        private lateinit var callTelephoneListener: ApiPF
        var backPressedHandler: BackPressedHandler? = null
        /** Set by the host app: asked to refresh its screen when a FAQ list shows all its items. */
        var refreshListener: RefreshListener? = null
        /** Set by the host app: told what the customer searches, types and says. */
        var searchListener: SearchListener? = null
        /** Set by the host app: told the like or dislike given to a search card. */
        var callCallback: CallCallback? = null
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context
        var cache: HashMap<String, Any>? = null
        private lateinit var config: SearchConfigPF
        private lateinit var clickListener: ApiSearch
        var sessionText: String? = null

        // The API client is created on first use and reused afterwards
        fun apiPf(): ApiPF {
            if (!::callTelephoneListener.isInitialized) {
                callTelephoneListener = BackendClient.api(ApiPF::class.java)
            }
            return callTelephoneListener
        }
        /**
         * Throws ConfigurationException until setPfConfig has been called; there is no default
         * config.
         */
        fun pfConfig() = if (::config.isInitialized) config else throw ConfigurationException("necessario configurar config")
        fun setPfConfig(config: SearchConfigPF) {
            this.config = config
        }
        /**
         * Same lazy pattern as apiPf, kept in its own field so each client is built at most once.
         */
        fun apiSearch(): ApiSearch {
            if (!::clickListener.isInitialized) {
                clickListener = BackendClient.api(ApiSearch::class.java)
            }
            return clickListener
        }
        var cardListPosition: Int = 0
    }

    override fun onCreate() {
        super.onCreate()
        // appContext is only assigned here, so reading it before Application.onCreate throws
        // UninitializedPropertyAccessException.
        appContext = applicationContext
    }

}

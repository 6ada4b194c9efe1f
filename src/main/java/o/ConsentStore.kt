package o

import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps, for the running app, whether each account gave its data sharing consent (ConsentViewModel saves and
 * reads it by account id); an account that never answered has none.
 */
class ConsentStore private constructor() {

    private val consents = ConcurrentHashMap<String, Boolean>()

    fun saveConsent(accountId: String, granted: Boolean) {
        consents[accountId] = granted
    }

    fun getConsent(accountId: String): Boolean? = consents[accountId]

    companion object {
        private val INSTANCE = ConsentStore()

        @JvmStatic
        fun getInstance(): ConsentStore = INSTANCE
    }
}

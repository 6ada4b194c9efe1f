/*
 * Holds the state of one open finance flow in a single process-wide object, so any screen can read
 * what an earlier screen stored. The logged user and the callback URL are lateinit, and the other
 * values are nullable and start as null. Setters replace the stored reference, and getters return
 * that same reference.
 */
package o

import java.util.HashMap

import o.DestinyPaymentInfoModel
import br.com.daldadex.feature.open.initiation.commons.model.OpenFinanceUserModel
import br.com.daldadex.features.banksopenfinance.app.list.model.BankItemModelOpf

object OpenFinanceSession {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; the same
     * holds for urlCallback.
     */
    lateinit var userLogged: OpenFinanceUserModel
    var destinyPaymentInfo: DestinyPaymentInfoModel? = null
    private var eventCallback: EventCallback? = null
    lateinit var urlCallback: String
    private var bankHeaders: HashMap<String, String>? = null
    private var sessionHandler: SessionHandler? = null
    private var selectedBank: BankItemModelOpf? = null

    fun getSessionHandler(): SessionHandler? {
        return sessionHandler
    }

    fun setSessionHandler(handler: SessionHandler?) {
        sessionHandler = handler
    }

    fun setEventCallback(callback: EventCallback?) {
        this.eventCallback = callback
    }

    fun getEventCallback(): EventCallback? {
        return this.eventCallback
    }

    fun setBankHeaders(headers: HashMap<String, String>?) {
        bankHeaders = headers
    }

    fun getBankHeaders(): HashMap<String, String>? {
        // Returns the stored map itself, so a caller that changes it changes the session's
        // headers.
        return bankHeaders
    }

    fun getSelectedBank() = selectedBank

    fun setSelectedBank(itemBank: BankItemModelOpf?) {
        this.selectedBank = itemBank
    }
}

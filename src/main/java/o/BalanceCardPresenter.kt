/*
 * Loads an account's balance and its LIS on a background coroutine, keeps the results in public
 * fields and in BalanceCache, and reports each outcome as a BalanceCardState through
 * stateLiveData. loadBalance runs fetchBalance, which takes the LIS sent with the balance or,
 * through fetchLis, builds or requests one, then caches and emits Loaded. Backend errors go to
 * handleBackendException, which picks the LIS-error, account-error or generic error state by error
 * code. pendingBalanceResponse links fetchLis to handleLisError, so a failed remote LIS request
 * can still show the balance it belonged to.
 */
package o

import android.graphics.Color
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import br.com.daldadex.pf.api.exception.CloudFallbackException
import br.com.daldadex.pf.api.model.BalanceAccountResponse
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.Lis
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.LisErrorResponse
import br.com.daldadex.sdk.android.core.exception.BackendException
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BalanceCardPresenter(
    private val getBalanceInteractor: GetBalanceInteractor,
    private val getLisInteractor: GetLisInteractor,
    private val getBalanceCardInteractor: GetBalanceCardInteractor,
    private val getMinutesLastBalanceLoadInteractor: GetMinutesLastBalanceLoadInteractor,
    private val mapper: BalanceCardMapper
) : BaseViewModel() {

    var cachedLis: Lis? = null

    /**
     * Holds the LIS from the last successful load, and becomes null when that load found none.
     */
    var lis: Lis? = null
    /**
     * Set only by a 422 LIS failure, and cleared once a later fetchBalance finishes without
     * throwing.
     */
    var lisError: LisErrorResponse? = null

    private var lastLisError: LisErrorResponse? = null

    var balanceLabel: String? = null
    var accountLabel: String? = null
    var lastUpdate: String? = null
    var previousBalance: Double? = 0.0

    /**
     * Reset to 0 on each successful load.
     */
    var errorCount: Int = 0

    /**
     * Written on a successful load and on a 422 LIS error, where it may become null.
     */
    var balanceResponse: BalanceAccountResponse? = null
        private set

    var displayedBalance: Double? = null
        private set

    var cachedBalanceResponse: BalanceAccountResponse? = null

    // Balance whose LIS is being loaded, used when the LIS request fails
    private var pendingBalanceResponse: BalanceAccountResponse? = null

    var isLisVisible: Boolean = false

    var isBalanceVisible: Boolean = false

    var shouldLoadBalance: Boolean = true

    var isFirstLoad: Boolean = false

    private val state = SingleLiveEvent<BalanceCardState>()

    val stateLiveData: LiveData<BalanceCardState> = state

    var isRefreshing: Boolean = false

    fun setLastLisError(error: LisErrorResponse?) {
        lastLisError = error
    }

    /**
     * mapLisFromBalance chooses between mapping the LIS locally and requesting it, and
     * useBalanceLis chooses whether the LIS returned with the balance is accepted at all.
     */
    fun loadBalance(account: LisRequest, mapLisFromBalance: Boolean, useBalanceLis: Boolean) {
        launch(Dispatchers.IO) {
            try {
                fetchBalance(account, mapLisFromBalance, useBalanceLis)
                // Runs only when fetchBalance did not throw, including the early return for an
                // unavailable balance.
                lisError = null
            } catch (e: BackendException) {
                e.printStackTrace()
                handleBackendException(e)
            } catch (e: CloudFallbackException) {
                // Retry without the LIS that came with the balance
                loadBalance(account, mapLisFromBalance, false)
            }
        }
    }

    private suspend fun fetchBalance(account: LisRequest, mapLisFromBalance: Boolean, useBalanceLis: Boolean) {
        val accountKey = mapper.toAccountKey(account.agency, account.account) ?: ""
        // The call returns a pair of the balance response and the LIS delivered with it.
        val (response, balanceLis) = getBalanceInteractor.getBalance(
            accountKey,
            decodeString(charArrayOf(), MotionEvent.axisFromString("") + 37952).intern(),
            true
        )
        // Returns before any field or cache is written, so the values from the previous load stay
        // as they were.
        if (response == null) {
            state.setValue(BalanceCardState.Unavailable(true))
            return
        }
        if (BalanceCache.isEnabled()) {
            response.totalBalanceValue = response.totalBalanceValue
        }
        // With useBalanceLis true and a non-null balanceLis, that LIS is used and fetchLis is
        // skipped. If either is false or null, fetchLis supplies the LIS.
        val lis = selectLis(balanceLis, useBalanceLis) ?: fetchLis(response, account, mapLisFromBalance)
        cacheBalance(response.balanceValue)
        balanceResponse = response
        errorCount = 0
        displayedBalance = response.balanceValue
        this.lis = lis
        // A null LIS is not cached, so the cache keeps the previous LIS while the lis field
        // becomes null.
        if (lis != null) {
            cacheLis(lis)
        }
        state.setValue(BalanceCardState.Loaded(response, lis))
    }

    private fun handleBackendException(backendException: BackendException) {
        val code = backendException.errorCode
        if (code != null) {
            // A matching code sends the error to handleLisError with pendingBalanceResponse. That
            // value is set only on the remote-LIS path, so it may be null or left over from an
            // earlier call.
            if (code == decodeString(charArrayOf(), Color.argb(0, 0, 0, 0) + 2953).intern()) {
                handleLisError(backendException, pendingBalanceResponse)
                return
            }
            if (code == decodeString(
                    charArrayOf(),
                    61704 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
                ).intern()
            ) {
                state.setValue(BalanceCardState.AccountError(backendException))
                return
            }
        }
        // Reached when errorCode is null or matches neither code.
        state.setValue(BalanceCardState.Error(backendException))
    }

    /**
     * Any status other than 422 emits LisLoadError and changes no fields.
     */
    private fun handleLisError(backendException: BackendException, response: BalanceAccountResponse?) {
        // 422: the balance is shown together with the LIS error message
        if (backendException.statusCode == 422) {
            val error = backendException.error
            val errorResponse = LisErrorResponse(error.code, error.message)
            lisError = errorResponse
            // If no pending balance exists, the displayed balance becomes null.
            displayedBalance = response?.balanceValue
            balanceResponse = response
            state.setValue(BalanceCardState.LisError(response, errorResponse))
        } else {
            state.setValue(BalanceCardState.LisLoadError(backendException))
        }
    }

    private fun cacheLis(lis: Lis) {
        BalanceCache.saveLis(lis)
    }

    private fun cacheBalance(balance: Double?) {
        BalanceCache.saveBalance(balance)
    }

    /**
     * Returns null only when the chosen source yields no LIS. A LIS that is found has its details
     * filled in before it is returned.
     */
    private suspend fun fetchLis(
        response: BalanceAccountResponse,
        account: LisRequest,
        mapLisFromBalance: Boolean
    ): Lis? {
        val lis = if (mapLisFromBalance) {
            mapper.toLis(response)
        } else {
            // Stored before the remote call, so that if getLis throws a BackendException,
            // handleLisError can still show this balance.
            pendingBalanceResponse = response
            getLisInteractor.getLis(account)
        }
        if (lis != null) {
            // The details are built from both the balance response and the LIS, and are written
            // into the LIS object itself.
            lis.updateDetails(LisDetailsFormatter.format(mapper.toLisDetails(response, lis)))
            return lis
        }
        return null
    }

    /**
     * Malformed JSON from the interactor is reported as 0 minutes instead of being left unhandled.
     */
    fun loadMinutesSinceLastBalanceLoad() {
        launch {
            try {
                val minutes = getMinutesLastBalanceLoadInteractor.getMinutes()
                state.setValue(BalanceCardState.LastUpdate(minutes))
            } catch (e: JsonSyntaxException) {
                state.setValue(BalanceCardState.LastUpdate(0))
            }
        }
    }

    // The LIS sent with the balance is only used when requested
    private fun selectLis(lis: Lis?, useBalanceLis: Boolean): Lis? = if (!useBalanceLis) null else lis

    companion object {
        /**
         * Set by the companion's init block, so it is in place before decodeString first runs.
         */
        private var stringKey: Long = 0L

        init {
            initStringKey()
        }

        @JvmStatic
        fun initStringKey() {
            stringKey = 2694709996933566760L
        }

        @JvmStatic
        private fun decodeString(chars: CharArray, key: Int): String {
            val decoded = CharArray(chars.size)
            for (index in chars.indices) {
                decoded[index] = ((chars[index].code xor index * key).toLong() xor stringKey).toInt().toChar()
            }
            return String(decoded)
        }
    }
}

/*
 * Loads an account balance and publishes it to observers as LiveData. It also publishes recharge
 * results and backend errors. The mapper builds the request key and turns API responses into state
 * objects. The repository is asked first, and the service is called only when the repository
 * yields no balance. Loaded results go to balanceState, backend failures go to errorState, and a
 * cloud fallback failure starts the same load again.
 */
package app

import android.media.AudioTrack

import androidx.lifecycle.LiveData

import br.com.daldadex.pf.api.exception.CloudFallbackException
import br.com.daldadex.pf.api.model.BalanceAccountResponse
import br.com.daldadex.pf.api.model.RechargeResponse
import br.com.daldadex.sdk.android.core.exception.BackendException

import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import o.BaseViewModel

class BalanceViewModel(
    response: BalanceService, view: BalanceRepository, activity: BalanceMapper
) : BaseViewModel() {

    private val activity: BalanceMapper

    private val balanceStateData = StateLiveData<BalanceState>()
    private val errorStateData = MutableLiveData<ErrorState>()
    val balanceState: LiveData<BalanceState> = balanceStateData

    private val response: BalanceService

    private val view: BalanceRepository

    val errorState: LiveData<ErrorState> = errorStateData

    init {
        this.response = response
        this.view = view
        this.activity = activity
    }

    /**
     * The mapped recharge is sent on the same stream as balance results, so it replaces whatever
     * balance state was emitted last.
     */
    fun onRecharge(response: RechargeResponse) {
        val interactor = activity.mapRecharge(response)
        balanceStateData.value = BalanceState.RechargeLoaded(interactor)
    }

    fun loadBalance(primary: String, secondary: String) {
        // The key is built before the coroutine starts, on the caller's thread, and it is only
        // used when the repository has no balance.
        val requestKey = activity.buildRequestKey(primary, secondary)
        launch {
            try {
                // Falls back to the service when the repository has no balance
                val result = view.getBalance(false)
                // A null result and a null data field both end up as null here, because the cast
                // is to a nullable type.
                var balance: BalanceAccountResponse? = result?.data as BalanceAccountResponse?
                if (balance == null) {
                    // The length passed to decode depends on the sign of the minimum volume: a
                    // positive value gives 5, zero gives 6 and a negative value gives 7.
                    val minVolume = AudioTrack.getMinVolume()
                    balance = response.requestBalance(
                        requestKey,
                        decode(intArrayOf(), 6 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).intern()
                    )
                }
                // If the service also returns null, nothing is emitted and observers keep the
                // previous state.
                if (balance != null) {
                    val d = activity.mapBalance(balance)
                    balanceStateData.value = BalanceState.BalanceLoaded(d)
                }
            } catch (e: CloudFallbackException) {
                // Starts the whole load again
                this@BalanceViewModel.loadBalance(primary, secondary)
            } catch (e: BackendException) {
                // Only BackendException is turned into an error state; other exception types are
                // not caught here.
                errorStateData.value = ErrorState.BackendError(e)
            }
        }
    }

    companion object {
        private val STRING_KEY = intArrayOf()

        // Decodes an obfuscated string constant, two ints per block of four chars
        private fun decode(encoded: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each int carries two 16-bit chars, so the output holds twice as many chars as there
            // are ints; for example, 4 ints give 8 chars.
            val chars = CharArray(encoded.size shl 1)
            // decode works on a clone, so anything done to the key during transform stays local to
            // one call.
            val key = STRING_KEY.clone()
            var i = 0
            while (i < encoded.size) {
                // The high 16 bits of an int give the first char and toChar keeps the low 16 bits
                // for the second, so a pair of ints fills one four-char block.
                block[0] = (encoded[i] shr 16).toChar()
                block[1] = encoded[i].toChar()
                block[2] = (encoded[i + 1] shr 16).toChar()
                block[3] = encoded[i + 1].toChar()
                CharBlockCodec.transform(block, key, false)
                // The block for ints i and i+1 is written to chars 2i through 2i+3; for example, i
                // = 2 writes chars 4 to 7.
                val j = i shl 1
                chars[j] = block[0]
                chars[j + 1] = block[1]
                chars[j + 2] = block[2]
                chars[j + 3] = block[3]
                i += 2
            }
            // Only the first length chars are kept, so any trailing padding from the last block is
            // dropped.
            return String(chars, 0, length)
        }
    }
}

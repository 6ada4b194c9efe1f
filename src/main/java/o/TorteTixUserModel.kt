/*
 * Checks card holder details against a backend and publishes a Boolean that observers read through
 * getResult. setCardInfo runs on the coroutine scope that launch resolves to, passes the details
 * to debit.fetchItems and compares each returned item with a code built by decode. Backend
 * failures are logged, and the result then keeps its earlier value.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class TorteTixUserModel(private val debit: TorteTixTransferSimulateResponseDebit) : TorteTixQrCodeModel() {
    private val mutableResult = MutableLiveData<Boolean>()
    /**
     * This is a read-only view, so only this class can change the value.
     */
    private val result: LiveData<Boolean> = mutableResult

    fun getResult(): LiveData<Boolean> { return result }

    fun setCardInfo(cpf: String, brand: String, number: String, name: String) {
        launch {
            try {
                val code = decode(charArrayOf('\u5c0d', '\u5c64'), 2)
                val minimumAmount = 0.0
                // If items is empty, no value is set.
                val response = debit.fetchItems(cpf, brand, number, name)
                // Each item overwrites the result: true only for a matching code with an amount above the minimum
                for (item in response.items) {
                    // Items [match with 5.0, other] end as false, because the last item decides.
                    mutableResult.value = item.code == code && item.amount > minimumAmount
                }
            } catch (ex: BackendException) {
                // Only BackendException is caught here, so other exceptions reach the coroutine
                // scope.
                ErrorLogger.log(ex)
            }
        }
    }

    companion object {
        private const val KEY_A = '\u37ae'
        private const val KEY_B = '\ud967'
        private const val KEY_C = '\u051a'
        private const val KEY_D = '\u3822'

        // Decodes an obfuscated string two characters at a time
        private fun decode(encoded: CharArray, length: Int): String {
            // decrypt changes pair in place, so each pair is copied in and out. An odd-sized array
            // makes encoded[index + 1] throw, and length must not exceed encoded.size.
            val decoded = CharArray(encoded.size)
            val pair = CharArray(2)
            var index = 0
            while (index < encoded.size) {
                pair[0] = encoded[index]
                pair[1] = encoded[index + 1]
                CharPairCipher.decrypt(pair, KEY_A, KEY_B, KEY_C, KEY_D)
                decoded[index] = pair[0]
                decoded[index + 1] = pair[1]
                index += 2
            }
            return String(decoded, 0, length)
        }
    }
}

/*
 * Loads a card or account address and publishes the result as AddressState on LiveData. Each load
 * first clears the value to null and then launches a coroutine that awaits the fetch. A successful
 * response is wrapped in the matching success state, and a BackendException becomes Empty.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch
import o.AddressDataSource as AccountAddressBusiness
import o.AddressDataSource as CardAddressBusiness

/**
 * Both parameters share one interface type under different aliases, so card and account lookups
 * can come from separate implementations.
 */
class AddressViewModel(
    private val getAccountAddressBusiness: AccountAddressBusiness,
    private val getCardAddressBusiness: CardAddressBusiness
) : BaseViewModel() {

    private val result = MutableLiveData<AddressState>()
    val data: LiveData<AddressState> = result

    fun loadCardAddress(cardId: String, organization: String, config: String) {
        result.value = null
        launch { fetchCard(cardId, organization, config) }
    }

    fun loadAccountAddress(accountId: String) {
        decode(
            byteArrayOf(1, 0, 0, 0, 0, 1, 0, 1, 1), false, intArrayOf(0, 9, 0, 0)
        ).intern()
        result.value = null
        launch { fetchAccount(accountId) }
    }

    private suspend fun fetchCard(cardId: String, organization: String, config: String) {
        try {
            // The arguments map by position: cardId becomes organizationId, organization becomes
            // cardOption, and config becomes cnpj.
            val response = getCardAddressBusiness.fetchCardAddress(cardId, organization, config)
            result.value = AddressState.CardAddressSuccess(response)
        } catch (_: BackendException) {
            result.value = AddressState.Empty()
        }
    }

    private suspend fun fetchAccount(accountId: String) {
        try {
            val response = getAccountAddressBusiness.fetchAccountAddress(accountId)
            result.value = AddressState.AccountAddressSuccess(response)
        } catch (_: BackendException) {
            result.value = AddressState.Empty()
        }
    }

    companion object {
        private val encoded = charArrayOf('0', 'b', 'c', 'i', 'r', 'q', 'q', '^', 'V')

        // Rebuilds a string from a slice of the encoded table: optional bit-based
        // unfolding, rotation, reversal and a constant shift.
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params holds offset, length, shift and rotation, in that order. offset plus length
            // must fit inside the encoded table, or copyInto throws.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            encoded.copyInto(chars, 0, offset, offset + length)
            if (flags != null) {
                val unfolded = CharArray(length)
                var previous = '\u0000'
                for (index in 0 until length) {
                    if (flags[index].toInt() == 1) {
                        // Each output code is twice the input code, plus one when the flag is 1,
                        // minus the previous output code, which starts at zero. For example, code
                        // 50 with flag 1 and previous 0 gives 101. flags needs at least length
                        // entries.
                        unfolded[index] = (((chars[index].code shl 1) + 1) - previous.code).toChar()
                    } else {
                        unfolded[index] = ((chars[index].code shl 1) - previous.code).toChar()
                    }
                    previous = unfolded[index]
                }
                chars = unfolded
            }
            // This is a left rotation. With length 5 and rotation 2, positions 2 to 4 move to the
            // front and positions 0 and 1 go to the end.
            if (rotation > 0) {
                val copy = CharArray(length)
                chars.copyInto(copy, 0, 0, length)
                val rest = length - rotation
                copy.copyInto(chars, rest, 0, rotation)
                copy.copyInto(chars, 0, rotation, rotation + rest)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = chars[(length - index) - 1]
                }
                chars = reversed
            }
            // A shift of zero or less leaves every code unchanged.
            if (shift > 0) {
                for (index in 0 until length) {
                    chars[index] = (chars[index].code - params[2]).toChar()
                }
            }
            return String(chars)
        }
    }
}

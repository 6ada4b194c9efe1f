/*
 * Holds view models and state types for reader and card screens. ReaderViewModel fetches a card in
 * a coroutine and turns the resulting action into a series of ScreenState values, pushed one after
 * another onto a single LiveData. Reader parts are added only when more than one reader was set.
 * ApiViewModelFactory builds a fresh client, repository and adapter chain for each ApiViewModel it
 * creates, and DetailsState wraps JSON details with value equality.
 */
package app

import o.BackendClient
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonElement
import kotlinx.coroutines.launch

abstract class ReaderViewModel(private val interactor: Interactor) : ScopedViewModel() {
    private var hasMultipleReaders = false

    private val _state = StateLiveData<ScreenState>()
    val state: LiveData<ScreenState> get() = _state

    fun setReaders(readerTypes: ArrayList<String>) {
        // Call this before loadCard, since handle reads this flag when the card arrives.
        hasMultipleReaders = readerTypes.size > 1
    }

    fun loadCard(id: Int) {
        // launch runs in the coroutine scope that ScopedViewModel provides, and the state updates
        // that follow run there too.
        launch {
            val card = interactor.fetchCard(id)
            handle(card)
        }
    }

    private fun handle(action: CardLookup.CardAction) {
        when (action) {
            is CardLookup.CardAction.PasswordRecovery -> showPasswordRecovery()
            is CardLookup.CardAction.CardList -> showCardList()
        }
    }

    private fun showPasswordRecovery() {
        // Each setValue reaches active observers synchronously, so they see every step in order.
        // An observer that becomes active later gets only the last value, Footer.Hidden.
        showReaderSelection()
        _state.value = ScreenState.Header.PasswordRecovery
        _state.value = ScreenState.Footer.Hidden
    }

    private fun showCardList() {
        showReaderList()
        _state.value = ScreenState.Body.CardList
        _state.value = ScreenState.Footer.Hidden
    }

    private fun showReaderSelection() {
        if (hasMultipleReaders) _state.value = ScreenState.Selection.Readers
    }

    private fun showReaderList() {
        if (hasMultipleReaders) _state.value = ScreenState.Readers.Items
    }

    fun setActive(active: Boolean) {
        applyActive(active)
    }

    private fun applyActive(active: Boolean) {
        if (active) {
            _state.value = ScreenState.Toggle.Active
        } else {
            _state.value = ScreenState.ToggleOff.Inactive
        }
    }
}

class ApiViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val api = BackendClient.api(ApiService::class.java)
        val repository = ApiRepository(api)
        val fetcher = JsonFetcherAdapter(repository)
        // The modelClass argument is not checked, and an ApiViewModel is returned for any request.
        return ApiViewModel(fetcher) as T
    }
}

object DetailsState {
    sealed class Details {
        object Empty : Details()

        class DisplayDetails(val json: JsonElement) : Details() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is DisplayDetails) return false
                // Equality and hashCode both depend only on json, so two wrappers of equal JSON
                // count as the same state.
                return json == other.json
            }

            override fun hashCode(): Int = json.hashCode()

            override fun toString(): String =
                "DisplayDetails(json=" + json + decode(intArrayOf(-2085963967, -732846796), 1 - Color.blue(0)).intern()

            companion object {
                private val cipherKey = intArrayOf()

                // Decodes an obfuscated string constant, two ints (four chars) per block.
                private fun decode(encoded: IntArray, length: Int): String {
                    val block = CharArray(4)
                    // Every int yields two chars from its high and low 16 bits, so each pair of
                    // ints fills one four-char block.
                    val result = CharArray(encoded.size shl 1)
                    // transform works on a copy, so cipherKey itself stays as it is across calls.
                    val key = cipherKey.clone()
                    var i = 0
                    while (i < encoded.size) {
                        block[0] = (encoded[i] shr 16).toChar()
                        block[1] = encoded[i].toChar()
                        block[2] = (encoded[i + 1] shr 16).toChar()
                        block[3] = encoded[i + 1].toChar()
                        StringCipher.transform(block, key, false)
                        val offset = i shl 1
                        result[offset] = block[0]
                        result[offset + 1] = block[1]
                        result[offset + 2] = block[2]
                        result[offset + 3] = block[3]
                        i += 2
                    }
                    return String(result, 0, length)
                }
            }
        }
    }
}

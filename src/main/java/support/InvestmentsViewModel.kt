package support

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.textvoice.core.SearchApplication
import br.com.daldadex.textvoice.features.cards.investiments.model.SearchInvestmentsResponse
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

/**
 * Turns one investments fetch into a sequence of CardViewState updates on a single LiveData, and
 * each helper posts several states in order, so observers see every step rather than one final
 * snapshot.
 */
class InvestmentsViewModel(
    private val getInvestmentsInteractor: GetInvestmentsInteractor
) : ScopedViewModel() {

    /**
     * Only this class writes to it, while state exposes it to observers as read-only.
     */
    private val stateData = MutableLiveData<CardViewState>()
    val state: LiveData<CardViewState> get() = stateData

    /**
     * Starts true, so the first toggleView call posts Collapsed.
     */
    private var expanded: Boolean = true

    /**
     * Runs on the scope's dispatcher and shows loading first. Whatever the outcome, it ends by
     * posting Loading(8), so the indicator is hidden after both success and failure.
     */
    fun loadInvestments() = launch(dispatcher()) {
        showLoading()

        try {
            val authentication = SearchApplication.searchConfigPF()
            val investments = getInvestmentsInteractor.getInvestments(authentication)
            handleResponse(investments)
        } catch (exception: BackendException) {
            exception.printStackTrace()

            SearchApplication.errorListener()?.onError(exception.message.toString())

            showEmpty()
        }

        stateData.value = CardViewState.Loading(8)
    }

    /**
     * Flips between the two layouts: while expanded is true it posts Collapsed and sets the flag
     * false, and the next call posts Expanded.
     */
    fun toggleView() {
        if (expanded) stateData.value = CardViewState.Collapsed
        else stateData.value = CardViewState.Expanded

        expanded = !expanded
    }

    // Visibility values: 0 = visible, 8 = gone.
    private fun clearCards() {
        stateData.value = CardViewState.Loading(8)
        stateData.value = CardViewState.ListVisibility(0)
        stateData.value = CardViewState.ButtonVisibility(0)
    }

    /**
     * Reverse of clearCards: the loader is shown while the list and button are hidden for the
     * duration of the request.
     */
    private fun showLoading() {
        stateData.value = CardViewState.Loading(0)
        stateData.value = CardViewState.ListVisibility(8)
        stateData.value = CardViewState.ButtonVisibility(8)
    }

    private fun showEmpty() {
        stateData.value = CardViewState.Progress(8)
        stateData.value = CardViewState.Message(0)
    }

    private fun showError() {
        stateData.value = CardViewState.Header(8)
        stateData.value = CardViewState.Footer(8)
        stateData.value = CardViewState.ListVisibility(8)
        stateData.value = CardViewState.Status(0)
    }

    /**
     * A total above zero counts as success. A total of exactly 0.0 or below takes the error layout
     * instead.
     */
    private fun handleResponse(response: SearchInvestmentsResponse) {
        val succeeded = response.totalAmount() > 0.0
        if (succeeded) showResponse(response)
        else showError()
    }

    /**
     * The order of posts matters to observers: visibility reset, then the formatted total text,
     * then the raw response, then Expanded.
     */
    private fun showResponse(response: SearchInvestmentsResponse) {
        clearCards()
        publishFormatted(response)
        publishLoaded(response)
        stateData.value = CardViewState.Expanded
    }

    private fun publishLoaded(response: SearchInvestmentsResponse) {
        stateData.value = CardViewState.Loaded(response)
    }

    private fun publishFormatted(response: SearchInvestmentsResponse) {
        val total: String?

        val formatter = NumberFormatHelper.formatter()
        total = formatter.format(response.totalAmount())

        // If the formatter yields null, the text falls back to a string built by decode from a
        // fixed one-byte array.
        stateData.value = CardViewState.Text(
            total ?: decode(byteArrayOf(-127), null, null, Drawable.resolveOpacity(0, 0) + 127).intern()
        )
    }

    companion object {
        private var keyChars = charArrayOf('\u012a')
        private var keyShift = 250
        private var decodeBytes = true
        private var decodeChars = true

        // Rebuilds an encoded string: indices are read back to front and looked up in keyChars.
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val table = keyChars
            val shift = keyShift
            if (decodeBytes) {
                val length = bytes!!.size
                val result = CharArray(length)
                for (i in 0 until length) {
                    result[i] = table[bytes[length - 1 - i] + offset] - shift
                }
                return String(result)
            }
            if (decodeChars) {
                val length = chars!!.size
                val result = CharArray(length)
                for (i in 0 until length) {
                    result[i] = table[chars[length - 1 - i].code - offset] - shift
                }
                return String(result)
            }
            val length = ints!!.size
            val result = CharArray(length)
            for (i in 0 until length) {
                result[i] = table[ints[length - 1 - i] - offset] - shift
            }
            return String(result)
        }
    }
}

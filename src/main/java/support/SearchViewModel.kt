/*
 * Runs one search and reports each outcome as a sequence of SearchState values on a single
 * LiveData, so observers see every step in order. loadSearch first emits null, NewSearch and
 * Progress(0), then hands the response to a chain of post helpers and ends with Progress(8). An
 * intention or a transaction in the response wins and stops the chain. A "transbordo" first card
 * or any overflow message still posts cards, overflow text and no-results, but skips FAQs, menus,
 * quick answers, survey and receipts. isEmptyResponse is shared by several helpers to decide
 * between Results, NoResults and Survey.
 */
package support

import androidx.lifecycle.LiveData
import br.com.daldadex.textvoice.core.model.Card
import br.com.daldadex.textvoice.core.model.GeneralConfig
import br.com.daldadex.textvoice.core.model.Intention
import br.com.daldadex.textvoice.core.model.SearchResponse
import br.com.daldadex.textvoice.core.model.Transaction
import br.com.daldadex.textvoice.features.comprovantes.model.Receipt
import br.com.daldadex.textvoice.features.faq.model.Faq
import br.com.daldadex.textvoice.features.menu.model.MenuSearch
import br.com.daldadex.textvoice.features.quicks.model.QuickAnswer
import br.com.daldadex.textvoice.features.transbordo.model.OverflowMessage
import br.com.daldadex.textvoice.core.SearchApplication
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

/**
 * The search comes from getSearchResponse.search, and the query is saved through recentRepository
 * only when that call returns a non-null response.
 */
class SearchViewModel(
        private val getSearchResponse: CardListAdapter,
        private val recentRepository: CardListMenuAdapter
) : ScopedViewModel() {

    /**
     * Only this class writes the mutable holder, and callers read it through state; a null value
     * is emitted at the start of every search.
     */
    private val _state = MutableLiveData<SearchState>()
    val state: LiveData<SearchState>
        get() = _state

    /**
     * Set at the start of each search and read later by postFaq, so FAQs are shown only when the
     * current search text is non-empty.
     */
    var currentText: String = ""


    /**
     * Returns the launched Job so the caller can cancel or join it; every _state assignment inside
     * must run on the main thread, which LiveData.setValue requires of uiDispatcher.
     */
    fun loadSearch(generalConfig: GeneralConfig, isSurvey: Boolean): Job {

        return launch(uiDispatcher) {

            currentText = generalConfig.getText()

            // The survey flag is stored on the config before the search call, so the request is
            // built with it.
            generalConfig.setSurvey(isSurvey)
            // Emitting null first means observers must accept a null state.
            clearState()

            _state.value = SearchState.NewSearch

            _state.value = SearchState.Progress(0)

            try {
                // If search returns null, no result state is posted and the flow goes straight to
                // Progress(8).
                getSearchResponse.search(generalConfig)?.let { searchResponse->

                    recentRepository.save(generalConfig.getUserId().toString(), currentText)

                    // Runs before the intention and transaction checks, so Results can be emitted
                    // and then followed by an intention screen.
                    postDefault(generalConfig.getText(),searchResponse)

                    // The && short-circuits: when handleIntentions returns true, postTransaction
                    // is never called and no further states are posted.
                    if (!handleIntentions(searchResponse.getIntentions()) && !postTransaction(searchResponse.getTransactions())){

                        postCardState(searchResponse.getCards())

                        postOverflow(searchResponse.getOverflowMessages())

                        postTextIfAny(generalConfig.getText(),searchResponse)

                        // For example, a response with cards [boleto] and one overflow message
                        // still posts both, but stops here because an overflow message is present.
                        if (!hasTransbordo(searchResponse)){

                            postFaq(searchResponse.getFaqs())

                            postNotLogged(generalConfig.getText(),generalConfig.getUserId())

                            postMenu(searchResponse.getMenus(),generalConfig.getMenus())

                            postQuickAnswers(searchResponse)

                            postPhones(generalConfig.getText(),generalConfig.isSurveyEnabled(), searchResponse)

                            postReceipts(searchResponse.getReceipts())
                        }
                    }
                }
            }catch (exception: BackendException) {
                // The message reaches the listener only when both the message and eventListener
                // are non-null.
                exception.message?.let {
                    SearchApplication.eventListener?.onError(it)
                }
                exception.printStackTrace()
                // After Error, Progress(8) is still emitted below; exceptions other than
                // BackendException leave the coroutine and skip it.
                _state.value = SearchState.Error
            }

            _state.value = SearchState.Progress(8)
        }
    }

    /**
     * The first card decides whenever the card list is non-empty: cards [boleto] plus overflow
     * messages returns false, and only an empty or null card list falls through to the overflow
     * check.
     */
    private fun hasTransbordo(searchResponse: SearchResponse): Boolean {
        searchResponse.getCards()?.let {  cards ->
            if (cards.size > 0){
                return cards[0].getType() == "transbordo"
            }
        }
        searchResponse.getOverflowMessages()?.let {
            if (it.size > 0){
                return true
            }
        }
        return false
    }

    /**
     * Sorts the response's own list in place, highest id first: ids "3" and "10" end up as 10, 3.
     */
    private fun postReceipts(it: ArrayList<Receipt>?) {
            it?.let {
                if (it.size > 1)
                    it.sortWith(ReceiptComparator())
                if (it.isNotEmpty())
                    _state.value = SearchState.Receipts(it)
            }
    }


    /**
     * Returns true for any non-empty list whose first type is non-null, including an unmatched
     * type that posts nothing; a null type or an empty or null list returns false.
     */
    private fun handleIntentions(intentions: ArrayList<Intention>?): Boolean {
        intentions?.let { listIntentions ->
            if (listIntentions.size > 0 ) {
                when (listIntentions[0].getType() ?: return false) {
                    decodeText(byteArrayOf(),false, intArrayOf()) -> {
                        _state.value = SearchState.IntentionScreen(IntentionFragment.newInstance(listIntentions[0]))
                    }
                    "transfer" -> {
                        _state.value = SearchState.IntentionScreen(TransferFragment.newInstance(listIntentions[0]))
                    }
                    else -> {

                    }
                }
            } else
                return false

        } ?: return false
        return true
    }

    /**
     * Posted unconditionally whenever reached; a null second argument becomes the text "null"
     * through toString.
     */
    private fun postNotLogged(instructionsHeader: String?, thanks: String?) {

        _state.value = SearchState.NotLogged(CardListMenuAdapter.HeaderItemViewHolder.newInstance(instructionsHeader,thanks.toString()))

    }

    /**
     * Only the first card's type selects the state, and both "últimos lançamentos" and
     * "lançamentos futuros" map to the same listener; an unmatched type emits null, while an empty
     * list emits nothing.
     */
    private fun postCardState(cards: ArrayList<Card>?) {
        var cardLayout : SearchState? = null
        cards?.let{
            if (it.isNotEmpty()) {
                cardLayout = when (it[0].getType()) {
                    decodeText(byteArrayOf(),false, intArrayOf()) -> SearchState.CardLayout(CardLayoutFragment())
                    "transbordo" -> {
                        SearchApplication.eventListener?.onOverflowCard()
                        SearchState.OverflowCard(OverflowCardFragment())
                    }
                    decodeText(byteArrayOf(),false, intArrayOf()) -> SearchState.CardLayout(CardDetailFragment())
                    "boleto" -> SearchState.CardLayout(CardListContract.PresenterPayment())
                    "cartão" -> SearchState.CardLayout(CardListTabFragment())
                    "últimos lançamentos" -> SearchState.CardLayout(CardListFragment.ButtonExpandListener())
                    "lançamentos futuros" -> SearchState.CardLayout(CardListFragment.ButtonExpandListener())
                    decodeText(byteArrayOf(),false, intArrayOf()) -> SearchState.CardLayout(CardSummaryFragment())
                    "card de itoken" -> SearchState.CardLayout(ITokenCardFragment())
                    "poupança" -> SearchState.CardLayout(SavingsCardFragment())
                    "sempre presente" -> SearchState.CardLayout(CardListPresenter.CardListCallback())
                    else -> null
                }
                _state.value = cardLayout
            }
        }
    }

    /**
     * Builds one MenuSearch from the first transaction's title and action; returning true stops
     * the rest of the result chain.
     */
    private fun postTransaction(transactions: ArrayList<Transaction>?): Boolean {
        transactions?.let {
            if (it.isNotEmpty()) {
                val transaction = it[0].getAction()
                val value = it[0].getTitle()
                val search = MenuSearch(title = value, action = transaction)
                _state.value = SearchState.TransactionResult(search)
                return true
            }
        }
        return false
    }

    /**
     * Only the first message is used; a null text posts nothing and does not notify the listener.
     */
    private fun postOverflow(overflow: ArrayList<OverflowMessage>?) {

        overflow?.let {

            if (it.isNotEmpty()){
                it[0].getText()?.let {text ->
                    _state.value = SearchState.OverflowText(text)
                    SearchApplication.eventListener?.onOverflowMessage()
                }

            }
        }
    }


    /**
     * Receives the search text as cardId; NoResults is posted only when every list is empty and
     * that text is non-empty.
     */
    private fun postTextIfAny(cardId: String, searchResponse: SearchResponse){

        if(!isEmptyResponse(searchResponse)){
            return
        }

        if(cardId.isNotEmpty()){
            _state.value = SearchState.NoResults
            SearchApplication.eventListener?.onNoResults()
        }
    }

    /**
     * Survey carries the flag set on the config and is posted only for non-empty text and a
     * non-empty response.
     */
    private fun postPhones(text: String, showSurvey: Boolean, searchResponse: SearchResponse) {

        if (text.isNotEmpty()){
            if (!isEmptyResponse(searchResponse)) {
                _state.value = SearchState.Survey(showSurvey)
            }
        }
    }

    /**
     * Interseção de listas
     */
    private fun postMenu(huskySearchHits: ArrayList<MenuSearch>?, entityHits: ArrayList<MenuSearch>?) {

        // Each pair is compared, so hitA is added once per matching entry in entityHits and can
        // appear more than once; null lists give an empty result and nothing is posted.
        val listIntersect = arrayListOf<MenuSearch>()
        huskySearchHits?.forEach { hitA ->
            entityHits?.forEach { hitB ->
                if (trackView.CardSelected(hitA.getName(),hitB.getName(), false, 2, null)) {
                    listIntersect.add(hitA)
                }
            }
        }

        if (listIntersect.isEmpty()){
            return
        }

        _state.value =
                SearchState.Menu(
                        listIntersect
                )

    }

    /**
     * Posts the list as given, without checking whether other states were posted.
     */
    private fun postFaq(faqs: ArrayList<Faq>?) {

        faqs?.let{
            if (it.isNotEmpty() && currentText.isNotEmpty()){
                _state.value =
                        SearchState.Faqs(
                                it
                        )
            }
        }
    }

    /**
     * Results is posted only when some list has content and the text is non-empty.
     */
    private fun postDefault(text: String, searchResponse: SearchResponse) {

        if (isEmptyResponse(searchResponse)) return

        if (text.isNotEmpty()){
            _state.value =
                    SearchState.Results
        }
    }

    /**
     * Concatenates messenger, specific and generic answers in that order, and posts the list even
     * when it is empty.
     */
    private fun postQuickAnswers(searchResponse: SearchResponse){

        val list = arrayListOf<QuickAnswer>()

        searchResponse.getMessengerQuickAnswers()?.let { it ->
            it.forEach{
                list.add(it)
            }
        }

        searchResponse.getSpecificQuickAnswers()?.let { it ->
            it.forEach{
                list.add(it)
            }
        }

        searchResponse.getGenericQuickAnswers()?.let { it ->
            it.forEach{
                list.add(it)
            }
        }

        _state.value = SearchState.QuickAnswers(list)
    }

    // True when every list of the response is missing or empty.
    private fun isEmptyResponse(searchResponse: SearchResponse): Boolean{

         // Intentions and transactions are not checked, so a response that has only a transaction
         // counts as empty.
         searchResponse.getFaqs()?.let {
             if (it.isNotEmpty()) return false
         }

        searchResponse.getMenus()?.let {
            if (it.isNotEmpty()) return false
        }

        searchResponse.getGenericQuickAnswers()?.let {
            if (it.isNotEmpty()) return false
        }

        searchResponse.getMessengerQuickAnswers()?.let {
            if (it.isNotEmpty()) return false
        }

        searchResponse.getSpecificQuickAnswers()?.let {
            if (it.isNotEmpty()) return false
        }

        searchResponse.getOverflowMessages()?.let {
            if (it.isNotEmpty()) return false
        }

        searchResponse.getCards()?.let {
            if (it.isNotEmpty()) return false
        }

        searchResponse.getReceipts()?.let {
            if (it.isNotEmpty()) return false
        }

        return true
    }

    /**
     * Clears the previous search's value so that observers start a new search from null.
     */
    private fun clearState(){
        _state.value = null
    }

    companion object {

        private var encodedChars = charArrayOf()

        // Decodes a string stored in the shared char table.
        private fun decodeText(decryptionKey: ByteArray?, reverse: Boolean, decodingIntArray: IntArray) : String {

            // decodingIntArray holds start and length at indices 0 and 1, the shift at 2 and the
            // rotation at 3; the characters at that slice are copied out first.
            val authorsIndex = decodingIntArray[0]
            val authorsLength = decodingIntArray[1]
            val verseIndex = decodingIntArray[3]
            val untested = decodingIntArray[2]

            var strVerse = CharArray(authorsLength)
            System.arraycopy(encodedChars, authorsIndex, strVerse, 0, authorsLength)

            // Each output character is the input doubled, plus one when the key byte is 1, minus
            // the previous output, so every character depends on the one before it.
            if (decryptionKey != null){
                val vector = CharArray(authorsLength)
                var xor = 0.toChar()
                for (x in 0 until authorsLength) {
                    if (decryptionKey[x].toInt() == 1) {
                        vector[x] = ((strVerse[x].toInt() shl 1) + 1 - xor.toInt()).toChar()
                    } else {
                        vector[x] = ((strVerse[x].toInt() shl 1) - xor.toInt()).toChar()
                    }
                    xor = vector[x]
                }
                strVerse = vector
            }

            // Rotates left by verseIndex: with length 5 and verseIndex 2, positions 0..4 of abcde
            // become cdeab.
            if (verseIndex > 0){
                val copy = CharArray(authorsLength)
                System.arraycopy(strVerse, 0, copy, 0, authorsLength)
                val split = authorsLength - verseIndex
                System.arraycopy(copy, 0, strVerse, split, verseIndex)
                System.arraycopy(copy, verseIndex, strVerse, 0, split)
            }

            // Reversal is applied after rotation, so the two steps are not interchangeable.
            if (reverse){
                val temp = CharArray(authorsLength)
                for (i in 0 until authorsLength){
                    temp[i] = strVerse[authorsLength-i-1]
                }
                strVerse = temp
            }

            // Subtracts the value at index 2 from every character, which is the same value as
            // untested.
            if (untested > 0){
                for (v in 0 until authorsLength){
                    strVerse[v] = (strVerse[v].toInt() - decodingIntArray[2]).toChar()
                }
            }

            return String(strVerse)
        }
    }

}

/*
 * Reads FAQ cards from a JSON stream, filters them for a user and publishes the result as a
 * CardState through cards. filterCards reads faqResponse, so a fetchCards call must first have
 * stored a response.
 */
package o

import androidx.lifecycle.MutableLiveData
import br.com.daldadex.pf.model.User
import com.google.gson.JsonIOException
import kotlinx.coroutines.launch
import java.io.InputStream

class CardViewModel(
        private val cardRepository: CardRepository,
        private val faqFilter: FaqFilter
) : ScopedViewModel() {

    private val cardState = MutableLiveData<CardState>()

    val cards: LiveData<CardState>
        get() = cardState

    lateinit var faqResponse: FaqResponse

    fun fetchCards(user: User, jsonFile: InputStream) = launch {
        loadCards(user, jsonFile)
    }

    private suspend fun loadCards(user: User, jsonFile: InputStream) {
        try {
            faqResponse = cardRepository.fetch(jsonFile)
            val filteredCards = faqFilter.filter(user, faqResponse.cards())
            cardState.value = CardState.CardList(filteredCards)
        } catch (e: JsonIOException) {
            // A JsonIOException while reading publishes Empty, and faqResponse keeps any earlier
            // value.
            cardState.value = CardState.Empty
        }
    }

    fun filterCards(cardTitle: String) = launch {
        // Searches every card in the response, including cards the user filter removed.
        val allCards = faqResponse.cards()
        val foundCards = allCards.filter {
            it.title() == cardTitle
        }
        // Only the first exact title match is published, and no match publishes Empty.
        foundCards.getOrNull(0)?.let { card ->
            cardState.value = CardState.CardFound(card)
        } ?: run {
            cardState.value = CardState.Empty
        }
    }
}

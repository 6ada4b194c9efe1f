/*
 * Exposes card queries and layout operations through callback methods. Each callback method wraps
 * a synchronous helper in a BackendTask handed to BackendExecutor, then passes the helper's
 * ServiceResult and the caller's callback to deliverResult. Each helper calls the repository and
 * turns a BackendException into a ServiceResult carrying the error built by BackendErrorHandler,
 * while other exceptions propagate. The display path first fetches the linked cards for a
 * document, then filterCards narrows the caller's item list to the items that match active linked
 * cards.
 */
package app

import android.view.ViewConfiguration

import br.com.daldadex.sdk.android.pelnodex.core.data.model.CardLinked
import br.com.daldadex.sdk.android.pelnodex.core.data.model.response.LinkedCardListResponse
import br.com.daldadex.sdk.android.core.exception.BackendException
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Holds only the repository as instance state, so every helper goes straight to it.
 */
class CardLinkedService(private val repository: PelnoDexRepository) : BaseCardService(), PelnoDexOperations {

    /**
     * The result never comes back as a return value; it reaches the caller only through
     * deliverResult with this callback.
     */
    override fun getCardsByDocument(document: String, flag: Boolean, callback: ServiceCallback<List<CardLinked>>) {
        BackendExecutor.execute(object : BackendTask() {
            override fun callBackend() {
                this@CardLinkedService.deliverResult(getCards(document, flag), callback)
            }
        })
    }

    /**
     * On success the repository's ServiceResult is returned unchanged; on a BackendException a
     * fresh result is built whose error is whatever BackendErrorHandler.handle returns for that
     * exception and result.
     */
    fun getCards(document: String, flag: Boolean): ServiceResult<List<CardLinked>> {
        return try {
            repository.getCards(document, flag)
        } catch (e: BackendException) {
            val result = ServiceResult<List<CardLinked>>()
            result.setError(BackendErrorHandler(e, result).handle())
            result
        }

    }

    override fun getCardsWithFilter(first: String, second: String, third: String, callback: ServiceCallback<CardDetails>) {
        BackendExecutor.execute(object : BackendTask() {
            override fun callBackend() {
                this@CardLinkedService.deliverResult(fetchCardDetails(first, second, third), callback)
            }
        })
    }

    /**
     * Uses the same wrapping as getCards and forwards the three strings to getCardDetails in the
     * order given.
     */
    fun fetchCardDetails(first: String, second: String, third: String): ServiceResult<CardDetails> {
        return try {
            repository.getCardDetails(first, second, third)
        } catch (e: BackendException) {
            val result = ServiceResult<CardDetails>()
            result.setError(BackendErrorHandler(e, result).handle())
            result
        }

    }

    override fun getCardsForDisplay(document: String, reference: String, list: MutableList<CardItem>, set: Set<CardItem>, flag: Boolean, callback: ServiceCallback<List<CardItem>>) {
        BackendExecutor.execute(object : BackendTask() {
            override fun callBackend() {
                this@CardLinkedService.deliverResult(fetchCardsForDisplay(document, reference, list, set, flag), callback)
            }
        })
    }

    /**
     * The parameters are nullable, but a null document, reference, list or set is rejected with an
     * IllegalArgumentException before the repository is contacted.
     */
    fun fetchCardsForDisplay(document: String?, reference: String?, list: MutableList<CardItem>?, set: Set<CardItem>?, flag: Boolean): ServiceResult<List<CardItem>> {
        if (document == null || reference == null || list == null || set == null) {
            throw IllegalArgumentException(decodeString(byteArrayOf(), null, null, 127 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern())
        }
        return try {
            // The fetched response is filtered against the caller's own list, which filterCards
            // changes in place.
            filterCards(list, set, repository.getLinkedCards(document), flag)
        } catch (e: BackendException) {
            val result = ServiceResult<List<CardItem>>()
            result.setError(BackendErrorHandler(e, result).handle())
            result
        }

    }

    fun filterCards(list: MutableList<CardItem>, set: Set<CardItem>, response: LinkedCardListResponse?, flag: Boolean): ServiceResult<List<CardItem>> {
        // Drops every item not in set from the caller's list before any early return, so the
        // caller sees the narrowed list even when an ERROR result comes back.
        list.retainAll(set)
        // A missing response, a null card list, or no items left after narrowing each give an
        // ERROR-status result with no data.
        if (response?.cards == null) {
            return emptyResult()
        }
        if (list.isEmpty()) {
            return emptyResult()
        }
        val matchedCards = ArrayList<CardItem>()
        val activeCardIds = ArrayList<String>()
        // Collects the ids of active linked cards in response order and skips null entries; a null
        // active flag or card id throws NullPointerException at the !! assertion.
        for (cardLinked in response.cards!!) {
            if (cardLinked == null) {
                continue
            }
            if (cardLinked.active!!) {
                activeCardIds.add(cardLinked.cardId!!)
            }
        }
        // Keep, for each active linked card, the first display item with the same normalized identifier.
        val idIterator = activeCardIds.iterator()
        // For active ids [A, B] and items whose identifiers normalize to B, A, A, matchedCards
        // becomes [first A item, B item]. Order follows the active ids, and an active id that
        // appears twice adds the same item twice.
        while (idIterator.hasNext()) {
            val cardId = idIterator.next()
            val itemIterator = list.iterator()
            while (itemIterator.hasNext()) {
                val item = itemIterator.next()
                if (CardIdNormalizer.normalize(item.cardData().identifier()) == CardIdNormalizer.normalize(cardId)) {
                    matchedCards.add(item)
                    break
                }
            }
        }
        // With flag set, no matches gives an ERROR-status result; without flag, no matches still
        // gives SUCCESS with an empty list.
        if (flag) {
            return if (matchedCards.isEmpty()) {
                emptyResult()
            } else successResult(matchedCards)
        }
        return successResult(matchedCards)
    }

    private fun successResult(list: List<CardItem>): ServiceResult<List<CardItem>> {
        val result = ServiceResult<List<CardItem>>()
        result.setData(list)
        result.setStatus(ServiceResult.Status.SUCCESS)
        return result
    }

    /**
     * Sets only the ERROR status; no data or error is attached here, unlike the backend-failure
     * results built with setError.
     */
    private fun emptyResult(): ServiceResult<List<CardItem>> {
        val result = ServiceResult<List<CardItem>>()
        result.setStatus(ServiceResult.Status.ERROR)
        return result
    }

    /**
     * The task saves the layout through getCardsByNumberInternal, and the callback receives that
     * ServiceResult<Void>.
     */
    override fun getCardsByNumber(number: String, profile: Profile, layout: CardLayout, code: String, callback: ServiceCallback<Any>) {
        BackendExecutor.execute(object : BackendTask() {
            override fun callBackend() {
                this@CardLinkedService.deliverResult(getCardsByNumberInternal(number, layout, code), callback)
            }
        })
    }

    /**
     * Returns whatever saveLayout returns; on a BackendException it returns an error-only
     * ServiceResult<Void>.
     */
    fun getCardsByNumberInternal(number: String, layout: CardLayout, code: String): ServiceResult<Void> {
        return try {
            repository.saveLayout(number, layout, code)
        } catch (e: BackendException) {
            val result = ServiceResult<Void>()
            result.setError(BackendErrorHandler(e, result).handle())
            result
        }

    }

    override fun getCardByLayout(layout: CardLayout, callback: ServiceCallback<CardLayout>) {
        BackendExecutor.execute(object : BackendTask() {
            override fun callBackend() {
                this@CardLinkedService.deliverResult(getCardByLayoutInternal(layout), callback)
            }
        })
    }

    /**
     * Loads the layout through the repository, with the same BackendException-to-error wrapping as
     * the other helpers.
     */
    fun getCardByLayoutInternal(layout: CardLayout): ServiceResult<CardLayout> {
        return try {
            repository.loadLayout(layout)
        } catch (e: BackendException) {
            val result = ServiceResult<CardLayout>()
            result.setError(BackendErrorHandler(e, result).handle())
            result
        }

    }


    /**
     * Holds the state that only decodeString reads: the lookup table, the two switches that pick
     * the input kind, and the shift subtracted from each table entry.
     */
    companion object {
        private val lookupTable = charArrayOf()
        private val byteInput = true
        private val charInput = true
        private val tableShift = 218

        // Decodes an encoded string: the input is read backwards and each value is mapped through the lookup table.
        private fun decodeString(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val table = lookupTable
            val shift = tableShift
            if (byteInput) {
                // Output index i reads input index length - 1 - i, so the last input value becomes
                // the first character.
                val length = bytes!!.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    // The byte value plus offset selects the table entry, and tableShift is then
                    // subtracted from that character.
                    decoded[index] = table[bytes[length - 1 - index] + offset] - shift
                }
                return String(decoded)
            }
            if (charInput) {
                val length = chars!!.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    // The char branch subtracts offset from the code unit, where the byte branch
                    // adds it.
                    decoded[index] = table[chars[length - 1 - index].code - offset] - shift
                }
                return String(decoded)
            }
            val length = ints!!.size
            val decoded = CharArray(length)
            for (index in 0 until length) {
                decoded[index] = table[ints[length - 1 - index] - offset] - shift
            }
            return String(decoded)
        }
    }
}

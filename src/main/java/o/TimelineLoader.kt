/*
 * Builds the timeline model by loading filters, categories and credit cards for a connected
 * account, in that order. Categories and credit card responses are cached in holder objects, so
 * later calls can skip the repositories. The credit card cache is tied to the user recorded in the
 * companion's cachedUserData. Only a user switch triggers a new card request.
 */
package o

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.opbtimeline.features.accountconnections.model.OpBConnectedAccountModel
import br.com.daldadex.opbtimeline.features.categories.repository.response.OpBCategoryOliviaDataResponse
import br.com.daldadex.opbtimeline.features.creditcard.model.OpBCreditCardElement
import br.com.daldadex.opbtimeline.features.creditcard.repository.request.OpBItauCreditCardRequest
import br.com.daldadex.opbtimeline.features.creditcard.repository.response.OpBItauCreditCardDataResponse
import br.com.daldadex.opbtimeline.features.filter.filters.repository.response.OpBFiltersResponse
import br.com.daldadex.opbtimeline.features.timeline.model.OpBTimelineComponentsModel
import br.com.daldadex.opbtimeline.infraestructure.user.OpBUserData

class TimelineLoader(
    private val categoryRepository: CategoryRepository,
    private val itauCardRepository: CreditCardRepository,
    private val filterRepository: FilterRepository,
    private val filterPreferencesRepository: FilterPreferencesRepository,
) {
    /**
     * Runs the three loads one after another. Whether the account is the user's own decides how
     * filters are chosen.
     */
    suspend fun loadTimeline(account: OpBConnectedAccountModel?): OpBTimelineComponentsModel {
        // An account without a document is treated as the user's own account
        val isOwnAccount = account?.document == null ||
                account.document == UserDataProvider.currentUser()?.document
        val filters = loadFilters(isOwnAccount)
        val categories = loadCategories()
        val creditCards = loadCreditCards()
        return OpBTimelineComponentsModel(
                filters,
                categories,
                creditCards,
                isOwnAccount,
                account,
        )
    }

    /**
     * Returns the cached categories when present. If the repository throws, the exception is
     * swallowed and the holder's current value is returned, which is null unless the load had
     * already stored a response.
     */
    private suspend fun loadCategories(): OpBCategoryOliviaDataResponse? {
        if (CategoryHolder.response != null) {
            return CategoryHolder.response
        }
        return try {
            val complexToFloat = TypedValue.complexToFloat(0)
            CategoryHolder.response = categoryRepository.load(
                    decode(charArrayOf(), 6197 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)))
            CategoryHolder.response
        } catch (e: Exception) {
            CategoryHolder.response
        }
    }

    /**
     * For the user's own account, the saved filters win, then FilterHolder, then the repository
     * defaults. For any other account, the defaults are returned with every element of the first
     * ACCOUNT-type filter deselected.
     */
    private suspend fun loadFilters(isOwnAccount: Boolean): OpBFiltersResponse {
        val savedFilters = filterPreferencesRepository.loadSavedFilters()
        if (!isOwnAccount) {
            // Another holder's account starts with the account filter cleared
            val defaultFilters = filterRepository.defaultFilters()
            defaultFilters.filters
                    .firstOrNull { filter -> filter.type == FilterOptions.Type.ACCOUNT.key }
                    ?.elements
                    ?.forEach { filterElement -> filterElement.selected = false }
            return defaultFilters
        }

        return savedFilters ?: (FilterHolder.response ?: filterRepository.defaultFilters())
    }

    /**
     * The cached response is reused when the current user's id equals the id in cachedUserData.
     * This includes the case where both ids are null. On failure, null is returned.
     */
    private suspend fun loadCreditCards(): List<OpBCreditCardElement>? {
        val mapper = CreditCardElementMapper()
        if (CreditCardResponseHolder.response != null &&
                UserDataProvider.currentUser()?.userId == cachedUserData?.userId
        ) {
            /* Load credit cards from memory cache */
            return mapper.map(CreditCardResponseHolder.response)
        }
        // This must run before buildCreditCardRequest, which reads every user field from
        // cachedUserData rather than from the current user.
        cachedUserData = UserDataProvider.currentUser()
        val request = buildCreditCardRequest()
        return try {
            /* Load credit cards from api */
            CreditCardResponseHolder.response = itauCardRepository.load(request)
            mapper.map(CreditCardResponseHolder.response as OpBItauCreditCardDataResponse)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reads cachedUserData, so it is only meaningful after loadCreditCards has refreshed that
     * field. A null userId is appended to userKey as the text "null".
     */
    private fun buildCreditCardRequest(): OpBItauCreditCardRequest {
        val userId = cachedUserData?.userId
        val userKey = decode(charArrayOf(), View.MeasureSpec.getMode(0) + 50581) + userId
        val accountKey = String.format("", cachedUserData?.agency, cachedUserData?.accountNumber, cachedUserData?.accountDigit)
        return OpBItauCreditCardRequest(
                decode(charArrayOf(), 63353 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)),
                decode(charArrayOf(), 51382 - TextUtils.lastIndexOf("", '0', 0)),
                userKey,
                accountKey,
        )
    }

    companion object {
        /**
         * XOR key applied to every character in decode. Only its low 16 bits survive the final
         * Char conversion.
         */
        private const val STRING_KEY = -1243328253300926770L

        /**
         * Kept in the companion, so it is shared by all TimelineLoader instances. It records whose
         * cards the holder's response belongs to.
         */
        private var cachedUserData: OpBUserData? = null

        // Decodes an obfuscated string constant
        private fun decode(encoded: CharArray, key: Int): String {
            // The output always has the same length as the input array.
            val decoded = CharArray(encoded.size)
            var index = 0
            while (index < encoded.size) {
                // Each character is XORed with index times key, then with STRING_KEY. The result
                // is truncated back to a 16-bit Char, so at index 0 only STRING_KEY changes the
                // character.
                decoded[index] = ((encoded[index].code xor (index * key)).toLong() xor STRING_KEY).toInt().toChar()
                index++
            }
            return String(decoded)
        }
    }
}

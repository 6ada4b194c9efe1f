/*
 * Loads one insight suggestion card, exposes it through LiveData, and posts user events about it.
 * onLoadRequested resets the state to LOADING and then fetches either the card layout or the
 * history detail; both requests carry the same insightId, suggestionId and suggestionName. Success
 * and error callbacks go to action objects that receive this view model. sendEvent chooses one of
 * three request shapes from the values it is given, stamps the current time, and posts the request
 * through insightEventPostUseCase, with EventPostAction handling the outcome.
 */
package o

import android.graphics.Color
import android.text.AndroidCharacter
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.daldadex.myfinances.entity.InsightEventDetail
import br.com.daldadex.myfinances.entity.InsightEventProperties
import br.com.daldadex.myfinances.entity.InsightEventRequest
import br.com.daldadex.myfinances.entity.InsightLayoutContent
import java.util.Calendar
import kotlin.collections.listOf

/**
 * The three identifiers are fixed for the life of the view model and are reused in every params
 * object and every event detail.
 */
class InsightSuggestionViewModel(
    private val insightUseCase: CardResponse,
    private val insightEventPostUseCase: InsightEventPostUseCase,
    private val insightHistoryDetailUseCase: CardDetailsResponse2,
    private val insightId: String,
    private val suggestionId: String,
    private val suggestionName: String,
) : BaseViewModel() {

    /**
     * Starts as LOADING, so observers see a loading state before any request has been issued.
     */
    private val loadingStateData = MutableLiveData<LoadingState>().apply { value = LoadingState.LOADING }
    val state: LiveData<LoadingState> = loadingStateData

    /**
     * Within this class only LOADING is assigned directly; the other states are left to the action
     * objects that receive this view model.
     */
    enum class LoadingState {
        LOADING,
        LOADED,
        SENT,
        ERROR,
        FEEDBACK_SENT,
        FEEDBACK_ERROR,
        EXPIRED,
    }

    private val categoriesData = MutableLiveData<CategoriesState?>()
    val categories: LiveData<CategoriesState?> = categoriesData

    private val layoutContentData = MutableLiveData<InsightLayoutContent?>()
    val layoutContent: LiveData<InsightLayoutContent?> = layoutContentData

    private val messageData = MutableLiveData<String?>()
    /**
     * Unlike the other outputs, this one is exposed as MutableLiveData, so observers can also
     * write to it.
     */
    val message: MutableLiveData<String?> = messageData

    private val resultData = MutableLiveData<InsightEventPostUseCase.Result?>()
    val result: LiveData<InsightEventPostUseCase.Result?> = resultData

    /**
     * The state is reset on every call, so a retry after ERROR shows loading again; false fetches
     * a fresh layout, and true fetches the detail from history.
     */
    fun onLoadRequested(fromCache: Boolean) {
        loadingStateData.value = LoadingState.LOADING
        if (!fromCache) {
            loadCardLayout()
        } else {
            loadCardDetails()
        }
    }

    private fun loadCardLayout() {
        // This path reports failures through ErrorStateHandler, while the detail path uses
        // BackendErrorAction.
        execute(insightUseCase, createCardParams()) {
            onSuccess(CardLoadAction(this@InsightSuggestionViewModel))
            onError(ErrorStateHandler(this@InsightSuggestionViewModel))
        }
    }

    private fun loadCardDetails() {
        execute(insightHistoryDetailUseCase, createDetailParams()) {
            onSuccess(CardDetailsLoadAction(this@InsightSuggestionViewModel))
            onError(BackendErrorAction(this@InsightSuggestionViewModel))
        }
    }

    /**
     * The event's propertyName becomes the category key, propertyValue becomes the category name,
     * and propertyValueReview is the review selection.
     */
    fun sendEvent(eventType: InsightEventType, propertyValue: String, propertyValueReview: String) {
        val params = selectRequest(eventType.eventName, eventType.propertyName, propertyValue, propertyValueReview)
        execute(insightEventPostUseCase, params, EventPostAction(eventType, this))
    }

    private fun createCardParams(): CardResponse.Params =
        CardResponse.Params(
            insightId,
            suggestionId,
            suggestionName,
        )

    private fun createDetailParams(): CardDetailsResponse2.Params =
        CardDetailsResponse2.Params(
            insightId,
            suggestionId,
            suggestionName,
        )

    /**
     * Review is checked first. For example, ("open","cat","Food",null) gives a category-only
     * request, ("open","cat","","5") gives a review-only one, and ("open","cat","Food","5") gives
     * both. input4 is tested with isNullOrBlank but input3 only with isEmpty, so a name of " "
     * counts as present.
     */
    private fun selectRequest(input1: String, input2: String?, input3: String, input4: String?): InsightEventPostUseCase.Params {
        return when {
            input4.isNullOrBlank() ->
                buildRequest(
                    eventType = input1,
                    category = input2,
                    categoryName = input3
                )
            input3.isEmpty() ->
                buildSingleRequest(
                    eventType = input1,
                    oneSelected = input4
                )
            else ->
                buildDoubleRequest(
                    eventType = input1,
                    oneSelected = input4,
                    category = input2,
                    categoryName = input3
                )
        }
    }

    /**
     * The timestamp is taken when the request is built, not when it is sent. The category key may
     * be null.
     */
    private fun buildRequest(eventType: String, category: String?, categoryName: String): InsightEventPostUseCase.Params =
        InsightEventPostUseCase.Params(
            InsightEventRequest(
                DateFormatter.format(DecodeString(charArrayOf(), 22717 - Color.alpha(0)).intern(), Calendar.getInstance().time),
                eventType,
                InsightEventDetail(
                    suggestionName,
                    suggestionId,
                    listOf(
                        InsightEventProperties(category, categoryName)
                    )
                )
            )
        )
    /**
     * The key comes from InsightEventType.Property.REVIEW, so the event type's own propertyName is
     * dropped here.
     */
    private fun buildSingleRequest(eventType: String, oneSelected: String): InsightEventPostUseCase.Params =
        InsightEventPostUseCase.Params(
            InsightEventRequest(
                DateFormatter.format(DecodeString(charArrayOf(), 22765 - AndroidCharacter.getMirror('0').code).intern(), Calendar.getInstance().time),
                eventType,
                InsightEventDetail(
                    suggestionName,
                    suggestionId,
                    listOf(
                        InsightEventProperties(InsightEventType.Property.REVIEW.key, oneSelected)
                    )
                )
            )
        )

    /**
     * The review property always comes first in the list, followed by the category property.
     */
    private fun buildDoubleRequest(eventType: String, oneSelected: String, category: String?, categoryName: String): InsightEventPostUseCase.Params =
        InsightEventPostUseCase.Params(
            InsightEventRequest(
                DateFormatter.format(DecodeString(charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 22717).intern(), Calendar.getInstance().time),
                eventType,
                InsightEventDetail(
                    suggestionName,
                    suggestionId,
                    listOf(
                        InsightEventProperties(InsightEventType.Property.REVIEW.key, oneSelected),
                        InsightEventProperties(category, categoryName)
                    )
                )
            )
        )

    companion object {
        private const val DECODE_KEY = 3275985082844252643L

        // Each char is XORed with its index times the key and with DECODE_KEY.
        private fun DecodeString(chars: CharArray, key: Int): String {
            val decoded = CharArray(chars.size)
            for (index in chars.indices) {
                // The Int product index * key wraps on overflow, and after the Long XOR only the
                // low 16 bits survive the conversion to Char.
                decoded[index] = ((chars[index].code xor (index * key)).toLong() xor DECODE_KEY).toInt().toChar()
            }
            return String(decoded)
        }
    }
}

/*
 * Turns the results of the account/card and category use cases into FilterSignal values on a
 * single LiveData stream, and reports filter page views and user choices through ITTrackerUtils.
 * Each load runs its use case inside the view model's launch scope and emits either a success
 * signal or an error signal. Failures are also tracked against the all-categories statement page.
 * The many track methods hold no state: each maps a UI choice (element id, day count, flag or
 * category list) to one or more analytics actions.
 */
package support

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import br.com.daldadex.ittimeline.itbusiness.tracking.enumtracking.ActionName
import br.com.daldadex.ittimeline.itbusiness.tracking.enumtracking.PageName
import br.com.daldadex.ittimeline.model.category.ITCategory
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryChild
import br.com.daldadex.ittimeline.model.filter.ITElement
import br.com.daldadex.ittimeline.model.filter.ITElementEnum
import br.com.daldadex.ittimeline.util.ITTrackerUtils
import kotlinx.coroutines.launch
import o.BaseViewModel
import o.TrackingFormatter

class FilterViewModel constructor(
        private val getTypeReleaseFiltersUseCase: GetTypeReleaseFiltersUseCase,
        private val getPeriodFilterUseCase: GetPeriodFilterUseCase,
        private val getAccountCardFiltersUseCase: GetAccountCardFiltersUseCase,
        private val getCategoriesUseCase: GetCategoriesUseCase
) : BaseViewModel() {
    /**
     * Backing stream for every emitted signal; only this class writes it, and the public signal
     * property exposes it read-only through liveSignal.
     */
    private var mutableSignal = SignalLiveData<FilterSignal>()
    private val liveSignal: LiveData<FilterSignal> = mutableSignal
    val signal: LiveData<FilterSignal> get() = liveSignal

    /**
     * On success, emits AccountCardFilters with the use case result; on any Exception, emits
     * AccountCardFiltersError first and then records the failure.
     */
    fun loadAccountCards() {
        launch {
            try {
                val filters = getAccountCardFiltersUseCase.getFilters()
                mutableSignal.value = FilterSignal.AccountCardFilters(filters)
            } catch (ex: Exception) {
                mutableSignal.value = FilterSignal.AccountCardFiltersError()
                // The error label is the class's simple name plus the method name found at index 2
                // of the current thread's stack trace.
                ITTrackerUtils.trackError(PageName.STATEMENT_ALL_CATEGORIES, "${this::class.java.simpleName} ${Thread.currentThread().stackTrace[2].methodName}")
            }
        }
    }

    /**
     * First load: fetches categories, passes them through sortCategories, then emits
     * CategoriesLoaded with false. Any Exception emits CategoriesError with the exception message,
     * which may be null.
     */
    fun loadCategories() {
        launch {
            try {
                val categories = getCategoriesUseCase.getCategories()
                sortCategories(categories)
                mutableSignal.value = FilterSignal.CategoriesLoaded(categories, false)
            } catch (ex: Exception) {
                ITTrackerUtils.trackError(PageName.STATEMENT_ALL_CATEGORIES, "${this::class.java.simpleName} ${Thread.currentThread().stackTrace[2].methodName}")
                mutableSignal.value = FilterSignal.CategoriesError(ex.message)
            }
        }
    }

    /**
     * Uses getUpdatedCategories instead of getCategories, skips sortCategories, and emits
     * CategoriesReloaded, so observers can tell a refresh from a first load. The error path is the
     * same as in loadCategories.
     */
    fun reloadCategories() {
        launch {
            try {
                val categories = getCategoriesUseCase.getUpdatedCategories()
                mutableSignal.value = FilterSignal.CategoriesReloaded(categories, false)
            } catch (ex: Exception) {
                ITTrackerUtils.trackError(PageName.STATEMENT_ALL_CATEGORIES, "${this::class.java.simpleName} ${Thread.currentThread().stackTrace[2].methodName}")
                mutableSignal.value = FilterSignal.CategoriesError(ex.message)
            }
        }
    }

    /**
     * Credit-card elements are tracked with no extra data; every other type sends the formatted
     * cardType under the "extra" key.
     */
    fun trackCardFilter(cardType:String, type: ITElementEnum){
        if(type == ITElementEnum.TYPE_CREDIT_CARD){
            ITTrackerUtils.trackAction(ActionName.FILTER_CARD)
        } else ITTrackerUtils.trackAction(ActionName.FILTER_ALL_CARDS, hashMapOf("extra" to TrackingFormatter.format(cardType)))
    }

    fun trackAccountCardsPage() {
        ITTrackerUtils.trackPage(PageName.FILTROCONTASECARTOES)
    }

    fun trackSavingsPage() {
        ITTrackerUtils.trackPage(PageName.FILTROCONTASEPOUPANCA)
    }

    fun trackConfigSelected(detailed: Boolean) {
        if(!detailed) ITTrackerUtils.trackAction(ActionName.SIMPLIFIED_CONFIG_SELECTED)
        else ITTrackerUtils.trackAction(ActionName.DETAILED_CONFIG_SELECTED)
    }


    fun trackConfigPage() {
        ITTrackerUtils.trackPage(PageName.TIMELINECONFIGURACOES)
    }

    fun trackCleanCategories() {
        ITTrackerUtils.trackAction(ActionName.FILTER_CLEAN_CATEGORIES)
    }

    /**
     * Sends two actions: the joined category names, and the number of categories. An empty list
     * sends "Nenhuma" and a count of 0.
     */
    fun trackCategoriesApplied(filteredCat: List<ITCategory>) {
        var stringPriorities = "Nenhuma"
        if (filteredCat.isNotEmpty()) {
            stringPriorities = ""
            // Builds the name string: every name after the first is preceded by the separator that
            // decode returns. For example, three categories A, B, C give A, separator, B,
            // separator, C, and a count of 3.
            for (position in 0..filteredCat.size - 1) {
                stringPriorities += (if (position > 0) decode(charArrayOf(), View.combineMeasuredStates(0, 0) + 3527).intern() else "") + TrackingFormatter.format(filteredCat[position].name)
            }
        }
        ITTrackerUtils.trackAction(ActionName.FILTER_CATEGORIES_APPLY, hashMapOf("extra" to stringPriorities))
        ITTrackerUtils.trackAction(ActionName.FILTER_QTD_CATEGORIES_APPLY, hashMapOf("extra" to filteredCat.size))

    }

    /**
     * Same name joining as trackCategoriesApplied, but for child categories, and it sends only the
     * names action, not a count.
     */
    fun trackChildCategoriesApplied(filteredCat: List<ITCategoryChild>) {
        var childName = "Nenhuma"

        if (filteredCat.isNotEmpty()) {
            childName = ""
            for (position in 0..filteredCat.size - 1) {
                childName += (if (position > 0) decode(charArrayOf(), TextUtils.indexOf("", "", 0) + 3527).intern() else "") + TrackingFormatter.format(filteredCat[position].name)
            }
        }

        ITTrackerUtils.trackAction(ActionName.FILTER_CATEGORIES_APPLY, hashMapOf("extra" to childName))
    }

    fun trackCategoriesPage() {
        ITTrackerUtils.trackPage(PageName.FILTROCATEGORIAS)
    }

    fun trackCategoriesOliviaPage() {
        ITTrackerUtils.trackPage(PageName.CATEGORIES_OLIVIA_FILTERS)
    }

    fun trackCleanPeriod() {
        ITTrackerUtils.trackAction(ActionName.FILTER_CLEAN_PERIOD)
    }

    fun trackCategoryError(error: String) {
        ITTrackerUtils.trackError(PageName.ERROR_LOADING_CATEGORIES, mapOf("extra" to TrackingFormatter.format(error)))
    }

    /**
     * Tracks the retry tap, then runs the full loadCategories path again. A successful retry
     * therefore emits CategoriesLoaded, not CategoriesReloaded.
     */
    fun onRetryCategories() {
        ITTrackerUtils.trackErrorAction(ActionName.ERROR_CATEGORY_TRY_AGAIN)
        loadCategories()
    }

    /**
     * Sets the stream to null, so observers must accept a null value after this call.
     */
    fun clearSignal() {
        mutableSignal.value = null
    }

    private fun sortCategories(categories: List<ITCategory>) {
        categories.sortedWith(compareBy {
            if (it.metaData.entrancePriority == it.metaData.entrancePriority)
                0
            else if (it.metaData.entrancePriority > it.metaData.entrancePriority)
                1
            else
                -1
        })
    }

    /**
     * Branches are checked in order and the first match wins; any id not matched by an earlier
     * branch is tracked as a separate card.
     */
    fun trackAccountCardFilter(origin: ITElement) {
        val id = origin.id
        when {
            id == "AC_CARD" -> ITTrackerUtils.trackAction(ActionName.ALL_FILTERS_CARD_ACCOUNT_ONLY_CARD)
            id.hashCode() == 2082 && id == "" -> ITTrackerUtils.trackAction(ActionName.ALL_FILTERS_CARD_ACCOUNT_ONLY_CC)
            id == "CCARD" -> ITTrackerUtils.trackAction(ActionName.ALL_FILTERS_CARD_ACCOUNT_CARD_CC)
            else ->  ITTrackerUtils.trackAction(ActionName.ALL_FILTERS_CARD_ACCOUNT_SEPARATE_CARD)
        }
    }

    /**
     * Same branch order as trackAccountCardFilter, but it maps to the FILTER_ACCOUNT_CARD actions;
     * unmatched ids are tracked as a specific card.
     */
    fun trackAccountCardAccountFilter(origin: ITElement) {
        val id = origin.id
        when {
            id == "AC_CARD" -> ITTrackerUtils.trackAction(ActionName.FILTER_ACCOUNT_CARD_ACOUNT_CARDS)
            id.hashCode() == 2082 && id == "" -> ITTrackerUtils.trackAction(ActionName.FILTER_ACCOUNT_CARD_ACCOUNT)
            id == "CCARD" -> ITTrackerUtils.trackAction(ActionName.FILTER_ACCOUNT_CARD__CARDS)
            else ->  ITTrackerUtils.trackAction(ActionName.FILTER_ACCOUNT_CARD_SPEC_CARD)
        }
    }

    /**
     * "OUT" and "FUTURE" map to their own actions; any id not matched earlier is tracked as all
     * releases.
     */
    fun trackReleaseFilter(origin: ITElement) {
        val id = origin.id
        when {
            id.hashCode() == 2341 && id == "" -> ITTrackerUtils.trackAction(ActionName.ALL_FILTERS_RELEASES_IN)
            id == "OUT" -> ITTrackerUtils.trackAction(ActionName.ALL_FILTERS_RELEASES_OUT)
            id == "FUTURE" -> ITTrackerUtils.trackAction(ActionName.ALL_FILTERS_RELEASES_FUTURE)
            else ->  ITTrackerUtils.trackAction(ActionName.ALL_FILTERS_RELEASES_ALL)
        }
    }

    /**
     * Same branch structure as trackReleaseFilter, but it reports the statement filter actions
     * instead.
     */
    fun trackStatementFilter(origin: ITElement) {
        val id = origin.id
        when {
            id.hashCode() == 2341 && id == "" -> ITTrackerUtils.trackAction(ActionName.FILTER_STATEMENTS_IN)
            id == "OUT" -> ITTrackerUtils.trackAction(ActionName.FILTER_STATEMENTS_OUT)
            id == "FUTURE" -> ITTrackerUtils.trackAction(ActionName.FILTER_STATEMENTS_FUTURE)
            else ->  ITTrackerUtils.trackAction(ActionName.FILTER_STATEMENTS_ALL)
        }
    }

    /**
     * Two specific ids get their own button actions; any other id is tracked as the all-accounts
     * button.
     */
    fun trackSavingsFilter(origin: ITElement) {
        when (origin.id) {
            "" -> ITTrackerUtils.trackAction(ActionName.FILTER_ACCOUNT_SAVING_ACCOUNT_BUTTON)
            "CPOUP" -> ITTrackerUtils.trackAction(ActionName.FILTER_ACCOUNT_SAVING_SAVINGS_BUTTON)
            else -> ITTrackerUtils.trackAction(ActionName.FILTER_ACCOUNT_SAVING_ALL_BUTTON)
        }
    }

    /**
     * Only 7, 15, 30, 60, 90 and 120 days are tracked; any other value sends nothing.
     */
    fun trackAllFiltersPeriod(days: Int) {
        when (days) {
            7 -> ITTrackerUtils.trackAction(ActionName.ALL_FILTERS_PERIOD_7_DAYS)
            15 -> ITTrackerUtils.trackAction(ActionName.ALL_FILTERS_PERIOD_15_DAYS)
            30 -> ITTrackerUtils.trackAction(ActionName.ALL_FILTERS_PERIOD_30_DAYS)
            60 -> ITTrackerUtils.trackAction(ActionName.ALL_FILTERS_PERIOD_60_DAYS)
            90 -> ITTrackerUtils.trackAction(ActionName.ALL_FILTERS_PERIOD_90_DAYS)
            120 -> ITTrackerUtils.trackAction(ActionName.FILTER_PERIOD_120)
        }
    }

    /**
     * Same day values as trackAllFiltersPeriod, mapped to the FILTER_PERIOD actions; unlisted
     * values send nothing.
     */
    fun trackPeriod(days: Int) {
        when (days) {
            7 -> ITTrackerUtils.trackAction(ActionName.FILTER_PERIOD_7)
            15 -> ITTrackerUtils.trackAction(ActionName.FILTER_PERIOD_15)
            30 -> ITTrackerUtils.trackAction(ActionName.FILTER_PERIOD_30)
            60 -> ITTrackerUtils.trackAction(ActionName.FILTER_PERIOD_60)
            90 -> ITTrackerUtils.trackAction(ActionName.FILTER_PERIOD_90)
            120 -> ITTrackerUtils.trackAction(ActionName.FILTER_PERIOD_120)
        }
    }

    companion object {
        /**
         * Only the low 16 bits of this key affect the output, because each result is narrowed to
         * Int and then to Char.
         */
        private const val STRING_KEY = 7719537093181567057L

        // Decodes an encoded string literal
        private fun decode(chars: CharArray, seed: Int): String {
            val decoded = CharArray(chars.size)
            for (index in chars.indices) {
                // Each output char is the input char XOR (index * seed), then XOR the key,
                // narrowed to a char. The output always has the same length as the input.
                decoded[index] = ((chars[index].code xor (index * seed)).toLong() xor STRING_KEY).toInt().toChar()
            }
            return String(decoded)
        }
    }
}

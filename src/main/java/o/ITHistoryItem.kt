/*
 * Exposes category loading, statement recategorization and category removal to a view through a
 * single LiveData of ITCategoryState, and sends tracking events for the related pages, dialogs and
 * actions. Each coroutine-based method calls one use case and writes either a success state or an
 * error state to the same LiveData, so observers see whichever call finished last. All of them
 * except loadRecurrentToggle also report failures through ITTrackerUtils.trackError. The tracking
 * methods run synchronously, passing free-text extras through Zalsavia.decodeRecord and category
 * names through a map whose keys and fixed value come from the companion's decodeString.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import androidx.lifecycle.LiveData
import br.com.daldadex.ittimeline.itbusiness.tracking.enumtracking.ActionName
import br.com.daldadex.ittimeline.itbusiness.tracking.enumtracking.PageName
import br.com.daldadex.ittimeline.model.category.ITCategory
import br.com.daldadex.ittimeline.model.category.ITCategoryEvent
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryChild
import br.com.daldadex.ittimeline.model.timeline.ITStatement
import br.com.daldadex.ittimeline.model.timeline.PreferenceUpdateInnerCategory
import br.com.daldadex.ittimeline.util.ITTrackerUtils
import kotlinx.coroutines.launch
import kotlin.collections.HashMap
import kotlin.collections.mapOf
import kotlin.collections.hashMapOf
import androidx.lifecycle.MutableLiveData

class ITHistoryItem(
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val isManageCategoriesActiveUseCase: IsManageCategoriesActiveUseCase,
    private val updateStatementCategoryUseCase: UpdateStatementCategoryUseCase,
    private val removeStatementCategoryUseCase: RemoveStatementCategoryUseCase,
    private val recurrentCategorizationFeatureToggleUseCase: RecurrentCategorizationFeatureToggleUseCase
) : BaseViewModel() {
    /**
     * Only this class writes the state; the public state field is the same object typed as
     * read-only LiveData. Assigning value rather than posting it means every write must happen on
     * the main thread.
     */
    private var _state = MutableLiveData<ITCategoryState>()
    val state: LiveData<ITCategoryState> = _state

    fun loadCategories() {
        // The use case runs inside the coroutine started by launch, so the function returns before
        // any state is set.
        launch {
            try {
                val categories = getCategoriesUseCase()
                _state.value = ITCategoryState.Categories(categories, false)
            } catch (e: Exception) {
                // The error report names this class and the method name read from frame 2 of the
                // current thread's stack trace, so the reported name depends on the call depth at
                // this point.
                ITTrackerUtils.trackError(PageName.STATEMENT_ALL_CATEGORIES,
                    "${javaClass.simpleName} ${Thread.currentThread().stackTrace[2].methodName}")
                _state.value = ITCategoryState.Error(e.message)
            }
        }
    }

    fun loadCategoriesFlag() {
        launch {
            try {
                // Uses getCategoryList instead of invoking the use case, and wraps the result in
                // CategoryList rather than Categories, so observers can tell the two loads apart.
                val categories = getCategoriesUseCase.getCategoryList()
                _state.value = ITCategoryState.CategoryList(categories, false)
            } catch (e: Exception) {
                ITTrackerUtils.trackError(PageName.STATEMENT_ALL_CATEGORIES,
                    "${javaClass.simpleName} ${Thread.currentThread().stackTrace[2].methodName}")
                _state.value = ITCategoryState.Error(e.message)
            }

        }
    }

    fun checkManageActive() {
        launch {
            try {
                val isManageActive = isManageCategoriesActiveUseCase()
                _state.value = ITCategoryState.ManageCategoriesActive(isManageActive)
            } catch (e: Exception) {
                ITTrackerUtils.trackError(PageName.STATEMENT_ALL_CATEGORIES,
                    "${javaClass.simpleName} ${Thread.currentThread().stackTrace[2].methodName}")
                _state.value = ITCategoryState.Error(e.message)
            }
        }
    }

    /**
     * Only parentCategory is sent to the use case. The recurrent flag is forwarded so the use case
     * can decide whether the change applies beyond this statement.
     */
    fun updateStatement(
        recurrent: Boolean,
        statement: ITStatement,
        category: ITCategoryChild,
        parentCategory: PreferenceUpdateInnerCategory
    ) {
        launch {
            try {
                val response = updateStatementCategoryUseCase(recurrent, statement, parentCategory)
                _state.value = ITCategoryState.CategoryUpdated(response)
            } catch (e: Exception) {
                ITTrackerUtils.trackError(PageName.STATEMENT_ALL_CATEGORIES,
                    "${javaClass.simpleName} ${Thread.currentThread().stackTrace[2].methodName}")
                // Update failures produce ErrorRecovery rather than Error, which keeps them
                // distinct from loading failures for the observer.
                _state.value = ITCategoryState.ErrorRecovery(e.message)
            }
        }
    }

    fun updateStatementCategory(
        recurrent: Boolean,
        statement: ITStatement,
        category: ITCategory
    ) {
        launch {
            try {
                // Same outcome states as updateStatement, but the use case receives an ITCategory,
                // so this call resolves to a different overload.
                val response = updateStatementCategoryUseCase(recurrent, statement, category)
                _state.value = ITCategoryState.CategoryUpdated(response)
            } catch (e: Exception) {
                ITTrackerUtils.trackError(PageName.STATEMENT_ALL_CATEGORIES,
                    "${javaClass.simpleName} ${Thread.currentThread().stackTrace[2].methodName}")
                _state.value = ITCategoryState.ErrorRecovery(e.message)
            }
        }
    }

    fun removeStatementEvent(removeEvent: ITCategoryEvent) {
        launch {
            try {
                val response = removeStatementCategoryUseCase(removeEvent)
                // The removal action is tracked only after the use case returns; a failure skips
                // it and emits RemoveCategoryError instead.
                ITTrackerUtils.trackAction(ActionName.CATEGORY_REMOVE_STATEMENT)
                _state.value = ITCategoryState.CategoryRemoved(response)
            } catch (e: Exception) {
                ITTrackerUtils.trackError(PageName.STATEMENT_ALL_CATEGORIES,
                    "${javaClass.simpleName} ${Thread.currentThread().stackTrace[2].methodName}")
                _state.value = ITCategoryState.RemoveCategoryError(e.message)
            }
        }
    }

    fun loadRecurrentToggle() {
        launch {
            try {
                val isToggleActive = recurrentCategorizationFeatureToggleUseCase()
                _state.value = ITCategoryState.RecurrentToggle(isToggleActive)
            } catch (e: Exception) {
                // Unlike the other loaders, this failure path sends no error tracking and only
                // emits RecurrentToggleError.
                _state.value = ITCategoryState.RecurrentToggleError(e.message)
            }
        }
    }


    fun clearState() {
        // Observers receive null here, so every observer must handle a null state as well as each
        // ITCategoryState case.
        _state.value = null
    }

    fun trackCategorySelected() {
        ITTrackerUtils.trackAction(ActionName.CATEGORY_SELECTED)
    }

    fun trackCategoriesPage() {
        ITTrackerUtils.trackPage(PageName.CATEGORIASENTRADA)
    }

    fun trackCategoriesExitPage() {
        ITTrackerUtils.trackPage(PageName.CATEGORIASSAIDA)
    }

    fun trackConfirmFirstRecurrence() {
        ITTrackerUtils.trackPage(PageName.CONFIRM_FIRST_RECURRENCE_DIALOG)
    }

    /**
     * Sends two actions in order: the dialog confirmation with the decoded extra, then the
     * recurrent category creation carrying the category name. The three methods below follow the
     * same pattern with their own action pair.
     */
    fun trackFirstRecurrence(extra: String, categoryName: String) {
        ITTrackerUtils.trackAction(
            ActionName.CONFIRM_FIRST_RECURRENCE_RECURRING,
            hashMapOf("extra" to Zalsavia.decodeRecord(extra))
        )
        ITTrackerUtils.trackAction(
            ActionName.CATEGORY_CREATE_RECURRENT, buildCategoryMap(categoryName)
        )
    }

    fun trackFirstNonRecurrence(extra: String, categoryName: String) {
        ITTrackerUtils.trackAction(
            ActionName.CONFIRM_FIRST_RECURRENCE_NON_RECURRING,
            hashMapOf("extra" to Zalsavia.decodeRecord(extra))
        )
        ITTrackerUtils.trackAction(
            ActionName.CATEGORY_CREATE_NO_RECURRENT, buildCategoryMap(categoryName)
        )
    }

    fun trackConfirmRecurrence() {
        ITTrackerUtils.trackPage(PageName.CONFIRM_RECURRENCE_DIALOG)
    }

    fun trackRecurrence(extra: String, categoryName: String) {
        ITTrackerUtils.trackAction(
            ActionName.CONFIRM_RECURRENCE_RECURRING,
            hashMapOf("extra" to Zalsavia.decodeRecord(extra))
        )
        ITTrackerUtils.trackAction(
            ActionName.CATEGORY_UPDATE_RECURRENT, buildCategoryMap(categoryName)
        )
    }

    fun trackNonRecurrence(extra: String, categoryName: String) {
        ITTrackerUtils.trackAction(
            ActionName.CONFIRM_RECURRENCE_NON_RECURRING, hashMapOf(
                "extra" to Zalsavia.decodeRecord(extra)
            )
        )
        ITTrackerUtils.trackAction(
            ActionName.CATEGORY_UPDATE_NO_RECURRENT, buildCategoryMap(categoryName)
        )
    }

    /**
     * Unlike trackErrorAction below, this reports the error under a page name with a map of
     * extras.
     */
    fun trackErrorDialog(extra: String) {
        ITTrackerUtils.trackError(
            PageName.ERROR_CHANGE_CATEGORY_DIALOG, mapOf(
                "extra" to Zalsavia.decodeRecord(extra)
            )
        )
    }

    fun trackTryAgain() {
        ITTrackerUtils.trackErrorAction(ActionName.ERROR_CHANGE_CATEGORY_DIALOG_TRY_AGAIN)
    }

    fun trackLoadingError(description: String) {
        ITTrackerUtils.trackError(
            PageName.ERROR_LOADING_CATEGORIES, mapOf(
                "extra" to Zalsavia.decodeRecord(description)
            )
        )
    }

    fun retryCategories() {
        // The retry action is tracked first, then both the category load and the manage-flag check
        // are relaunched; they run independently, so their two state emissions can arrive in
        // either order.
        ITTrackerUtils.trackErrorAction(ActionName.ERROR_CATEGORY_TRY_AGAIN)
        loadCategories()
        checkManageActive()
    }

    // Keys and the fixed value are stored encoded and decoded at runtime.
    private fun buildCategoryMap(name: String): HashMap<String, Any> {
        // The map gets two entries: a decoded key with a decoded fixed value, and a second decoded
        // key holding the given name. Every seed, length and offset is computed from platform
        // calls at runtime.
        return HashMap<String, Any>().apply {
            this[(7238 - Color.blue(0)).toChar().decodeString(
                Color.red(0) + 22,
                KeyEvent.getModifierMetaStateMask().toByte() + 1
            ).toString()
                .intern()] = (-1 - TextUtils.indexOf("", '0')).toChar().decodeString(
                Color.argb(0, 0, 0, 0) + 1,
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 22
            ).toString()
                .intern()
            this[(7198 - KeyEvent.normalizeMetaState(0)).toChar().decodeString(
                22 - Color.red(0),
                22 - TextUtils.indexOf("", '0', 0, 0)
            ).toString()
                .intern()] = name
        }
    }

    companion object {
        private val ENCODED_CHARS = charArrayOf()
        private const val XOR_KEY = 1035342131289863783L

        // Decodes `length` characters of the encoded table starting at `offset`, using this char as seed.
        private fun Char.decodeString(length: Int, offset: Int): String {
            // Each output char is the table char at offset + index, XORed with index * XOR_KEY and
            // with this char's code, then cut to Int and to Char. At index 0 the key term is zero,
            // so the first char is just the table char XORed with the seed. A length of 0 returns
            // an empty string; offset + length beyond the table throws
            // ArrayIndexOutOfBoundsException.
            val chars = CharArray(length)
            for (index in 0 until length) {
                chars[index] = (ENCODED_CHARS[offset + index].code.toLong() xor (index * XOR_KEY) xor code.toLong())
                    .toInt().toChar()
            }
            return String(chars)
        }
    }
}

/*
 * A view model publishes the daily expenses table state and one-off view events as read-only
 * LiveData backed by private mutable holders. loadDailyExpenses starts a coroutine that receives
 * the user, this model and the calendar. The companion accessors give that coroutine the private
 * holders, the repository and the request builder, so its results reach observers only through
 * mutableState and mutableEvents.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.pf.model.User
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.MutableLiveData

class PFMReleaseCategorization(private val cssClasses: StatementsRepository) : BaseViewModel() {
    private val mutableState = MutableLiveData<DailyExpensesTableBase>()
    private val mutableEvents = MutableLiveData<ViewEvent>()
    val state: LiveData<DailyExpensesTableBase> = mutableState
    val events: LiveData<ViewEvent> = mutableEvents
    private val statementRequestBuilder = StatementRequestBuilder()

    /**
     * The cast requires BaseViewModel to be a CoroutineScope; the call returns at once while the
     * loading runs in the launched block.
     */
    fun loadDailyExpenses(user: User, calendar: Calendar) {
        (this as CoroutineScope).launch(block = `PFMReleaseCategorization$LoadDailyExpenses`(user, this, calendar, null))
    }

    // Accessors used by the coroutine that loads the daily expenses.
    companion object {
        @JvmStatic
        fun eventLiveDataOf(categorization: PFMReleaseCategorization): MutableLiveData<ViewEvent> =
            categorization.mutableEvents

        @JvmStatic
        fun repositoryOf(categorization: PFMReleaseCategorization): StatementsRepository =
            categorization.cssClasses

        @JvmStatic
        fun stateLiveDataOf(categorization: PFMReleaseCategorization): MutableLiveData<DailyExpensesTableBase> =
            categorization.mutableState

        @JvmStatic
        fun requestBuilderOf(categorization: PFMReleaseCategorization): StatementRequestBuilder =
            categorization.statementRequestBuilder
    }
}

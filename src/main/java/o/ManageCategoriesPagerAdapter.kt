/*
 * Backs a dashboard insight card with LiveData that starts LOADING. A card selection marks an
 * update as pending. The next time MyFinancesData is present, the update is used up and, for the
 * three sign-up and try dialog types, it publishes LOADED, the dialog type and the title. Data and
 * selection can arrive in either order.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.myfinances.presentation.customview.DashboardCardContainer
import androidx.lifecycle.MutableLiveData

class ManageCategoriesPagerAdapter : BaseViewModel(), InsightCards.Card {

    override fun cardTypeOrdinal() = InsightCardType.INCENTIVE_BANNER.ordinal

    private val stateData = MutableLiveData<DashboardCardContainer.LoadState>()
    private val dialogTypeData = MutableLiveData<CategoryDialogType>()
    private val titleData = MutableLiveData<String>()

    val state: LiveData<DashboardCardContainer.LoadState>
        get() = stateData

    val dialogType: LiveData<CategoryDialogType>
        get() = dialogTypeData

    val title: LiveData<String>
        get() = titleData

    /**
     * Stays true while myFinancesData is null, so a later data set can still publish.
     */
    var pendingUpdate: Boolean = false

    init {
        stateData.value = DashboardCardContainer.LoadState.LOADING
    }

    /**
     * Setting new data retries any pending update.
     */
    var expenseData: OpBData = OpBData()
        set(value) {
            field = value
            updateState()
        }

    // Publishes the card data once an update is pending and data is available
    fun updateState() {
        expenseData.myFinancesData?.let {
            if (pendingUpdate) {
                // The update is cleared before the type check, so any other dialog type uses it up
                // without publishing.
                pendingUpdate = false
                when (it.categoryDialog) {
                    CategoryDialogType.SIGN_UP_HAVE_ACCESS,
                    CategoryDialogType.SIGN_UP,
                    CategoryDialogType.TRY_NOW -> {
                        stateData.value = DashboardCardContainer.LoadState.LOADED
                        dialogTypeData.value = it.categoryDialog
                        titleData.value = it.title
                    }
                    else -> {}
                }
            }
        }
    }

    fun markPendingUpdate() {
        pendingUpdate = true
        updateState()
    }

    override fun onCardSelected() {
        markPendingUpdate()
    }
}

/*
 * Holds the timeline screen's state as plain fields behind getters and setters, and loads the data
 * the timeline needs when bindTimeline is called. bindTimeline stores the listener and launches
 * one coroutine. That coroutine reads the recovering flag, chooses between categories with
 * messages and plain categories, fetches the excluded filter list and then emits NotifyTimeline.
 * The masked path first marks a risk message and runs extra loading steps before this shared
 * category loading. Because timelineListener is lateinit, bindTimeline must run before anything
 * reads it.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.ittimeline.model.category.ITCategory
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryParent
import br.com.daldadex.ittimeline.model.filter.CreditCardItemList
import br.com.daldadex.ittimeline.model.filter.FilterMenu
import br.com.daldadex.ittimeline.model.timeline.ITBalance
import br.com.daldadex.ittimeline.ui.timeline.TimeLineViewEvents
import br.com.daldadex.ittimeline.ui.timeline.TimelineHelperListener
import kotlinx.coroutines.launch
import java.util.ArrayList

class TimelineViewModel : BaseViewModel() {
    private val loading: LiveData<Boolean>

    private val contractDescription: ContractDescription
    private val limitAvailable: LimitAvailable
    private var balance: ITBalance? = null
    private val parcelQty: ParcelQty
    private val statementDetail: CreditCardStatementDetail
    private val cardAccount: AccountCard

    private val timeLineEvents: LiveData<TimeLineViewEvents>
    /**
     * Set only by bindTimeline; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var timelineListener: TimelineHelperListener
    private var categories: List<ITCategory>? = null
    /**
     * Starts as an empty list rather than null, so getCategoryParents returns an empty list before
     * any load.
     */
    private var categoryParents: List<ITCategoryParent> = emptyList()
    private var creditCardItems: List<CreditCardItemList>? = null
    private var isMasked: Boolean = false
    private var isRecovering: Boolean = false
    private var isExtras: Boolean = false
    /**
     * Set to true only by the masked branch of bindTimeline and never reset in this class.
     */
    private var isRiskMessage: Boolean = false
    private var loaded: Boolean = false

    private var filterMenus: ArrayList<FilterMenu> = ArrayList()

    companion object

    fun setCategoryParents(categoryParents: List<ITCategoryParent>) {
        this.categoryParents = categoryParents
    }

    fun getCategoryParents(): List<ITCategoryParent> {
        return categoryParents
    }

    fun getTimeLineEvents(): LiveData<TimeLineViewEvents> {
        return timeLineEvents
    }

    fun setFilterMenus(filterMenus: ArrayList<FilterMenu>) {
        this.filterMenus = filterMenus
    }

    fun getFilterMenus(): ArrayList<FilterMenu> {
        return filterMenus
    }

    fun setMasked(isMasked: Boolean) {
        this.isMasked = isMasked
    }

    fun isMasked(): Boolean {
        return isMasked
    }

    fun setExtras(isExtras: Boolean) {
        this.isExtras = isExtras
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    fun setRecovering(isRecovering: Boolean) {
        this.isRecovering = isRecovering
    }

    fun isRecovering(): Boolean {
        return isRecovering
    }

    /**
     * The isMasked parameter, not the stored isMasked field, chooses the branch; this method
     * leaves the field unchanged.
     */
    fun bindTimeline(timelineListener: TimelineHelperListener, isMasked: Boolean) {
        this.timelineListener = timelineListener

        if(isMasked) {
            isRiskMessage = true

            // Steps run one after another in this coroutine, so the recovering flag,
            // CategoryMessageCreator.setHasMasked, the tangram and the gamification message all
            // finish before the category check below.
            launch {
                setRecovering(balanceRepository.isRecovering())
                CategoryMessageCreator.setHasMasked(categoryMessageRepository.getCategoriesFull())
                getTimeLineTangram()
                getGamificationMessage()

                // Only the category loading and the final notification are guarded
                try {
                    // When category messages already exist, the parents with messages replace
                    // categoryParents; otherwise the plain categories go through updateCategories.
                    if (CategoryMessageCreator.isCategoryMessageCreated) {
                        setCategoryParents(cardAccount.getCategoriesWithMessage())
                    } else {
                        updateCategories(cardAccount.getCategories())
                    }

                    getExcludedFilterList()
                    mutableTimeLineEvents.value = TimeLineViewEvents.NotifyTimeline()
                } catch (e: Exception) {
                    // NotifyTimeline is still emitted on failure, so observers of the timeline
                    // events get a refresh signal even when category or filter loading threw.
                    logError(e)
                    mutableTimeLineEvents.value = TimeLineViewEvents.NotifyTimeline()
                }
            }
        } else {
            // Same loading as the masked path but without the risk flag, the masked category
            // setup, the tangram or the gamification message; every step after the recovering flag
            // is inside the try.
            launch {
                setRecovering(balanceRepository.isRecovering())

                try {
                    if (CategoryMessageCreator.isCategoryMessageCreated) {
                        setCategoryParents(cardAccount.getCategoriesWithMessage())
                    } else {
                        updateCategories(cardAccount.getCategories())
                    }

                    getExcludedFilterList()
                    mutableTimeLineEvents.value = TimeLineViewEvents.NotifyTimeline()
                } catch (e: Exception) {
                    logError(e)
                    mutableTimeLineEvents.value = TimeLineViewEvents.NotifyTimeline()
                }
            }
        }
    }
}

/*
 * A view model that fetches onboarding items from the error view using two filter values and
 * publishes the outcome as a SectionState through LiveData.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class MyFinancesSectionGoTo constructor(
    private val errorView: MyFinancesErrorView
) : BaseViewModel() {

    private val stateSource: MutableLiveData<SectionState> =
        MutableLiveData()

    /**
     * Observers get a read-only view of the state, so only this class can set it.
     */
    private val state: LiveData<SectionState> = stateSource

    fun sectionState(): LiveData<SectionState> {
        return state
    }

    fun loadItems() {
        val items: List<PFMStatementOnboardingItemView> = errorView.getItems(
            `ChequeCommonQuestions_$FragmentBuilder_`.primaryFilter(),
            `ChequeCommonQuestions_$FragmentBuilder_`.run()
        )
        // An empty result becomes Empty, and three items become Items holding those three.
        if (items.isEmpty()) {
            stateSource.setValue(SectionState.Empty)
        } else {
            stateSource.setValue(SectionState.Items(items))
        }
    }
}

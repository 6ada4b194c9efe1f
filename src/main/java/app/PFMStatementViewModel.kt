package app

import androidx.lifecycle.LiveData
import br.com.daldadex.pf.api.model.RechargeSimulationResponse
import br.com.daldadex.pf.model.RechargeModel
import br.com.daldadex.pf.model.User
import kotlinx.coroutines.launch
import o.BaseViewModel

/**
 * PFMStatementViewModel
 *
 * this viewModel helps to create the billDetails Views (Header and First position) and populate
 * the screen with data
 *
 * [RechargeModel] data to populate header data
 * [RechargeSimulationResponse] simulation data needed in the header
 */
class PFMStatementViewModel(private val release: StatementRepository, private val blankItemView: PFMStatementBlankReleaseItemView_) : BaseViewModel() {

    /**
     * used to store the first Position view
     */
    private val mutableFirst: StateLiveData<FirstPositionState> = StateLiveData<FirstPositionState>()

    val firstPositionData: LiveData<FirstPositionState> = mutableFirst

    /**
     * used to store the header view
     */
    private val mutableHeader: ResultLiveData<PFMStatementHeaderItemView_> = ResultLiveData<PFMStatementHeaderItemView_>()

    val headerData: LiveData<PFMStatementHeaderItemView_> = mutableHeader

    /**
     * Displays statement details
     *
     * [model] data to populate header data
     * [response] simulation data needed in the header
     * [user] user data to complete the recharge info
     */
    fun showStatement(model: RechargeModel, response: RechargeSimulationResponse, user: User, enabled: Boolean) {
        val first: PFMStatementHeaderItemView = blankItemView.buildFirstPosition(model, response, user, enabled)
        mutableFirst.setValue(FirstPositionState.Data(first))
    }

    /**
     * Launch request automatically
     *
     */
    fun launchRequest(id: String, response: RechargeSimulationResponse) {
        launch {
            mutableHeader.setValue(release.fetchHeader(id, response))
        }
    }
}

/*
 * Hosts a timeline screen that, once its layout is measured, builds a shimmer placeholder, gets an
 * activity-scoped view model and renders each state its LiveData emits. Each state swaps a child
 * fragment into a container: filters, balance, statements or an error view. Filter responses are
 * kept in FilterStore, which the filter callback, the statements fragment and the error fragment
 * all read. The view model's refresh starts the flow, and a filter change or an account selection
 * feeds back into it through loadTimeline or selectAccount.
 */
package o

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.opbtimeline.features.accountconnections.model.OpBConnectedAccountModel
import br.com.daldadex.opbtimeline.features.balance.model.OpBEncounterEvents
import br.com.daldadex.opbtimeline.features.filter.filters.repository.response.OpBFiltersResponse
import br.com.daldadex.opbtimeline.features.statements.model.OpBStatementData
import br.com.daldadex.opbtimeline.features.timeline.model.OpBTimelineComponentsModel

class TimelineFragment : Fragment(), BalanceListener, StatementsListener {

    companion object {
        /**
         * Companion-level, so it is shared by every instance and outlives a recreated fragment in
         * the same process; only onAccountSelected writes it.
         */
        var selectedAccount: OpBConnectedAccountModel? = null

        fun newInstance(): TimelineFragment {
            return TimelineFragment()
        }
    }

    /**
     * Assigned in initViewModel, which runs inside the postLayout callback; any use before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var timelineViewModel: TimelineViewModel2
    /**
     * Built in postLayout before its block runs, so handleState and onRetry need the layout pass
     * to have happened first.
     */
    private lateinit var shimmerPlaceholderManager: ShimmerPlaceholderManager

    private val statementsContainer: FrameLayout by bindView(R.id.id_timeline_opb_statements)

    private val errorContainer: FrameLayout by bindView(R.id.container_error)

    private val timelineLayout: LinearLayout by bindView(R.id.id_opb_timeline_layout)

    // MARK: lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.tml_opb_timeline_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the last selected account's institution, or a fixed label when no account has been
        // chosen yet.
        FilterButtonVerticalPosition.setBankTitle(requireActivity(), selectedAccount?.institutionName ?: "example bank")

        // The view model is created before it is observed, and refresh runs only after the
        // observer and placeholder exist.
        postLayout {
            initViewModel()
            observeTimeline()
            timelineViewModel.refresh()
        }
    }

    // MARK: setup
    // Sizes the shimmer placeholder from the fragment's view once the timeline layout is measured.
    private fun postLayout(block: () -> Unit) {
        timelineLayout.afterMeasured {
            // Falls back to 0 when the fragment's view is already gone by the time the measure
            // callback fires.
            val w = view?.width ?: 0
            val h = view?.height ?: 0

            shimmerPlaceholderManager = ShimmerPlaceholderManager(
                parentFragmentManager,
                R.layout.tml_opb_timeline_shimmer,
                w,
                h
            )

            // Runs after the manager is assigned, so a Loading state from the block can start the
            // placeholder.
            block()
        }
    }

    private fun initViewModel() {
        val factory = TimelineViewModelFactory(requireActivity().application)
        // Scoped to the activity, so the same instance is returned to any caller using this
        // activity and the same class.
        timelineViewModel = ViewModelProvider(requireActivity(), factory).get(TimelineViewModel2::class.java)
    }

    private fun observeTimeline() {
        // Tied to the view's lifecycle, so updates stop when the view is destroyed, not the
        // fragment.
        timelineViewModel.state.observe(viewLifecycleOwner) { handleState(it) }
    }

    // MARK: State
    private fun handleState(state: TimelineState?) {
        // A null state matches no branch and does nothing; only the Error branch stops the
        // placeholder here.
        when (state) {
            is TimelineState.Loading -> shimmerPlaceholderManager.start()
            is TimelineState.Error -> {
                shimmerPlaceholderManager.stop()
                showError(ErrorType.UNAVAILABLE)
            }
            is TimelineState.Timeline -> showTimeline(state.data())
            is TimelineState.Balance -> showBalance(state.data())
            is TimelineState.Statements -> showStatements(state.data())
        }
    }

    // MARK: UI
    private fun showTimeline(model: OpBTimelineComponentsModel) {

        // Copies the cards only when the model has some and the user's list exists but is empty; a
        // model with 2 cards and a user with 0 fills the list, while a missing user makes the
        // check false.
        if (!model.creditCards.isNullOrEmpty()
            && userSession.currentUser()?.creditCards?.isEmpty() == true
        ) {

            userSession.currentUser()?.creditCards?.clear()
            userSession.currentUser()?.creditCards?.addAll(model.creditCards)
        }

        showFilters(
            model.filters,
            model.parcelable,
            model.flag,
            model.account
        )
    }

    private fun showFilters(
        response: OpBFiltersResponse,
        parcelable: Parcelable?,
        flag: Boolean,
        account: OpBConnectedAccountModel?
    ) {

        FilterStore.setResponse(response)

        // When set, the stored filters are reported together with the user's cards before the
        // filter screen is shown.
        if (flag) {
            val filters = FilterStore.getResponse()?.filters
            val creditCards = userSession.currentUser()?.creditCards
            FilterReporter.report(filters, creditCards)
        }

        val fragment = FilterScreenFragment.newInstance(flag, response, parcelable).apply {
            setOnFilterListener(object : FilterLoadListener {
                override fun onFiltersLoaded(response: OpBFiltersResponse) {
                    FilterStore.setResponse(response)

                    val target = response.filters.firstOrNull { it.type == TargetFilter.TYPE.value }
                    // The flag is true only when the first filter of the target type ranks above
                    // 0.
                    val flagValue = FilterStore.rankOf(target) > 0
                    FilterStore.setFlag(flagValue)

                    // When every filter is selected the flag is left out; otherwise the stored
                    // flag narrows the load.
                    if (FilterReporter.isAllSelected(response.filters)) {
                        timelineViewModel.loadTimeline(filters = response.filters)
                    } else {
                        timelineViewModel.loadTimeline(filters = response.filters, flag = FilterStore.getFlag())
                    }
                }
            })
        }

        // Replacing into the same container drops any earlier filter fragment.
        parentFragmentManager.beginTransaction()
            .replace(R.id.id_timeline_opb_filters, fragment, "FilterFragment")
            .commit()

        // Starts the first load for the given account with the unfiltered response, independent of
        // the listener above.
        timelineViewModel.loadTimeline(
            account,
            response.filters
        )
    }

    private fun showBalance(events: OpBEncounterEvents) {
        parentFragmentManager.beginTransaction()
            .replace(
                R.id.id_timeline_opb_balance,
                BalanceFragment.newInstance(events).apply { setListener(this@TimelineFragment) }
            )
            .commit()
    }

    private fun showStatements(data: OpBStatementData) {

        val fragment = StatementsAdapter.create(data, FilterStore.getResponse()).apply {
            setStatementsListener(this@TimelineFragment)
        }

        parentFragmentManager.beginTransaction()
            .replace(R.id.id_timeline_opb_statements, fragment)
            .commit()

        // Shows statements and hides the error container; showError does the reverse.
        statementsContainer.visibility = View.VISIBLE
        errorContainer.visibility = View.GONE
    }

    private fun showError(type: ErrorType) {

        val fragment = ErrorFragment.create(type, FilterStore.getResponse())

        parentFragmentManager.beginTransaction()
            .replace(R.id.container_error, fragment)
            .commit()

        statementsContainer.visibility = View.GONE
        errorContainer.visibility = View.VISIBLE
    }

    // MARK: Listener
    override fun onAccountSelected(model: OpBConnectedAccountModel) {
        Toast.makeText(context as Context, "institutionId:${model.institutionId}, accountNumber:${model.accountNumber}", Toast.LENGTH_SHORT).show()
        // Kept so the next onViewCreated shows this institution's title.
        selectedAccount = model
        timelineViewModel.selectAccount(model)
        FilterButtonVerticalPosition.setBankTitle(requireActivity(), model.institutionName.toString())
    }
    override fun onRetry() {
        // Only stops the placeholder; it starts no new load.
        shimmerPlaceholderManager.stop()
    }

}

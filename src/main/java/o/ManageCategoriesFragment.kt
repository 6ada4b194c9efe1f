/*
 * Builds a finances dashboard screen: it binds views, creates a view model and observes its
 * LiveData to switch between a loading shimmer, content and error layouts. An account button
 * changes its text, icon and warning mark to follow the view model's open-finance state. Setup
 * runs once from onActivityCreated through setupRecyclerView, which must create the view model
 * before the consolidation, error and institution steps that observe it. Feature toggles decide
 * whether the consolidation panel appears, and whether the account button opens a status bottom
 * sheet or an open-finance sheet. Button clicks and sheet displays are reported to an analytics
 * tracker as a bundle of labels.
 */
package o

import common.bindView
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.ViewFlipper
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.myfinances.entity.opbproduct.OpBFinancialManagementProduct
import br.com.daldadex.myfinances.entity.opbproduct.OpBFinancialProductInstitution
import br.com.daldadex.myfinances.entity.opbtotalbalance.OpBTotalBalanceInstitution
import br.com.daldadex.myfinances.presentation.customview.ButtonTitleIcon
import br.com.daldadex.myfinances.presentation.customview.MyFinancesV2ErrorView
import br.com.daldadex.myfinances.presentation.customview.OpenBankStatusBottomSheetView
import com.facebook.shimmer.ShimmerFrameLayout
import br.com.daldadex.basepfm.presentantion.customview.TypefacedTextView
import br.com.daldadex.myfinances.presentation.insightcoachmark.activity.InsightCoachMarkActivity
import br.com.daldadex.myfinances.presentation.quickfilter.fragment.QuickFilterFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ManageCategoriesFragment : BaseFragment() {
    /**
     * Holds the status sheet that is open, so the next showStatusBottomSheet can dismiss it first;
     * it is set back to null once dismissed.
     */
    private var statusDialog: StatusBottomSheetDialog? = null
    private lateinit var adapter: InstitutionsAdapter
    private lateinit var viewModel: DashboardViewModel
    private lateinit var currentActivity: AppCompatActivity
    /**
     * This is the host activity's manager, not childFragmentManager; the institutions adapter and
     * the open-finance sheet both use it.
     */
    private lateinit var supportFragmentManager: FragmentManager

    /**
     * Filled by the institutions observer in createStatusView and passed into each new status
     * sheet together with balanceInstitutions.
     */
    private var productInstitutions: List<OpBFinancialProductInstitution> = emptyList()
    private var quickFilterFragment: QuickFilterFragment? = null
    private var balanceInstitutions: List<OpBTotalBalanceInstitution> = emptyList()

    private val errorView: MyFinancesV2ErrorView by bindView(R.id.my_finances_error)
    private val dashboardRecyclerView: RecyclerView by bindView(R.id.dashboard_content)
    private val institutionsRecyclerView: RecyclerView by bindView(R.id.institution_logo)
    private val bodyContent: ConstraintLayout by bindView(R.id.body)
    private val containerView: View by bindView(R.id.container_view)
    private val consolidationView: View by bindView(R.id.view_consolidation)
    private val btnAccount: ButtonTitleIcon by bindView(R.id.btn_accounts)
    private val flipper: ViewFlipper by bindView(R.id.flipper_flow)
    private val totalBalance: TypefacedTextView by bindView(R.id.text_total_balance)
    private val shimmerView: View by bindView(R.id.consolidation_view_shimmer)
    private val shimmerLayout: ShimmerFrameLayout by bindView(R.id.consolidation_shimmer)
    private val errorContainer: View by bindView(R.id.error_container)
    private val btnTryAgain: View by bindView(R.id.btn_try_again)
    private val errorMessage: TypefacedTextView by bindView(R.id.txt_error_message)

    /**
     * Set when the full-screen error view appears, so the quick filter is reset only when the
     * screen recovers from that error, not on every hide.
     */
    private var wasErrorViewShown: Boolean = false

    // Number of error states received; the retry button is offered only for the first ones.
    private var errorCount: Int = 0
    /**
     * Starts from the module default; newInstance overwrites it after construction, and a fragment
     * built any other way keeps the module value.
     */
    private var resetQuickFilter: Boolean = MyFinancesModule.shouldResetQuickFilter()
    private val sessionEvents = MyFinancesModule.getSessionEvents()

    /**
     * Lazy because requireContext works only once the fragment is attached; the first use comes in
     * setupInstitutionLogos or the state observer.
     */
    private val logosLayoutManager by lazy { LinearLayoutManager(requireContext()) }
    private val logosAdapter by lazy { InstitutionLogosAdapter(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.myfinances_fragment_dashboard, container, false)

    /**
     * Setup runs here, after onCreateView has inflated the layout that the bound views are looked
     * up in.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupRecyclerView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        val activity = context as AppCompatActivity
        currentActivity = activity
        supportFragmentManager = activity.supportFragmentManager
    }

    private fun setupRecyclerView() {
        // The quick filter is a child fragment in the inflated layout; if it is absent this is
        // null and every later reset is skipped by the safe calls.
        quickFilterFragment = childFragmentManager.findFragmentById(R.id.dashboard_quick_filter) as QuickFilterFragment?
        if (resetQuickFilter) quickFilterFragment?.resetFilter()
        // Must run first: viewModel is lateinit, and every later step reads it, which would throw
        // if it were still unset.
        setupViewModel()
        checkInsightCoachMark()
        setupConsolidation()
        setupErrorView()
        observeErrorView()
        setupInstitutions()
        observeInstitutions()
    }

    private fun setupConsolidation() {
        // With consolidation on, the panel is shown, products load and the state observer drives
        // the button; otherwise the panel is hidden and only the total balance is loaded. The
        // return keeps the two paths apart.
        if (FeatureToggles.isConsolidationEnabled()) {
            consolidationView.visibility = View.VISIBLE
            loadProducts()
            setupInstitutionLogos()
            observeState()
            // Keeps the button text matched to whether any product institutions exist, on each new
            // institutions value.
            observe(viewModel.getInstitutions()) { data ->
                updateAccountButton(data.getProducts().getInstitutions())
            }
            observe(viewModel.getTotalBalanceConsolidation()) { consolidation ->
                totalBalance.text = MoneyFormatter.getInstance().format(consolidation.getTotalBalance())
            }
            // The click is tracked first, so the label records the title shown before any sheet
            // opens.
            btnAccount.onClick {
                trackAccountButtonClick()
                if (FeatureToggles.isOpenFinanceEnabled()) {
                    showStatusBottomSheet()
                } else {
                    openOpenFinanceBottomSheet()
                }
            }
            return
        }
        consolidationView.visibility = View.GONE
        viewModel.loadTotalBalance()
    }

    private fun loadProducts() {
        if (FeatureToggles.isOpenFinanceEnabled()) {
            viewModel.loadOpenFinanceProducts()
        } else {
            viewModel.loadProducts()
        }
    }

    private fun currentState(): OpBMfState = viewModel.opBMfState.value ?: OpBMfState.LoadingState

    private fun observeState() {
        // Non-loading states make the content visible; the flipper shows child 0 for the
        // no-accounts, no-consent, pending and unavailable states and child 1 for error and
        // success. Only error, success and unavailable update the logos, so the other states leave
        // the previous logos in place.
        observe(viewModel.opBMfState) { state ->
            when (state) {
                is OpBMfState.WithoutAccountsState -> {
                    showConnectAccountButton()
                    btnAccount.hideWarning()
                    displayFirstChild()
                    hideErrorContainer()
                    showContent()
                }
                is OpBMfState.WithoutConsentState -> {
                    showSeeAccountsButton()
                    btnAccount.hideWarning()
                    displayFirstChild()
                    hideErrorContainer()
                    showContent()
                }
                is OpBMfState.PendingState -> {
                    showSeeAccountsButton()
                    btnAccount.showWarning()
                    displayFirstChild()
                    hideErrorContainer()
                    showContent()
                }
                is OpBMfState.ErrorState -> {
                    // Counted before showErrorContainer runs, so the check there sees this error.
                    // With count 1 or 2 the retry button works; on the third error the count is 3,
                    // and the message appears instead of the button.
                    errorCount += 1
                    showSeeAccountsButton()
                    btnAccount.hideWarning()
                    displaySecondChild()
                    showErrorContainer()
                    showContent()
                    logosAdapter.update(state, emptyList())
                }
                is OpBMfState.SuccessState -> {
                    // Success does not touch the error container, so a container left open by an
                    // earlier error stays as it was.
                    updateAccountButton(state.getProduct().getInstitutions())
                    updateWarning(state.getProduct())
                    displaySecondChild()
                    showContent()
                    logosAdapter.update(state, mapInstitutions(state.getProduct().getInstitutions()))
                }
                is OpBMfState.UnavailableState -> {
                    // When open finance is on, this shows the error container without raising
                    // errorCount.
                    showUnavailableAccounts()
                    displayFirstChild()
                    showContent()
                    logosAdapter.update(state, emptyList())
                }
                is OpBMfState.LoadingState -> showLoading()
                else -> Unit
            }
        }
    }

    private fun updateWarning(product: OpBFinancialManagementProduct) {
        if (viewModel.hasPendingConsent(product)) {
            btnAccount.showWarning()
        } else {
            btnAccount.hideWarning()
        }
    }

    /**
     * A null list and an empty list both lead to the connect-account button; any entry switches it
     * to see-accounts.
     */
    private fun updateAccountButton(list: List<OpBFinancialProductInstitution>?) {
        if (list.isNullOrEmpty()) {
            showConnectAccountButton()
        } else {
            showSeeAccountsButton()
        }
    }

    /**
     * With open finance off, the button instead becomes the open-finance variant and its warning
     * is enabled.
     */
    private fun showUnavailableAccounts() {
        if (FeatureToggles.isOpenFinanceEnabled()) {
            btnAccount.hideWarning()
            showSeeAccountsButton()
            showErrorContainer()
        } else {
            showOpenFinanceButton()
            btnAccount.enableWarning()
        }
    }

    private fun showSeeAccountsButton() {
        btnAccount.setIconText(getString(R.string.myfinances_ic_arrow_down))
        btnAccount.setTitleText(getString(R.string.mf_see_account_title))
    }

    private fun showOpenFinanceButton() {
        btnAccount.setIconText(getString(R.string.myfinances_ic_arrow_down))
        btnAccount.setWarningText(getString(R.string.myfinances_ic_open_banking_outline))
        btnAccount.setTitleText(getString(R.string.mf_open_finance_title))
    }

    private fun showConnectAccountButton() {
        btnAccount.setIconText(getString(R.string.myfinances_ic_add))
        btnAccount.setTitleText(getString(R.string.mf_connect_account_title))
    }

    private fun displayFirstChild() {
        flipper.displayedChild = 0
    }

    private fun displaySecondChild() {
        flipper.displayedChild = 1
    }

    /**
     * Below three errors, a new retry listener replaces the old one; a click hides the container
     * and reloads products through the toggle-dependent loader. From the third error on, the
     * message is shown and the retry button is removed.
     */
    private fun showErrorContainer() {
        errorContainer.visibility = View.VISIBLE
        if (errorCount < 3) {
            ViewListeners.setOnClickListener(btnTryAgain, View.OnClickListener {
                hideErrorContainer()
                loadProducts()
            })
            return
        }
        errorMessage.visibility = View.VISIBLE
        btnTryAgain.visibility = View.GONE
    }

    private fun hideErrorContainer() {
        // Only a visible container is changed; any other visibility is left as is.
        if (errorContainer.visibility == View.VISIBLE)
            errorContainer.visibility = View.GONE
    }

    /**
     * Loading and content are opposites: one hides the container and starts the shimmer animation,
     * the other shows it and stops the animation.
     */
    private fun showLoading() {
        containerView.visibility = View.GONE
        shimmerView.visibility = View.VISIBLE
        shimmerLayout.startShimmer()
    }

    private fun showContent() {
        containerView.visibility = View.VISIBLE
        shimmerView.visibility = View.GONE
        shimmerLayout.stopShimmer()
    }

    private fun setupInstitutionLogos() {
        val manager = logosLayoutManager
        manager.orientation = LinearLayoutManager.HORIZONTAL
        // A horizontal list with reverseLayout places adapter position 0 at the end edge instead
        // of the start.
        manager.reverseLayout = true
        manager.stackFromEnd = true
        institutionsRecyclerView.layoutManager = logosLayoutManager
        institutionsRecyclerView.addItemDecoration(InstitutionLogosAdapter.LogoDecoration())
        institutionsRecyclerView.adapter = logosAdapter
        // The container's accessibility description is rebuilt from the institutions list on each
        // new value.
        observe(viewModel.getInstitutions()) { data ->
            containerView.contentDescription = logosAdapter.getContentDescription(data.getProducts().getInstitutions())
        }
    }

    private fun mapInstitutions(list: List<OpBFinancialProductInstitution>): List<Any> =
        viewModel.mapInstitutions(requireContext(), list)

    private fun setupViewModel() {
        // Scoped to this fragment through the factory, so the same instance is returned on each
        // call while the fragment lives.
        viewModel = ViewModelProvider(this, DashboardViewModelFactory()).get(DashboardViewModel::class.java)
    }

    private fun setupInstitutions() {
        adapter = InstitutionsAdapter(supportFragmentManager)
        // The dashboard list gets its own vertical layout manager; the logo list uses the lazy
        // horizontal one.
        dashboardRecyclerView.layoutManager = LinearLayoutManager(currentActivity)
        dashboardRecyclerView.adapter = adapter
    }

    private fun observeInstitutions() {
        // A session-wide refresh event reloads the total balance only when it carries true.
        observe(sessionEvents.getEvents().getRefreshTotalBalance()) { refresh ->
            if (refresh) viewModel.loadTotalBalance()
        }
        observe(viewModel.getInstitutionItems()) { items ->
            adapter.submitList(items)
        }
    }

    private fun setupErrorView() {
        // Hides the full error view before reloading; after that, getShowErrorView decides whether
        // it shows again.
        errorView.setTryAgainListener {
            errorView.visibility = View.GONE
            viewModel.loadTotalBalance()
        }
    }

    private fun observeErrorView() {
        // True swaps the body for the error view. False restores the body, and only on the first
        // false after an error does it reset the quick filter and clear the flag.
        observe(viewModel.getShowErrorView()) { showError ->
            if (showError) {
                bodyContent.visibility = View.GONE
                errorView.visibility = View.VISIBLE
                wasErrorViewShown = true
            } else {
                bodyContent.visibility = View.VISIBLE
                errorView.visibility = View.GONE
                if (wasErrorViewShown) {
                    quickFilterFragment?.resetFilter()
                    wasErrorViewShown = false
                }
            }
        }
    }

    private fun checkInsightCoachMark() {
        if (FeatureToggles.isInsightCoachMarkEnabled()) showInsightCoachMarkIfNeeded()
    }

    /**
     * Shows the coach mark at most once. The first time the count is 0, so it opens and the count
     * becomes 1. On the next call 1 is not below 1, so the disabled flag is set, and every later
     * call stops at the first check.
     */
    private fun showInsightCoachMarkIfNeeded() {
        if (!InsightCoachMarkPreferences.isDisabled(requireContext())) {
            if (InsightCoachMarkPreferences.getShowCount(requireContext()) < 1) {
                openInsightCoachMark()
                val showCount = InsightCoachMarkPreferences.getShowCount(requireContext())
                InsightCoachMarkPreferences.setShowCount(showCount + 1, requireContext())
                return
            }
            InsightCoachMarkPreferences.setDisabled(true, requireContext())
        }
    }

    private fun openInsightCoachMark() {
        // The intent from createIntent is copied into a new Intent before the activity starts.
        startActivity(Intent(InsightCoachMarkActivity.createIntent(requireContext())))
    }

    private fun openOpenFinanceBottomSheet() {
        val bottomSheet = OpenFinanceBottomSheet.newInstance()
        // The sheet is shown with an empty tag on the activity's fragment manager, and the view is
        // then tracked.
        bottomSheet.show(supportFragmentManager, "")
        trackOpenFinanceBottomSheet()
    }

    /**
     * Public; any sheet already open is dismissed first, so statusDialog refers only to the newest
     * one.
     */
    fun showStatusBottomSheet() {
        dismissStatusBottomSheet()
        val dialog = createStatusDialog(createStatusView())
        dialog.show()
        statusDialog = dialog
    }

    private fun createStatusView(): OpenBankStatusBottomSheetView {
        val view = OpenBankStatusBottomSheetView(requireContext())
        // The observer only updates the two fields. The setup call below receives whatever the
        // fields hold at that moment and is not refreshed when later values arrive.
        observe(viewModel.getInstitutions()) { data ->
            productInstitutions = data.getProducts().getInstitutions()
            balanceInstitutions = data.getBalances().getInstitutions()
        }
        // The title is a fixed string. The first action closes the sheet and opens the accounts
        // screen; the second only closes it.
        view.setup(
            "Ver contas",
            {
                dismissStatusBottomSheet()
                openAccounts()
            },
            { dismissStatusBottomSheet() },
            productInstitutions,
            balanceInstitutions,
            OpenBankStatusType.getDefault()
        )
        return view
    }

    private fun dismissStatusBottomSheet() {
        // Only a showing dialog is dismissed and released; one that is no longer showing stays
        // referenced until the next successful dismiss.
        if (statusDialog?.isShowing == true) {
            statusDialog?.dismiss()
            statusDialog = null
        }
    }

    private fun createStatusDialog(view: OpenBankStatusBottomSheetView): StatusBottomSheetDialog {
        val dialog = StatusBottomSheetDialog(requireContext())
        dialog.setContentView(view)
        // The Material dialog's sheet frame is looked up by id. If it is found, its behavior
        // receives the two calls below and its background is made transparent, so the content
        // view's own background shows.
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).GradientCard0(3)
            BottomSheetBehavior.from(bottomSheet).CardSelected(false)
            bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        }
        return dialog
    }

    private fun openAccounts() {
        MyFinancesModule.getNavigator().openAccounts(requireContext())
    }

    private fun trackAccountButtonClick() {
        // The label comes from the button title shown at click time, with accents removed before
        // toTrackingLabel converts it, so it differs between button variants.
        val label = btnAccount.getTitle().removeAccents().toTrackingLabel()
        val bundle = Bundle()
        // Each bundle key is produced by decodeString, with a length computed from the platform
        // call next to it.
        bundle.putString(
            decodeString(intArrayOf(), 16 - TextUtils.getTrimmedLength("")).intern(),
            decodeString(intArrayOf(), 6 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).intern()
        )
        bundle.putString(
            decodeString(intArrayOf(), 13 - Process.getGidForName("")).intern(),
            "ContaCorrente:TimelineAWS:MinhasFinancasAbas"
        )
        bundle.putString(decodeString(intArrayOf(), 13 - (ViewConfiguration.getTouchSlop() shr 8)).intern(), label)
        // The comparison turns the packed position into -1, 0 or 1, and this is subtracted from 13
        // to give the key length.
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        bundle.putString(
            decodeString(
                intArrayOf(),
                13 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
            ).intern(),
            "SA:LG:PF:ContaCorrente:TimelineAWS:MinhasFinancasAbas"
        )
        // The click is reported with the same screen path that was put into the bundle.
        AnalyticsTracker.trackClick(requireActivity(), bundle, "SA:LG:PF:ContaCorrente:TimelineAWS:MinhasFinancasAbas")
    }

    private fun trackOpenFinanceBottomSheet() {
        val bundle = Bundle()
        // The sign of the scroll friction becomes 1, 0 or -1, and this is added to 13 for the key
        // length.
        val scrollFriction = ViewConfiguration.getScrollFriction()
        bundle.putString(
            decodeString(
                intArrayOf(),
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 13
            ).intern(),
            "SA:LG:PF:ContaCorrente:TimelineAWS:MinhasFinancasAbas:BottomsheetOpenFinance"
        )
        // Reported as a screen view for the open-finance sheet path, not as a click.
        AnalyticsTracker.trackScreenView(
            requireActivity(),
            bundle,
            "SA:LG:PF:ContaCorrente:TimelineAWS:MinhasFinancasAbas:BottomsheetOpenFinance"
        )
    }

    companion object {
        private val decodeKey = intArrayOf()

        /**
         * The flag is set on the instance after construction, replacing the module default from
         * the field initializer.
         */
        fun newInstance(resetQuickFilter: Boolean): ManageCategoriesFragment {
            val fragment = ManageCategoriesFragment()
            fragment.resetQuickFilter = resetQuickFilter
            return fragment
        }

        // Decodes packed character pairs with the string cipher and keeps the first `length` chars.
        private fun decodeString(data: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each int holds two chars, so the output has twice as many slots as the input has
            // ints.
            val out = CharArray(data.size shl 1)
            // The cipher works on a copy, so any changes it makes to the key do not touch
            // decodeKey between calls.
            val key = decodeKey.clone()
            var index = 0
            // Reads the ints in pairs, so data.size must be even; with an odd size, data[index +
            // 1] runs past the end.
            while (index < data.size) {
                // The high 16 bits of each int give the first char and the low 16 bits the second;
                // toChar keeps only the low 16 bits.
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                StringCipher.transform(block, key, false)
                // Two ints become four chars, so the pair at index 2 writes output positions 4 to
                // 7.
                val position = index shl 1
                out[position] = block[0]
                out[position + 1] = block[1]
                out[position + 2] = block[2]
                out[position + 3] = block[3]
                index += 2
            }
            // length must be between 0 and the output size, or the String constructor throws.
            return String(out, 0, length)
        }
    }
}

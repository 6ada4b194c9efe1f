/*
 * Screen where the user picks the origin account for a wire transfer, driven by an OriginPresenter
 * obtained through ViewModelProvider. Intent extras supply the logged user, session and selected
 * account, and onCreate subscribes to the presenter's state, events and account streams before
 * asking it to load with the transfer params. A state with one model shows it alone with the
 * balance toggle hidden, a list shows the toggle, and a session navigates onward. The balance
 * preference lives in SharedPrefs and is mirrored in txtIconEyes.tag. The mode callbacks swap a
 * shimmer placeholder with the real content.
 */
package br.com.daldadex.feature.wire.transfer.app.origin.view

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.grantee.app.selectAccount.model.SelectedAccountModel
import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.origin.model.OriginModel
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.feature.wire.transfer.commons.model.OpenFinanceValuesModel
import br.com.daldadex.feature.wire.transfer.commons.view.BaseWireTransferActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.textview.MaterialTextView
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import common.AccessibilityHelper
import support.ViewListeners
import common.FeatureFlags
import common.OpenFinanceFlow
import common.OriginAdapter
import common.OriginContract.OriginAccount
import common.OriginContract.OriginEvent
import common.OriginHelper
import common.OriginPresenter
import common.OriginPresenterFactory
import common.OriginResult.OriginState
import common.R
import common.SharedPrefs
import androidx.core.view.ViewCompat
import common.WireTransferNavigator

class OriginActivity :
    BaseWireTransferActivity<OriginPresenter>(R.layout.activity_module_wire_transfer_origin) {

    override val titleResId: Int = R.string.module_wire_transfer_origin_title

    private lateinit var recyclerView: RecyclerView
    private lateinit var scrollView: NestedScrollView
    private lateinit var shimmerView: ShimmerFrameLayout
    private lateinit var txtEyes: MaterialTextView
    private lateinit var txtIconEyes: MaterialTextView
    private lateinit var containerShowBalance: ConstraintLayout
    private lateinit var buttonContinue: ItauButton

    /**
     * Stays null until initPresenter runs, and every presenter call below uses a safe call, so it
     * is skipped while this is null.
     */
    var presenter: OriginPresenter? = null
        private set

    private var session: WireTransferSession? = null
    private var selectedAccount: SelectedAccountModel? = null

    /**
     * One adapter instance is kept for the activity's whole life and only reconfigured, so
     * adapter.model is still there when goToNext reads it.
     */
    val adapter = OriginAdapter()

    override fun initViews() {
        setupToolbar(findViewById(R.id.wire_transfer_origin_custom_toolbar))
        buttonContinue = findViewById(R.id.wire_transfer_origin_button_continue)
        recyclerView = findViewById(R.id.wire_transfer_origin_recycler_view)
        shimmerView = findViewById(R.id.wire_transfer_origin_shimmer)
        scrollView = findViewById(R.id.wire_transfer_origin_scroll_view)
        txtIconEyes = findViewById(R.id.wire_transfer_origin_origin_icon_eyes)
        txtEyes = findViewById(R.id.wire_transfer_origin_origin_text_eyes)
        containerShowBalance = findViewById(R.id.wire_transfer_origin_origin_view_show_balance)

        recyclerView.layoutManager = LinearLayoutManager(this)
        ViewCompat.setNestedScrollingEnabled(recyclerView, false)

        // The listener gets the session and selectedAccount values held at this moment, so later
        // reassignment of these fields does not reach it.
        ViewListeners.setOnClickListener(
            buttonContinue,
            OriginHelper.continueListener(
                this,
                getTransferParams(),
                session,
                selectedAccount,
            )
        )
        val showBalance = isShowBalance
        setShowBalance(showBalance)
        // The tag is the in-view copy of the preference that toggleBalance casts to Boolean, so it
        // must be set before either balance click listener can fire.
        txtIconEyes.tag = showBalance
        // The icon and its container share the same toggle behaviour, so tapping either flips the
        // balance.
        ViewListeners.setOnClickListener(txtIconEyes, OriginHelper.balanceListener(this, this))
        ViewListeners.setOnClickListener(containerShowBalance, OriginHelper.balanceListener(this, this))
        AccessibilityHelper.applyAccessibility(containerShowBalance)
    }

    /**
     * Returns the field as it stands, so this yields null if called before initPresenter.
     */
    override fun createPresenter(): OriginPresenter? {
        return presenter
    }

    override fun initPresenter() {
        // ViewModelProvider returns the same OriginPresenter from this activity's store on later
        // calls, so its state survives configuration changes.
        presenter = ViewModelProvider(this, OriginPresenterFactory()).get(OriginPresenter::class.java)
    }

    override fun readIntentExtras() {
        intent.extras?.let { extras ->
            loggedUser = extras.get("user.application") as LoggedWireTransferUser
            // getParcelable yields null when the key is absent, which is why session and
            // selectedAccount stay nullable.
            session = extras.getParcelable<WireTransferSession>("user.session")
            selectedAccount = extras.getParcelable<SelectedAccountModel>("user.account.selected")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three observers are registered before loadData, so the first results the presenter
        // emits are not missed.
        observeOriginState()
        observeEvents()
        observeAccount()
        loadData()
    }

    private fun observeOriginState() = presenter?.state?.observe(
        this,
        Observer { state ->
            when (state) {
                is OriginState.Session -> goToNext(state.session)
                is OriginState.Items -> showItems(state.items)
                is OriginState.Model -> showModel(state.model)
            }
        }
    )

    private fun observeEvents() = presenter?.events?.observe(this,
        Observer { event ->
            when (event) {
                is OriginEvent.Error -> {
                    // The helper handles the error first, then the error view is shown with a
                    // retry listener bound to this activity.
                    OriginHelper.handleError(this, event.error, getTransferParams())
                    showError(OriginHelper.retryListener(this, this), error = event.error)
                }
                OriginEvent.Unavailable -> showLoadingError()
                is OriginEvent.Values -> sendOpenFinanceValues(event.model)
            }
        }
    )

    /**
     * Loaded only attaches the adapter, while Updated first puts it into a loading state with a
     * summary listener.
     */
    private fun observeAccount() = presenter?.account?.observe(
        this,
        Observer { account ->
            when (account) {
                is OriginAccount.Loaded -> attachAdapter()
                is OriginAccount.Updated -> setupAdapter()
            }
        }
    )

    /**
     * The four load arguments are read from separate getTransferParams calls, one per field.
     */
    private fun loadData() {
        presenter?.load(
            getTransferParams().user,
            getTransferParams().branch,
            getTransferParams().account,
            getTransferParams().origin,
        )
    }

    private fun attachAdapter() {
        recyclerView.adapter = adapter
    }

    private fun setupAdapter() {
        val listener = OriginHelper.summaryListener(
            this,
            getTransferParams(),
            session,
            selectedAccount,
        )
        adapter.setLoading(true)
        adapter.setListener(listener)
        // Assigning the adapter again makes the RecyclerView drop its current views and bind them
        // afresh with the new loading flag and listener.
        recyclerView.adapter = adapter
    }

    private fun goToNext(session: WireTransferSession) {
        // Sends the adapter's current model with the session, so the next screen gets the account
        // held in the adapter.
        WireTransferNavigator.goToNext(this, getTransferParams(), session, adapter.model)
    }

    private fun showModel(model: OriginModel) {
        // With a single account the balance toggle is hidden, and configureBalance is called with
        // true instead.
        OriginHelper.configureBalance(this, getTransferParams(), true)
        containerShowBalance.visibility = View.GONE
        val listener = OriginHelper.summaryListener(
            this,
            getTransferParams(),
            session,
            selectedAccount,
        )
        adapter.setItems(listOf(model))
        adapter.setListener(listener)
        // The flag is read again on every state delivery and passed to the presenter each time.
        val enabled = FeatureFlags.isNewOriginLayout()
        presenter?.setFeatureEnabled(enabled)
    }

    private fun showItems(list: List<OriginModel>) {
        OriginHelper.configureAccounts(this, getTransferParams())
        containerShowBalance.visibility = View.VISIBLE
        // The stored preference is pushed to the adapter before the items, so the rows bind with
        // the right balance visibility.
        adapter.setShowBalance(isShowBalance)
        adapter.setItems(list)
        val enabled = FeatureFlags.isNewOriginLayout()
        presenter?.setFeatureEnabled(enabled)
    }

    /**
     * The preference is read on every access and falls back to false when it has never been
     * stored.
     */
    private val isShowBalance: Boolean
        get() = SharedPrefs.getBoolean(
            this,
            getString(R.string.module_wire_transfer_origin_eyes_share_preference_share_preference),
            false,
        )

    private fun saveShowBalance(value: Boolean) {
        SharedPrefs.putBoolean(
            this,
            getString(R.string.module_wire_transfer_origin_eyes_share_preference_share_preference),
            value,
        )
    }

    /**
     * Example: with the tag at true, false is saved, read back as false, and then written to the
     * tag, the labels and the adapter. The value is read back from SharedPrefs rather than reusing
     * the negation, so the screen shows what is actually stored.
     */
    fun toggleBalance() {
        val balance = txtIconEyes.tag as Boolean
        saveShowBalance(!balance)
        val showBalance = isShowBalance
        txtIconEyes.tag = showBalance
        setShowBalance(showBalance)
        adapter.setShowBalance(showBalance)
    }

    private fun setShowBalance(value: Boolean) {
        val label: String
        val icon: String
        // true selects the show_balance label and the active icon, and false selects the
        // hide_balance label and the inactive icon.
        if (value) {
            label = getString(R.string.module_wire_transfer_origin_show_balance)
            icon = getString(R.string.module_wire_transfer_icon_eyes_active)
        } else {
            label = getString(R.string.module_wire_transfer_origin_hide_balance)
            icon = getString(R.string.module_wire_transfer_icon_eyes_inative)
        }
        txtIconEyes.text = icon
        txtEyes.text = label
        // The container's content description uses the same label, so screen readers announce the
        // current state.
        containerShowBalance.contentDescription = label
    }

    private fun sendOpenFinanceValues(model: OpenFinanceValuesModel) {
        // If no OpenFinanceFlow callback is registered, the values are dropped with no error.
        OpenFinanceFlow.callback?.sendValues(model)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 70000 finishes this screen, passing whether a session was received
        // through the extras.
        if (resultCode == 70000) {
            WireTransferNavigator.finishWithResult(this, session != null)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The helper runs, but the item still goes to super, and the return value is super's.
            OriginHelper.navigateBack(this)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The helper runs before super.onBackPressed, which by default finishes the activity, so
        // it acts while the screen is still alive.
        OriginHelper.navigateBack(this)
        super.onBackPressed()
    }

    override fun onModeSelected() {
        super.onModeSelected()
        // Selected mode stops the continue button's spinner, and default mode starts it.
        buttonContinue.hideLoading()
    }

    override fun onModeDefault() {
        super.onModeDefault()
        buttonContinue.showLoading()
    }

    override fun onModeClosed() {
        shimmerView.visibility = View.VISIBLE
        shimmerView.startShimmer()
        // The placeholder is kept out of accessibility focus so screen readers skip the skeleton
        // while the real views are gone.
        shimmerView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        shimmerView.isFocusable = false
        scrollView.visibility = View.GONE
        recyclerView.visibility = View.GONE
        buttonContinue.visibility = View.GONE
        // The subtitle is cleared while loading and restored in onModeOpened.
        toolbar().setCustomAppBarSubtitle("")
    }

    override fun onModeOpened() {
        shimmerView.visibility = View.GONE
        // The shimmer animation is stopped as well as hidden, so it does not keep running off
        // screen.
        shimmerView.stopShimmer()
        scrollView.visibility = View.VISIBLE
        recyclerView.visibility = View.VISIBLE
        buttonContinue.visibility = View.VISIBLE
        toolbar().setCustomAppBarSubtitle(getString(R.string.module_wire_transfer_origin_title))
    }
}

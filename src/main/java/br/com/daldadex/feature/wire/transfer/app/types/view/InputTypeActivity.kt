/*
 * Shows two lists of transfer types, keys and accounts, and sends the item the user picks to the
 * next screen. The view model drives the screen through three streams: events() fills the
 * adapters, opens an item or shows bank info, while keysState() and accountsState() switch each
 * list's visibility. Every view-model step is reached through a nullable reference, so
 * subscriptions and data requests are silently skipped unless the view model is set by the time
 * super.onCreate returns. User actions such as opening, going back, picking an item or using the
 * bank-info action are reported through InputTypeActivityActions.
 */
package br.com.daldadex.feature.wire.transfer.app.types.view

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.feature.wire.transfer.commons.view.BaseWireTransferActivity
import com.google.android.material.textview.MaterialTextView
import com.daldadex.sdk.android.voxel.component.widget.itauToolbar.ItauCustomToolbar
import androidx.lifecycle.ViewModelProvider
import shared.InputTypeActivityActions
import shared.InputTypeContract
import shared.InputTypeDefaults
import shared.InputTypeSelection
import shared.InputTypeState
import shared.R
import shared.TitleTextHelper
import shared.TransferTypeItem
import shared.TypeInputWireTransferViewModel
import shared.TypeInputWireTransferViewModelFactory
import shared.WireTransferListBankAdapter
import shared.WireTransferNavigator
import androidx.core.view.ViewCompat

class InputTypeActivity : BaseWireTransferActivity(R.layout.activity_module_wire_transfer_types) {

    private lateinit var recyclerViewKeys: RecyclerView
    private lateinit var recyclerViewAccount: RecyclerView
    private lateinit var txtKeysTitle: MaterialTextView
    private lateinit var txtAccountTitle: MaterialTextView

    private lateinit var adapterKeys: WireTransferListBankAdapter
    private lateinit var adapterAccount: WireTransferListBankAdapter

    /**
     * Stays null until initViewModel assigns it; every use goes through a safe call, so calls made
     * earlier do nothing.
     */
    var viewModel: TypeInputWireTransferViewModel? = null
        private set

    override fun getTitleRes() = R.string.module_wire_transfer_types_title

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers are registered before loadInitialData, so they are in place before
        // requestKeys and requestAccounts run.
        observeViewModelEvents()
        observeKeysEvents()
        observeAccountsEvents()
        loadInitialData()
        customizeTitleTexts()
        InputTypeActivityActions.onScreenOpened(this, requireUser())
    }

    override fun bindViews() {
        val toolbar = findViewById<ItauCustomToolbar>(R.id.wire_transfer_types_custom_toolbar)
        setCustomToolbar(toolbar)
        recyclerViewKeys = findViewById(R.id.wire_transfer_types_recycler_view_keys)
        txtKeysTitle = findViewById(R.id.wire_transfer_types_text_title_keys)
        recyclerViewAccount = findViewById(R.id.wire_transfer_types_recycler_view_account)
        txtAccountTitle = findViewById(R.id.wire_transfer_types_text_title_dice)
        // Each list gets its own adapter, and each adapter gets its own listener from
        // itemListener.
        val keyAdapter = WireTransferListBankAdapter(InputTypeActivityActions.itemListener(this))
        adapterKeys = keyAdapter

        val context = this
        recyclerViewKeys.layoutManager = LinearLayoutManager(context)
        recyclerViewKeys.adapter = adapterKeys
        // With nested scrolling off, an enclosing scrolling parent handles the scroll instead of
        // this RecyclerView; the same is done for the accounts list.
        ViewCompat.setNestedScrollingEnabled(recyclerViewKeys, false)
        adapterAccount = WireTransferListBankAdapter(InputTypeActivityActions.itemListener(this))
        recyclerViewAccount.layoutManager = LinearLayoutManager(context)
        recyclerViewAccount.adapter = adapterAccount
        ViewCompat.setNestedScrollingEnabled(recyclerViewAccount, false)
    }

    override fun initViewModel() {
        val factory = TypeInputWireTransferViewModelFactory()
        // ViewModelProvider returns the same instance for this activity across configuration
        // changes, creating it through the factory only the first time.
        viewModel = ViewModelProvider(this, factory)
            .get(TypeInputWireTransferViewModel::class.java)
    }

    override fun provideViewModel(): TypeInputWireTransferViewModel? {
        return viewModel
    }

    // Reads the logged user handed over in the intent extras, when present.
    override fun loadUserFromIntent() {
        // With no extras the user is left unset; if the key is absent or holds another type, the
        // non-null cast throws.
        intent.extras?.let { extras ->
            setUser(extras.get("user.application") as LoggedWireTransferUser)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button is reported as a back action first, and both branches leave the
        // result to the superclass.
        return if (item.itemId == android.R.id.home) {
            InputTypeActivityActions.onBackSelected(this)
            super.onOptionsItemSelected(item)
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The back press is reported before the superclass handles it, matching the toolbar home path.
     */
    override fun onBackPressed() {
        InputTypeActivityActions.onBackSelected(this)
        super.onBackPressed()
    }

    private fun observeViewModelEvents() {
        viewModel?.let {
            val destination = it.events()
            destination?.observe(this) { event ->
                this.handleDestination(event)
            }
        }
    }

    private fun observeKeysEvents() {
        viewModel?.let { vm ->
            val data = vm.keysState()
            // This return leaves observeKeysEvents itself, because let is inline; a null LiveData
            // means key visibility is never observed.
            if (data == null) {
                return
            }

            data.observe(this) { event ->
                handleKeyEvent(event)
            }
        }
    }

    private fun observeAccountsEvents() {
        viewModel?.let { vm ->
            val data = vm.accountsState()
            if (data == null) {
                return
            }

            data.observe(this) { event ->
                handleAccountEvent(event)
            }
        }
    }

    private fun loadInitialData() {
        viewModel?.requestKeys(InputTypeDefaults.keysValue())
        viewModel?.requestAccounts(InputTypeDefaults.accountsValue())
    }

    private fun customizeTitleTexts() {
        TitleTextHelper.setup(txtKeysTitle)
        TitleTextHelper.setup(txtAccountTitle)
    }

    /**
     * Each event type maps to exactly one action; the returns only leave the method early and
     * change nothing.
     */
    private fun handleDestination(event: InputTypeContract.Event) {
        when (event) {
            is InputTypeContract.Event.ShowKeys -> {
                loadKeys(event.items)
                return
            }

            is InputTypeContract.Event.ShowAccounts -> {
                loadAccounts(event.items)
                return
            }

            is InputTypeContract.Event.OpenItem -> {
                showCard(event.item)
                return
            }

            is InputTypeContract.Event.ShowBankInfo -> showBankInfo()
        }
    }

    /**
     * Only the Visible and Hidden states are matched by equality; any other state value is
     * ignored.
     */
    private fun handleKeyEvent(event: InputTypeState.Keys) {
        when {
            event == InputTypeState.Keys.Visible -> {
                showKeys()
                return
            }

            event == InputTypeState.Keys.Hidden -> {
                hideKeys()
            }

            else -> Unit
        }
    }

    /**
     * Mirrors handleKeyEvent for the accounts list.
     */
    private fun handleAccountEvent(event: InputTypeState.Accounts) {
        when {
            event == InputTypeState.Accounts.Visible -> {
                showAccountsList()
                return
            }

            event == InputTypeState.Accounts.Hidden -> {
                hideAccountsList()
                return
            }

            else -> Unit
        }
    }

    /**
     * Showing the list also calls back into the view model, but hiding it does not.
     */
    private fun showKeys() {
        recyclerViewKeys.visibility = View.VISIBLE
        viewModel?.onKeysVisible()
    }

    private fun hideKeys() {
        recyclerViewKeys.visibility = View.GONE
    }

    private fun hideAccountsList() {
        recyclerViewAccount.visibility = View.GONE
    }

    private fun showAccountsList() {
        recyclerViewAccount.visibility = View.VISIBLE
        viewModel?.onAccountsVisible()
    }

    private fun loadAccounts(items: List<TransferTypeItem>) {
        // ArrayList copies the event's list, so the adapter gets its own mutable list instead of
        // sharing the one carried by the event.
        adapterAccount.updateItems(ArrayList(items))
    }

    private fun loadKeys(items: List<TransferTypeItem>) {
        adapterKeys.updateItems(ArrayList(items))
    }

    /**
     * The selection is reported first, then the item is turned into a selection and opened for the
     * current user.
     */
    private fun showCard(card: TransferTypeItem) {
        InputTypeActivityActions.onItemSelected(this, card)
        val selection = InputTypeSelection.from(card)
        WireTransferNavigator.openSelection(this, requireUser(), selection)
    }

    private fun showBankInfo() {
        val currentUser = requireUser()
        val title = getString(R.string.module_wire_transfer_list_bank_info_title)
        // The lambda is the info screen's action and runs later, so it calls requireUser again
        // when it runs rather than reusing currentUser.
        WireTransferNavigator.showInfo(this, currentUser, title) {
            InputTypeActivityActions.onBankInfoAction(this, requireUser())
        }
    }
}

/*
 * Shows a searchable list of contacts and lets the user open one, open its details or toggle it as
 * a favorite; the new-contact flow is handed to the module callback. onCreate binds the views and
 * then calls reloadContacts, which asks ContactsViewModel to load using the flow type and the
 * values read in readExtras. After that the screen only reacts to the six LiveData streams wired
 * in setupObservers, each mapping a sealed state onto show and hide calls. Adapter clicks and
 * search typing go back into the view model. Two broadcast actions either close the screen or set
 * needsReload, which onResume turns into one reload. A successful child result with request code
 * 1000 also reloads and may queue a one-time removal banner.
 */
package br.com.daldadex.feature.grantee.app.list.view

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.grantee.app.list.model.ContactModel
import br.com.daldadex.feature.grantee.commons.view.BaseGranteeActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.daldadex.sdk.android.voxel.component.itauErrorScreenV3.contextual.ItauErrorContextualScreenV3View
import com.daldadex.sdk.android.voxel.component.util.TypefaceUtils
import com.daldadex.sdk.android.voxel.component.widget.ItauCustomTextInput
import com.daldadex.sdk.android.voxel.component.widget.ItauSearchNotFoundView
import com.daldadex.sdk.android.voxel.component.widget.ItauWarningViewV2View
import com.daldadex.sdk.android.voxel.component.widget.itauToolbar.ItauCustomToolbar
import support.AccessibilityState
import support.AccessibilityUtils
import support.BaseGranteeViewModel
import support.ClickUtils
import androidx.core.content.ContextCompat
import o.ContactListAdapter
import o.ContactViewData
import support.ContactsState
import support.ContactsViewModel
import support.ContactsViewModelFactory
import support.ContextualErrorType
import support.GranteeModule
import support.GranteeNavigator
import support.MarginUtils
import o.TextFormatter
import app.TextSink
import com.daldadex.sdk.android.voxel.component.widget.ItauWarningViewV2View.OnWarningActionListener
import com.daldadex.sdk.android.voxel.component.widget.ItauWarningViewV2View.WarningCloseListener
import support.R
import app.hide
import app.show
import java.util.ArrayList
import common.InputUtils
import common.OnViewClickListener

class ListContactsActivity : BaseGranteeActivity(), ContactListAdapter.Listener {

    /**
     * Assigned only in onActivityResult, in the same block that sets contactRemovedWarning.
     * showContacts reads it only while that flag is true, so on that path it is always assigned
     * before use.
     */
    private lateinit var contactModel: ContactModel
    /**
     * Rebuilt on every successful list load. The favorite result and config handlers call it
     * directly, so a list must have been shown first or the lateinit access throws.
     */
    private lateinit var contactsAdapter: ContactListAdapter
    /**
     * Read from the launching extras, with an empty default. It is forwarded to loadContacts and
     * applied to the toolbar when the view model emits the ToolbarTitle config.
     */
    private var toolbarTitle = ""
    private lateinit var viewModel: ContactsViewModel
    /**
     * Read from the launching extras, with an empty default. It becomes the new-contact label when
     * the view model emits the NewContactButton config.
     */
    private var buttonName = ""
    /**
     * False when the extra is absent; forwarded to loadContacts on every reload.
     */
    private var displayLegacyWarning = false
    /**
     * Forwarded unchanged to GranteeNavigator.openContact each time a contact is opened.
     */
    private var releaseTransferTed = false
    private lateinit var toolbar: ItauCustomToolbar
    private lateinit var contextualErrorView: ItauErrorContextualScreenV3View
    private lateinit var warningViewServerError: ItauWarningViewV2View
    private lateinit var successWarningView: ItauWarningViewV2View
    private lateinit var legacyWarningView: ItauWarningViewV2View
    private lateinit var textContactsLabel: AppCompatTextView
    private lateinit var newContactTextView: AppCompatTextView
    private lateinit var shimmerView: ShimmerFrameLayout
    private lateinit var noContactsFoundView: ItauSearchNotFoundView
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var recyclerContacts: RecyclerView
    private lateinit var searchView: ItauCustomTextInput
    private lateinit var newContactView: ConstraintLayout
    /**
     * The update broadcast sets this instead of reloading at once. A broadcast that arrives while
     * the screen is in the background therefore causes one reload on the next onResume, and
     * several broadcasts before that still give a single reload.
     */
    private var needsReload = false
    private var analyticsName = ""
    /**
     * One-shot flag: set when a child screen reports a removed contact, and cleared by
     * showContacts once the removal banner has been shown.
     */
    private var contactRemovedWarning = false

    /**
     * Hands the base activity the same ContactsViewModel instance that initViewModel created.
     */
    override fun getBaseViewModel(): BaseGranteeViewModel = getContactsViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.actvity_module_grantee_list_contacts)
        setupViews()
        setupAccessibility()
        // viewModel is lateinit and is read here, so initViewModel must have run before this line;
        // otherwise an UninitializedPropertyAccessException is thrown.
        reloadContacts()
        // Both actions are delivered to the same receiver, which tells them apart by the intent
        // action.
        registerReceiver(updateReceiver, IntentFilter("ModuleGranteeListContacts_finish_activity"))
        registerReceiver(updateReceiver, IntentFilter("ModuleGranteeListContacts_update_contacts"))
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so this reload is not repeated on the next resume
        // unless another update broadcast arrives.
        if (needsReload) {
            needsReload = false
            reloadContacts()
        }
    }

    private val updateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // The finish action closes the screen immediately. The update action only marks the
            // list for reloading on the next resume.
            if (action == "ModuleGranteeListContacts_finish_activity") closeScreen()
            else if (action == "ModuleGranteeListContacts_update_contacts") {
                needsReload = true
            }
        }
    }

    /**
     * Binds every view field and installs the listeners. It must run before any observer callback,
     * because those callbacks touch the lateinit views.
     */
    fun setupViews() {
        toolbar = findViewById(R.id.activity_contacts_toolbar)
        val title = getString(R.string.module_grantee_list_title)
        setupToolbar(title, toolbar)
        contextualErrorView = findViewById(R.id.activity_contacts_contextual_error)
        warningViewServerError =
                findViewById(R.id.activity_contacts_warning_view_server_error)
        successWarningView =
                findViewById(R.id.activity_list_contacts_remove_warning_view)
        textContactsLabel =
                findViewById(R.id.activity_contacts_label)
        shimmerView = findViewById(R.id.activity_contacts_shimmer)
        noContactsFoundView = findViewById(R.id.activity_contacts_search_not_found)
        newContactTextView = findViewById(R.id.activity_contacts_add_new_contact_label)
        nestedScrollView =
                findViewById(R.id.activity_banks_scroll_view)
        searchView = findViewById(R.id.activity_contacts_search)
        // Each text change is forwarded to filterContacts, so filtering happens in the view model,
        // not in the adapter.
        searchView.setOnChangeListener(object : TextSink {
            override fun onTextChanged(value: String) {
                viewModel.filterContacts(value)
            }
        })
        // The search field's icon clears the query by setting empty text on the inner EditText.
        searchView.setOnClickIcon { searchView.getEditText().setText("") }
        legacyWarningView = findViewById(R.id.activity_contacts_warning_view)
        legacyWarningView.setBoldDescriptionAtEnd(
            getString(R.string.module_grantee_list_warning_view_description),
            getString(R.string.module_grantee_list_warning_view_action))
        // Tapping the legacy warning's action tracks the tap, hands control to the module callback
        // and closes this screen.
        legacyWarningView.setListeners(object : OnWarningActionListener {
            override fun onActionClick() {
                GranteeModule.tracker?.trackLegacyWarningClick(this@ListContactsActivity)
                GranteeModule.callback?.onLegacyWarningAction()
                finish()
            }
        })
        recyclerContacts = findViewById(R.id.activity_contacts_recycler_view)
        // Sets up a vertical list. The adapter is attached later, in showContacts.
        recyclerContacts.setLayoutManager(LinearLayoutManager(this))
        // The add-new-contact icon is a text view drawn with the font that TypefaceUtils loads
        // from the app's assets.
        findViewById<AppCompatTextView>(R.id.activity_contacts_add_new_contact_icon).setTypeface(
            TypefaceUtils.loadItauFont(
                assets
            )
        )
        newContactView = findViewById(R.id.activity_edit_contact_header_view)
        // Tracks the tap and delegates the new-contact flow to the module callback; this screen
        // starts no activity of its own here.
        ClickUtils.setOnSingleClickListener(newContactView) {
            GranteeModule.tracker?.trackNewContactClick(this)
            GranteeModule.callback?.onNewContactClick()
        }
    }

    /**
     * If there are no extras, all four fields keep their defaults: empty strings and false.
     */
    override fun readExtras() {
        super.readExtras()
        intent.extras?.let { bundle ->
            displayLegacyWarning = bundle.getBoolean("displayLegacyWarning")
            releaseTransferTed = bundle.getBoolean("releaseTransferTed")
            buttonName = bundle.getString("buttonName", "")
            // The extras key for the toolbar title is built at runtime by decodeString. The seed
            // comes from the fading edge length shifted right by 16 plus a constant. The length
            // and offset come from the code points at positions 3 and 6 of packageName, so the key
            // depends on the package name.
            toolbarTitle = bundle.getString(
                decodeString(
                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 50753).toChar(),
                    packageName.codePointAt(3) - 34,
                    packageName.codePointAt(6) - 97
                ).intern(), ""
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK returns early, so a cancelled child screen triggers no
        // reload.
        if (resultCode != Activity.RESULT_OK) return
        // Only request code 1000 is handled. If the result carries no extras, the list is still
        // reloaded but no removal banner is queued.
        if (requestCode == 1000) {
            data?.extras?.let {
                val model = it.get("contactModel")
                // This unchecked cast fails if the extras do not hold a ContactModel under this
                // key.
                contactModel = model as ContactModel
                // A missing boolean reads as false, so no banner is queued.
                contactRemovedWarning = it.getBoolean("displayContactRemovedWarning")
            }
            reloadContacts()
        }
    }

    /**
     * Hides every content view and blanks the toolbar subtitle; onHideLoading reverses each of
     * these steps.
     */
    override fun onShowLoading() {
        super.onShowLoading()
        legacyWarningView.hide()
        recyclerContacts.hide()
        newContactView.hide()
        searchView.hide()
        textContactsLabel.hide()
        contextualErrorView.hide()
        toolbar.setCustomAppBarSubtitle("")
    }

    /**
     * Restores the content views, puts the list title back as the subtitle and clears the search
     * text.
     */
    override fun onHideLoading() {
        super.onHideLoading()
        searchView.show()
        textContactsLabel.show()
        recyclerContacts.show()
        newContactView.show()
        toolbar.setCustomAppBarSubtitle(getString(R.string.module_grantee_list_title))
        searchView.getEditText().setText("")
        // Posted so the scroll to the top runs after the view tree has handled the visibility
        // changes above, instead of acting on the old layout.
        nestedScrollView.post {
            nestedScrollView.GradientCard0(0)
            nestedScrollView.scrollTo(0, 0)
        }
    }

    /**
     * ViewModelProvider scopes the ContactsViewModel to this activity, so a configuration change
     * gets the same instance back.
     */
    override fun initViewModel() {
        viewModel = ViewModelProvider(
                this,
                ContactsViewModelFactory()
        ).get(ContactsViewModel::class.java)
    }

    /**
     * Each helper subscribes to one LiveData with this activity as the lifecycle owner, so updates
     * are only delivered while the activity is alive.
     */
    override fun setupObservers() {
        observeSearch()
        observeList()
        observeAction()
        observeScreenState()
        observeContactList()
        observeRemove()
    }

    private fun observeSearch() {
        // Only the Show variant is handled. Its message text is sent to analytics as an alert, not
        // displayed on screen.
        viewModel.messageState.observe(this, {
            when (it) {
                is ContactsState.Message.Show -> trackMessage(it.messageRes)
            }
        })
    }

    private fun observeList() {
        // Updated counts are only announced to the screen reader; nothing visible changes.
        viewModel.resultCountState.observe(this, {
            when (it) {
                is ContactsState.ResultCount.Updated -> announceSearchResults(it.count)
            }
        })
    }

    private fun observeAction() {
        // Success confirms and failure reverts the adapter's change, so both cases require
        // contactsAdapter to exist.
        viewModel.favoriteResultState.observe(this, {
            when (it) {
                is ContactsState.FavoriteResult.Success -> onFavoriteSuccess()
                is ContactsState.FavoriteResult.Failure -> onFavoriteFailure()
            }
        })
    }

    private fun observeScreenState() {
        // Navigation, favorite banners and favorite errors all arrive on this stream and are
        // dispatched by handleCardState.
        viewModel.actionState.observe(this, {
            handleCardState(it)
        })
    }

    private fun observeContactList() {
        // Loading on this stream and Loading on actionState both call the same showLoading.
        viewModel.contactListState.observe(this, {
            when (it) {
                is ContactsState.ContactList.Success -> showContacts(it.contacts)
                is ContactsState.ContactList.Error -> showListError()
                is ContactsState.ContactList.Empty -> showEmptyList()
                is ContactsState.ContactList.NotFound -> showContactNotFound()
                ContactsState.ContactList.Loading -> showLoading()
            }
        })
    }

    private fun observeRemove() {
        // Handles the favorite toggle switch, the legacy warning, the button label and the toolbar
        // title; they are dispatched by handleRemoveState.
        viewModel.configState.observe(this, {
            handleRemoveState(it)
        })
    }

    /**
     * OpenContact navigates to the contact. The two favorite-error states show the server warning
     * with the contact's name. FavoriteAdded and FavoriteRemoved show the green banner.
     * ContactsChanged only notifies the navigator.
     */
    private fun handleCardState(it: ContactsState.Action) {
        when (it) {
            is ContactsState.Action.OpenContact -> openContact(it.contact)
            is ContactsState.Action.RemoveFavoriteError -> showRemoveFavoriteError(it.name)
            is ContactsState.Action.AddFavoriteError -> showAddFavoriteError(it.name)
            is ContactsState.Action.ContactsChanged -> notifyContactsUpdated()
            is ContactsState.Action.FavoriteAdded -> showFavoriteAdded()
            is ContactsState.Action.FavoriteRemoved -> showFavoriteRemoved()
            ContactsState.Action.Loading -> showLoading()
        }
    }

    /**
     * ToolbarTitle and NewContactButton carry no payload here; they apply the toolbarTitle and
     * buttonName read from the extras.
     */
    private fun handleRemoveState(it: ContactsState.Config) {
        when (it) {
            is ContactsState.Config.Favorite -> setFavoriteEnabled(it.enabled)
            is ContactsState.Config.LegacyWarning -> showLegacyWarning()
            is ContactsState.Config.NewContactButton -> setupNewContactButton()
            is ContactsState.Config.ToolbarTitle -> setupToolbarTitle()
        }
    }

    /**
     * Tracks the close and finishes without setting a result.
     */
    override fun onCloseClick() {
        GranteeModule.tracker?.trackCloseClick(this)
        finish()
    }

    override fun sendScreenView() {
        GranteeModule.tracker?.trackScreenView(this, granteeFlow())
    }

    fun getContactsViewModel(): ContactsViewModel {
        return viewModel
    }

    override fun getShimmerView(): ShimmerFrameLayout {
        return shimmerView
    }

    /**
     * Tapping a contact and tapping its details both select it the same way; only the analytics
     * event differs.
     */
    override fun onContactClick(contactViewData: ContactViewData) {
        GranteeModule.tracker?.trackContactClick(this)
        viewModel.selectContact(contactViewData, granteeFlow().type)
    }

    override fun onContactDetailsClick(contactViewData: ContactViewData) {
        GranteeModule.tracker?.trackContactDetailsClick(this)
        viewModel.selectContact(contactViewData, granteeFlow().type)
    }

    override fun onFavoriteClick(contactViewData: ContactViewData) {
        GranteeModule.tracker?.trackFavoriteClick(this)
        // The outcome of the toggle comes back through favoriteResultState and actionState.
        viewModel.toggleFavorite(contactViewData)
    }

    /**
     * Every reload sends the same four inputs. It runs on create, on resume after an update
     * broadcast, after a successful child result and from the error screen's retry.
     */
    private fun reloadContacts() {
        viewModel.loadContacts(
                granteeFlow().type,
                displayLegacyWarning,
                toolbarTitle,
                buttonName
        )
    }

    private fun openContact(model: ContactModel) {
        // releaseTransferTed comes from the launching extras and is passed through unchanged.
        GranteeNavigator.openContact(this, model, granteeFlow(), releaseTransferTed)
    }

    private fun showContacts(list: List<ContactViewData>) {
        noContactsFoundView.hide()
        // Each success creates a new adapter, replacing the previous one and any state it held.
        contactsAdapter = ContactListAdapter(this)
        // The list is copied into a new ArrayList, so the adapter and the view model do not share
        // one list instance.
        contactsAdapter.setContacts(ArrayList(list))
        recyclerContacts.setAdapter(contactsAdapter)
        // If a removal was reported, the banner is shown instead of making the list visible here.
        // Negating the flag clears it, so after a removal the first load shows the banner and the
        // next one shows the list.
        if (contactRemovedWarning) {
            showContactRemoved(contactModel)
            contactRemovedWarning = !contactRemovedWarning
        } else recyclerContacts.show()
    }

    private fun onFavoriteSuccess() {
        warningViewServerError.hide()
        contactsAdapter.confirmChange()
    }

    private fun onFavoriteFailure() {
        contactsAdapter.revertChange()
    }

    /**
     * Requires that showContacts has already created contactsAdapter.
     */
    private fun setFavoriteEnabled(enabled: Boolean) {
        contactsAdapter.setFavoriteEnabled(enabled)
    }

    private fun setupNewContactButton() {
        newContactTextView.setText(buttonName)
    }

    private fun setupToolbarTitle() {
        toolbar.setCustomAppBarSubtitle(toolbarTitle)
    }

    private fun showLegacyWarning() {
        legacyWarningView.show()
    }

    private fun showFavoriteAdded() {
        showSuccessWarning(getString(R.string.module_grantee_list_favorite))
    }

    private fun showFavoriteRemoved() {
        showSuccessWarning(getString(R.string.module_grantee_list_not_favorite))
    }

    /**
     * Shared by the favorite added and removed outcomes. It ends loading, paints the banner green,
     * then shows it either in the screen-reader layout or inline with the scroll view visible.
     */
    private fun showSuccessWarning(message: String) {
        hideLoading()
        successWarningView.setCustomBackground(
            ContextCompat.getColor(
                this,
                R.color.itau_green
            )
        )
        successWarningView.setDescription(message)
        if (AccessibilityState.isEnabled(this)) {
            showAccessibleSuccessWarning()
        } else {
            nestedScrollView.visibility = View.VISIBLE
            successWarningView.show()
        }
    }

    private fun notifyContactsUpdated() {
        // Only informs the navigator; this screen does not reload here.
        GranteeNavigator.onContactsUpdated()
    }

    /**
     * Tracks the not-found message, swaps the list for the not-found view and fills that view with
     * the current query.
     */
    private fun showContactNotFound() {
        trackMessage(R.string.module_grantee_not_found_search_list_contact)
        recyclerContacts.hide()
        noContactsFoundView.show()
        noContactsFoundView.setHeader(R.string.module_grantee_list_empty_search_title)
        noContactsFoundView.setDescription(
            R.string.module_grantee_list_empty_search_description,
            searchView.getText()
        )
        val title = getString(R.string.module_grantee_list_empty_search_title)
        // For example, with the query "ana" the text is title, then description, then a space and
        // "ana". Title and description are joined with no separator.
        val announcement = title +
            getString(R.string.module_grantee_list_empty_search_description) + ' ' +
            searchView.getText()
        AccessibilityUtils.announce(searchView, announcement)
    }

    // Screen reader variant: hides the content and shows only the success warning
    private fun showAccessibleSuccessWarning() {
        toolbar.visibility = View.GONE
        nestedScrollView.visibility = View.GONE
        successWarningView.show()
        AccessibilityUtils.requestFocus(successWarningView)
        // Closing the banner restores the toolbar, moves focus to the toolbar's CardSelected()
        // view and gives the header its top margin of 56 again.
        successWarningView.setCloseListeners(object : WarningCloseListener {
            override fun onClose() {
                toolbar.visibility = View.VISIBLE
                AccessibilityUtils.requestFocus(toolbar.CardSelected())
                MarginUtils.setTopMargin(56, newContactView)
            }
        })
        // While the toolbar is hidden, the new-contact header sits 8 from the top.
        MarginUtils.setTopMargin(8, newContactView)
        val handler = Handler(Looper.getMainLooper())
        // The scroll view comes back after 500 ms whether or not the banner was closed; by then
        // focus has already been sent to the banner.
        handler.postDelayed(
            {
                nestedScrollView.visibility = View.VISIBLE
            }, 500L
        )
    }

    /**
     * Records the error analytics name, hides the list, legacy warning and search, and fills the
     * contextual error view with a retry button.
     */
    private fun showListError() {
        analyticsName = getString(R.string.module_grantee_error_list_contacts_analytics)
        recyclerContacts.hide()
        legacyWarningView.hide()
        searchView.hide()
        contextualErrorView.show()
        contextualErrorView.setTitle(getString(R.string.module_grantee_list_error_title))
        contextualErrorView.setDescription(getString(R.string.module_grantee_list_error_description))
        contextualErrorView.setSecondaryButton(getString(R.string.module_grantee_list_error_button))
        contextualErrorView.GradientCard0(true)
        // Retry calls reloadContacts with the same inputs as the first load.
        contextualErrorView.setCallback(object : ItauErrorContextualScreenV3View.GradientCard1 {
            override fun GradientCard0() {
                reloadContacts()
            }
        })
    }

    /**
     * Reuses the contextual error view as a warning with empty secondary button text. The recycler
     * is not hidden here.
     */
    private fun showEmptyList() {
        analyticsName = getString(R.string.module_grantee_empty_list_contacts_analytics)
        searchView.hide()
        textContactsLabel.hide()
        contextualErrorView.show()
        contextualErrorView.setTitle(getString(R.string.module_grantee_list_empty_list_title), false)
        contextualErrorView.setDescription(getString(R.string.module_grantee_list_empty_list_description))
        contextualErrorView.GradientCard0(true, ContextualErrorType.WARNING)
        contextualErrorView.setSecondaryButton("")
    }

    /**
     * Marks the contacts label as a heading and the new-contact row as a button for screen
     * readers.
     */
    private fun setupAccessibility() {
        AccessibilityUtils.setHeading(textContactsLabel)
        AccessibilityUtils.setButtonRole(newContactView)
    }

    private fun announceSearchResults(size: Int) {
        // The count is the format argument of the accessibility string; for example, 3 results
        // puts 3 into the announced sentence.
        AccessibilityUtils.announce(
            recyclerContacts,
            getString(R.string.module_grantee_list_input_text_search_accessibility, size)
        )
    }

    private fun trackMessage(messageRes: Int) {
        // The resource id is resolved to text before it is tracked.
        GranteeModule.tracker?.trackAlert(this, getString(messageRes))
    }

    /**
     * Ends loading, logs the remove-favorite analytics error, then shows the server warning naming
     * the contact.
     */
    private fun showRemoveFavoriteError(name: String) {
        hideLoading()
        GranteeModule.tracker?.trackError(
            this,
            getString(R.string.module_grantee_error_remove_favorite_contact)
        )
        showServerError(name, getString(R.string.module_grantee_list_warning_view_remove_favorite))
    }

    /**
     * Same as the remove case, but with the add-favorite analytics text and warning message.
     */
    private fun showAddFavoriteError(name: String) {
        hideLoading()
        GranteeModule.tracker?.trackError(
            this,
            getString(R.string.module_grantee_error_add_favorite_contact)
        )
        showServerError(name, getString(R.string.module_grantee_list_warning_view_add_favorite))
    }

    /**
     * The message comes first, then the formatted name in bold, then the action text; focus then
     * moves to the warning.
     */
    private fun showServerError(name: String, message: String) {
        warningViewServerError.show()
        warningViewServerError.setBoldDescriptionAtMiddle(
                message,
                TextFormatter.format(name),
                getString(R.string.module_grantee_list_warning_view_server_action)
        )
        AccessibilityUtils.requestFocus(warningViewServerError)
    }

    /**
     * Green banner naming the removed contact, shown through the same two display paths as
     * showSuccessWarning.
     */
    private fun showContactRemoved(model: ContactModel) {
        hideLoading()
        successWarningView.setCustomBackground(
                ContextCompat.getColor(
                        this,
                        R.color.itau_green
                )
        )
        successWarningView.setBoldDescriptionAtMiddle(
                getString(R.string.module_grantee_remove_contact_success_1),
                TextFormatter.format(model.name),
                getString(R.string.module_grantee_remove_contact_success_2)
        )
        if (AccessibilityState.isEnabled(this)) {
            showAccessibleSuccessWarning()
        } else {
            nestedScrollView.visibility = View.VISIBLE
            successWarningView.show()
        }
    }

    companion object {
        /**
         * Table read by decodeString; offset plus length must stay within its 12 entries.
         */
        private val encodedChars = charArrayOf(
            '\uc635', '\u0623', '\u4634', '\u860a', '\uc617', '\u0661', '\u467d', '\u864e',
            '\uc640', '\u0640', '\u46af', '\u86ab'
        )
        private const val DECODE_KEY = -2258662199938990067L

        // Decodes an obfuscated string stored in encodedChars
        private fun decodeString(seed: Char, length: Int, offset: Int): String {
            val chars = CharArray(length)
            for (i in 0 until length) {
                // Each output character is the table character XOR (i times DECODE_KEY) XOR the
                // seed's code, cut to 16 bits by toInt().toChar(). For i = 0 the key term is 0, so
                // the first character is the table character XOR the seed.
                chars[i] = (encodedChars[offset + i].code.toLong() xor (i * DECODE_KEY) xor seed.code.toLong())
                    .toInt().toChar()
            }
            return String(chars)
        }
    }

    /**
     * Click handler for the search field. As a nested class it can read the activity's private
     * searchView.
     */
    class SearchClickListener internal constructor(private val activity: ListContactsActivity) : OnViewClickListener {

        override fun onClick(view: View) {
            val i = counterA + 99
            counterB = i % 128
            // Only called for its counter updates; the result is not used
            decode(byteArrayOf(), true, intArrayOf()).intern()
            // Moves input focus into the search field's EditText through InputUtils.
            val itauCustomTextInput = activity.searchView
            InputUtils.focusInput(itauCustomTextInput.getEditText())
        }

        companion object {
            private var counterA = 0
            private var counterB = 1
            private val encoded = charArrayOf()

            // Decodes a slice of the encoded characters
            private fun decode(bArr: ByteArray?, z: Boolean, iArr: IntArray): String {
                var i = 0
                val i2 = iArr[0]
                val i3 = iArr[1]
                val i4 = iArr[2]
                val i5 = iArr[3]
                var cArr = CharArray(i3)
                val cArr2 = encoded
                // Copies the slice of length iArr[1] starting at iArr[0] out of the encoded table.
                System.arraycopy(cArr2, i2, cArr, 0, i3)
                // When bArr is given, each character is shifted left or right; the carry c starts
                // from a parity and then holds the previous output character.
                if (bArr != null) {
                    val i6 = counterB + 113
                    counterA = i6 % 128
                    var c = if (i6 % 2 != 0) 1 else 0
                    val cArr3 = CharArray(i3)
                    for (r0 in 0 until i3) {
                        if (bArr[r0] == 1.toByte()) {
                            val i9 = counterA + 77
                            counterB = i9 % 128
                            if (i9 % 2 == 0) {
                                cArr3[r0] = (((cArr[r0].toInt() shr 1) + 1) shr c).toChar()
                            } else {
                                cArr3[r0] = ((cArr[r0].toInt() shl 1) + 1 - c).toChar()
                            }
                        } else {
                            cArr3[r0] = ((cArr[r0].toInt() shl 1) - c).toChar()
                            val i8 = counterB + 31
                            counterA = i8 % 128
                        }
                        c = cArr3[r0].toInt()
                    }
                    cArr = cArr3
                }
                // Rotates left by iArr[3]. For example, length 5 and rotation 2 turn [a,b,c,d,e]
                // into [c,d,e,a,b].
                if (i5 > 0) {
                    val cArr4 = CharArray(i3)
                    System.arraycopy(cArr, 0, cArr4, 0, i3)
                    val i10 = i3 - i5
                    System.arraycopy(cArr4, 0, cArr, i10, i5)
                    System.arraycopy(cArr4, i5, cArr, 0, i10)
                }
                // When z is true, the characters are reversed.
                if (z) {
                    val cArr5 = CharArray(i3)
                    for (i11 in 0 until i3) {
                        val i12 = counterB + 81
                        counterA = i12 % 128
                        cArr5[i11] = cArr[i3 - i11 - 1]
                    }
                    cArr = cArr5
                }
                // Subtracts iArr[2] from every character when that value is positive.
                if (i4 > 0) {
                    while (i < i3) {
                        cArr[i] = (cArr[i].toInt() - iArr[2]).toChar()
                        i++
                        val i13 = counterA + 19
                        counterB = i13 % 128
                    }
                }
                return String(cArr)
            }
        }
    }
}

/*
 * Runs the Pix central home screen: it builds a view model from a repository and two mappers,
 * wires views and listeners, subscribes to five LiveData streams, then asks the view model to load
 * keys, menu sections, optional timed transactions and configuration. Control flows one way:
 * clicks call view-model methods, and the view model answers through the observed states, which
 * the activity turns into visibility changes, adapter updates, QR code bitmaps and calls into the
 * host listener. The helpController field is state shared between the help click and the sections
 * observer. Much of the code moves screen-reader focus after content changes.
 */
package br.com.daldadex.feature.pix.central.features.home

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.pix.central.features.home.model.PixCentralItemsModel
import br.com.daldadex.feature.pix.central.features.home.model.PixCentralKeysModel
import br.com.daldadex.feature.pix.central.features.home.model.PixCentralModel
import br.com.daldadex.feature.pix.central.features.share.PixCentralShareActivity
import br.com.daldadex.sdk.android.instant.core.base.BaseErrorData
import br.com.daldadex.sdk.android.instant.core.base.view.BaseActivity
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixButtonView
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixFontButtonView
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixItauFontTextView
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixTextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.daldadex.sdk.android.voxel.component.widget.ItauWarningViewV2View
import o.AccessibilityHelper
import o.DeviceInfo
import support.PixCentralAnalytics
import o.PixCentralApi
import o.PixCentralAdapter as PixCentralConsultAdapter
import o.DrawableDivider as PixCentralDividerDecoration
import support.PixCentralFeatures
import support.PixCentralItemsMapper
import support.PixCentralKeysBottomSheet
import support.PixCentralKeysMapper
import support.PixCentralKeysState
import o.PixCentralRepository
import support.PixCentralScreenState
import support.PixCentralSdk
import o.PixCentralEvent as PixCentralSectionsState
import support.PixCentralStatusState
import o.PixCentralAdapter as PixCentralTransactionsAdapter
import support.PixCentralViewModel
import support.PixCentralViewModelFactory
import o.HelpDialogFragment as PixClipboard
import o.PaymentManualItauClientResponse
import support.R
import support.ScreenSetup
import support.ServiceProvider
import support.SessionInfo
import o.TimedTransactionEvent as TimedTransactionsState
import com.daldadex.sdk.android.voxel.component.widget.ItauWarningViewV2View.WarningCloseListener
import common.bindView
import o.gone
import common.onClick
import o.showShimmer
import o.hideShimmer
import o.visible

/**
 * Also acts as the single View.OnClickListener for the retry, share, key text, key icon, add-key
 * and help buttons, so all of them share one debounce in onClick.
 */
class PixCentralActivity : BaseActivity(), View.OnClickListener {

    /**
     * Set true at the end of onCreate and cleared by the first onResume on Android Q or newer, so
     * the block guarded by it runs once per creation.
     */
    private var notificationsEnabled = false

    private lateinit var viewModel: PixCentralViewModel
    /**
     * Null until the help button is first pressed; each press replaces it with a new dialog. Chat
     * and other-option sections that arrive while it is null are dropped.
     */
    private var helpController: PixClipboard? = null

    /**
     * Time of the last accepted click in elapsedRealtime milliseconds; starting at zero lets the
     * first click through.
     */
    private var lastClickTime: Long = 0

    private val toolbar: Toolbar by bindView(R.id.pix_central_toolbar)
    private val nestedScrollContainer: NestedScrollView by bindView(R.id.pix_central_nested_scroll_view)
    private val constraintContainerTitle: View by bindView(R.id.pix_central_collapse_title)
    private val textToolbarTitleCentral: TorteTixTextView by bindView(R.id.pix_central_toolbar_txt_title)

    private val textTransactionsTitle: TorteTixTextView by bindView(R.id.pix_central_transactions_title)

    private val recyclerTransactions: RecyclerView by bindView(R.id.pix_central_transactions_recycler_view)
    private val textConsultTitle: TorteTixTextView by bindView(R.id.pix_central_consult_transactions_title)
    private val recyclerConsult: RecyclerView by bindView(R.id.pix_central_consult_transactions_recycler_view)

    private val buttonAddKey: TorteTixButtonView by bindView(R.id.pix_central_key_empty_button_new)
    private val shimmerView: ShimmerFrameLayout by bindView(R.id.pix_central_shimmer_container)
    private val container: View by bindView(R.id.pix_central_container)

    private val notificationBellButton: TorteTixFontButtonView by bindView(R.id.pix_central_bell_icon)

    private val notificationIndicatorView: View by bindView(R.id.pix_central_notification_indicator)

    private val imageQrCode: AppCompatImageView by bindView(R.id.pix_central_key_image)
    private val containerKeys: View by bindView(R.id.pix_central_key_item_container)
    private val containerKeysEmpty: View by bindView(R.id.pix_central_key_empty)
    private val keyName: TorteTixTextView by bindView(R.id.pix_central_key_item_text_name)
    private val textKeyItem: TorteTixTextView by bindView(R.id.pix_central_key_item_container_view_key)
    private val keyIcon: TorteTixItauFontTextView by bindView(R.id.pix_central_key_item_container_view_key_icon)

    private val keyProgressbar: ProgressBar by bindView(R.id.pix_central_key_item_container_view_progress_bar)

    private val containerErrorQrcode: View by bindView(R.id.pix_central_key_error)
    private val buttonRetryQrCode: TorteTixButtonView by bindView(R.id.pix_central_key_error_button_retry)
    private val buttonShare: TorteTixButtonView by bindView(R.id.pix_central_key_item_container_view_button_share)

    private val containerTransactions: View by bindView(R.id.pix_central_transactions_container)
    private val containerConsult: View by bindView(R.id.pix_central_consult_transactions_container)

    private val cardTimedTransactions: CardView by bindView(R.id.pix_central_timed_transactions_card)
    private val textNumberOfTimedTransactions: TorteTixTextView by bindView(R.id.pix_central_timed_transactions_number_text)

    private val floatHelpButton: ConstraintLayout by bindView(R.id.pix_central_float_help_button)

    private val floatHelpButtonTitle: TorteTixTextView by bindView(R.id.pix_central_float_help_title)

    /**
     * Both list adapters come from the same class under two import aliases; each instance sends
     * item clicks, with their possibly null link, to onItemClick.
     */
    private val consultListAdapter by lazy { PixCentralConsultAdapter(::onItemClick) }

    private val transactionsListAdapter by lazy { PixCentralTransactionsAdapter(::onItemClick) }

    private val itauWarningViewPix: ItauWarningViewV2View by bindView(R.id.itau_warning_view_pix)

    /**
     * setupViewModel must come before the observe calls, because they read the lateinit viewModel
     * and would throw UninitializedPropertyAccessException otherwise. All observers are registered
     * before loadData starts the requests.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pix_central_activity)
        setupViewModel()
        setupAccessibility()
        ScreenSetup.configure(this)
        setupViews()
        setupListeners()
        observeKeysState()
        observeSectionsState()
        observeTimedTransactionsState()
        observeScreenState()
        observeStatusState()
        loadData()
        sendScreenView()
        // Set last so the onResume that follows creation sees it.
        notificationsEnabled = true
    }

    /**
     * ViewModelProvider returns the existing instance after a configuration change, so the factory
     * and the new repository are used only when no view model is stored yet.
     */
    private fun setupViewModel() {
        val api = ServiceProvider.create(PixCentralApi::class.java)
        val factory = PixCentralViewModelFactory(PixCentralRepository(api), PixCentralItemsMapper(), PixCentralKeysMapper())
        viewModel = ViewModelProvider(this, factory).get(PixCentralViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bell visibility and the unread-notification request are
        // refreshed after returning from other screens.
        setupNotifications()

        // only on the first resume after onCreate
        if (notificationsEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            onWindowFocusChanged(notificationsEnabled)
            // Cleared here, so later resumes skip this call.
            notificationsEnabled = false
        }

        // post queues the status check on the main thread behind pending UI work; its answer comes
        // back through statusState, handled in observeStatusState.
        toolbar.post {
            viewModel.checkStatus(
                PixCentralFeatures.channel(),
                PixCentralFeatures.origin(),
                DeviceInfo(this).androidId()
            )
        }
    }

    /**
     * Shows the warning with the host's message, hides its left icon from screen readers so only
     * the text is read, and moves accessibility focus to it after 1.5 seconds. Closing it sends
     * focus back to the toolbar. Each call installs a fresh close listener.
     */
    private fun showWarning(message: String) {
        itauWarningViewPix.visibility = View.VISIBLE
        itauWarningViewPix.setDescription(message)
        itauWarningViewPix.leftIcon.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        itauWarningViewPix.postDelayed({ requestAccessibilityFocus(itauWarningViewPix) }, 1500L)
        itauWarningViewPix.setCloseListeners(object : WarningCloseListener {
            override fun onClose() {
                requestAccessibilityFocus(toolbar)
            }
        })
    }

    /**
     * In touch mode requestFocus succeeds only on views focusable in touch mode, so both flags are
     * set first; the TYPE_VIEW_FOCUSED event then makes accessibility services announce the view.
     */
    private fun requestAccessibilityFocus(view: View) {
        view.isFocusableInTouchMode = true
        view.isFocusable = true
        view.requestFocus()
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    private fun setupViews() {
        setupToolbar()

        notificationBellButton.onClick { openNotifications() }

        val syncTransactionAdapter = recyclerTransactions
        // setHasFixedSize lets RecyclerView skip a full relayout of itself when adapter contents
        // change.
        syncTransactionAdapter.setHasFixedSize(true)
        syncTransactionAdapter.adapter = transactionsListAdapter

        val transactionsAdapter = recyclerConsult
        transactionsAdapter.setHasFixedSize(true)
        transactionsAdapter.adapter = consultListAdapter

        // The divider is added only to the consult list; if the drawable resolves to null, that
        // list gets no decoration.
        ContextCompat.getDrawable(transactionsAdapter.context, R.drawable.drawable_pix_central_divider)
            ?.let { transactionsAdapter.addItemDecoration(PixCentralDividerDecoration(it, false, false)) }
    }

    private fun setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_pix_central_arrow_left_white)
        toolbar.setNavigationContentDescription(R.string.instant_payment_accessibility_button_back)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar title stays hidden because a separate title view is toggled on scroll in
        // setupListeners.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun setupAccessibility() {
        // The header is read as one combined description and marked as a heading so screen readers
        // can jump to it; the help button becomes a single screen-reader focus stop.
        constraintContainerTitle.contentDescription = titleDescription()
        AccessibilityHelper.markAsHeading(constraintContainerTitle)
        ViewCompat.setScreenReaderFocusable(floatHelpButton, true)
    }

    /**
     * Joins three string resources in order: the screen name, the spacer resource and the
     * instant-payment label.
     */
    private fun titleDescription(): String =
        buildString {
            append(getString(R.string.pix_central))
            append(getString(R.string.pix_central_empty_space))
            append(getString(R.string.pix_central_instant_payment))
        }

    private fun setupListeners() {
        // The Rect is allocated once and reused by every scroll event; getLocalVisibleRect
        // overwrites it and returns false only when no part of the header title is on screen.
        val rectangle = Rect().also {
            nestedScrollContainer.getHitRect(it)
        }

        // the toolbar title is shown only while the header title is scrolled out of view
        nestedScrollContainer.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            if (constraintContainerTitle.getLocalVisibleRect(rectangle)) textToolbarTitleCentral.gone()
            else textToolbarTitleCentral.visible()
        })

        buttonRetryQrCode.setOnClickListener(this)
        buttonShare.setOnClickListener(this)
        keyIcon.setOnClickListener(this)

        // Feature flags decide whether these buttons appear; a disabled button also gets no click
        // listener.
        if (PixCentralFeatures.isAddKeyEnabled()) {
            buttonAddKey.let {
                it.visible()
                it.setOnClickListener(this)
            }
        } else buttonAddKey.gone()
        if (PixCentralFeatures.isHelpEnabled()) {
            floatHelpButton.let {
                it.setOnClickListener(this)
                it.visible()
            }
        } else floatHelpButton.gone()
        // This card uses its own click handler, so it is not covered by the one-second debounce in
        // onClick.
        cardTimedTransactions.onClick { viewModel.openTimedTransactions() }
    }

    private fun setupNotifications() {
        // Any value other than true hides the bell and requests no notifications.
        when (PixCentralFeatures.isNotificationsEnabled()) {
            true -> {
                notificationBellButton.visible()
                viewModel.loadNotifications()
            }
            else -> notificationBellButton.gone()
        }
    }

    private fun openNotifications() {
        // The safe call does nothing when the host registered no notification listener; the same
        // holds for every hostListener() call below.
        PixCentralSdk.notificationListener()?.onNotificationClick()
    }

    private fun sendScreenView() {
        PixCentralAnalytics.trackScreen(this)
    }

    private fun trackRetryQrCodeClick() {
        PixCentralAnalytics.trackRetryQrCodeClick(this)
    }

    private fun trackShareClick() {
        PixCentralAnalytics.trackShareClick(this)
    }

    private fun trackKeysListOpen() {
        PixCentralAnalytics.trackKeysListOpen(this)
    }

    private fun trackAddKeyClick() {
        PixCentralAnalytics.trackAddKeyClick(this)
    }

    private fun trackItemClick(link: String?) {
        PixCentralAnalytics.trackItemClick(this, link)
    }

    private fun trackHelpItemClick(title: String) {
        PixCentralAnalytics.trackHelpItemClick(this, title)
    }

    private fun trackHelpButtonClick() {
        PixCentralAnalytics.trackHelpButtonClick(this)
    }

    /**
     * Shows the placeholder QR drawable and the empty-key container, and records the empty state
     * in analytics.
     */
    private fun showEmptyKey() {
        imageQrCode.setImageResource(R.drawable.ic_pix_central_qrcode)
        containerKeys.gone()
        containerKeysEmpty.visible()
        PixCentralAnalytics.trackEmptyKeys(this)
    }

    /**
     * Also called by the retry button, so a retry reloads every section, not only the key. Timed
     * transactions are requested only when their flag is on, using the agency, account and digit
     * from the SDK object.
     */
    private fun loadData() {
        viewModel.loadKeys()
        viewModel.loadItems()
        if (PixCentralFeatures.isTimedTransactionsEnabled()) {
            viewModel.loadTimedTransactions(
                PixCentralSdk.agency(),
                PixCentralSdk.account(),
                PixCentralSdk.accountDigit()
            )
        }
        viewModel.loadConfiguration(PixCentralFeatures.segment(), SessionInfo.clientId())
    }

    /**
     * The container is shown even for a null model, which leaves the title empty; null children
     * leave the adapter's current rows unchanged. The list is copied into a new mutable list
     * before it is handed to the adapter.
     */
    private fun showTransactions(model: PixCentralItemsModel?) {
        containerTransactions.visible()
        textTransactionsTitle.text = model?.name
        if (model != null) {
            model.children?.let { transactionsListAdapter.updateItems(it.toMutableList()) }
        }
        AccessibilityHelper.markAsHeading(textTransactionsTitle)
    }

    /**
     * Same rules as showTransactions, applied to the consult list.
     */
    private fun showConsult(model: PixCentralItemsModel?) {
        containerConsult.visible()
        textConsultTitle.text = model?.name
        if (model != null) {
            model.children?.let { consultListAdapter.updateItems(it.toMutableList()) }
        }
        AccessibilityHelper.markAsHeading(textConsultTitle)
    }

    /**
     * Called by both list adapters; the click is tracked before the link, which may be null, is
     * passed to the host.
     */
    private fun onItemClick(link: String?) {
        trackItemClick(link)
        PixCentralSdk.hostListener()?.openLink(link)
    }

    /**
     * Receives help-dialog item clicks directly and also keysState HelpItemClick events; tracking
     * uses the title, navigation uses the link.
     */
    private fun onClickHelpItem(link: String?, title: String) {
        trackHelpItemClick(title)
        PixCentralSdk.hostListener()?.openLink(link)
    }

    private fun showContent() {
        shimmerView.hideShimmer()
        showContainer()
    }

    /**
     * Hides the main container and every key sub-state, so after loading one of showEmptyKey,
     * showKeyInfo or showQrCodeError must show a key area again.
     */
    private fun showLoading() {
        hideContent()
        shimmerView.showShimmer()
        AccessibilityHelper.applyDescription(shimmerView, getString(R.string.instant_payment_loading_accessibility))
    }

    private fun showContainer() {
        container.visible()
        // The delayed focus event moves the screen reader to the toolbar once the content is on
        // screen.
        toolbar.postDelayed({ toolbar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) }, 1500L)
    }

    private fun hideContent() {
        container.gone()
        containerKeysEmpty.gone()
        containerKeys.gone()
        containerErrorQrcode.gone()
    }

    private fun openShare(key: PixCentralKeysModel) {
        startActivity(
            PixCentralShareActivity.newIntent(
                this,
                key
            )
        )
    }

    /**
     * Callback given to the keys bottom sheet; the view model answers with a KeySelected state
     * handled by showSelectedKey.
     */
    private fun onKeySelected(key: PixCentralKeysModel) {
        viewModel.selectKey(key, PixCentralSdk.accountDigit())
    }

    private fun showKeys(keys: List<PixCentralKeysModel>) {
        trackKeysListOpen()

        // A new bottom sheet is built for each KeyList state, carrying the keys and the selection
        // callback.
        PixCentralKeysBottomSheet.newInstance(keys, ::onKeySelected).show(supportFragmentManager)
    }

    private fun onAddKeyClick() {
        trackAddKeyClick()
        PixCentralSdk.hostListener()?.onAddKey()
    }

    private fun showHelp() {
        // A new dialog is created on every help press, after onClick has already asked for its
        // sections; dismissing any of them hides the floating help title for the rest of this
        // activity's life.
        helpController = PixClipboard.create().apply {
            setOnDismissListener(object : PixClipboard.OnDismissListener {
                override fun onDismissed() {
                    floatHelpButtonTitle.gone()
                }
            })
        }
        helpController?.show(supportFragmentManager)
    }

    override fun onClick(view: View) {
        // ignores clicks that come less than a second after the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
        lastClickTime = SystemClock.elapsedRealtime()

        when (view.id) {
            buttonRetryQrCode.id -> {
                // Announces loading on the shimmer view before loadData hides the content and
                // shows the shimmer.
                AccessibilityHelper.announce(
                    shimmerView,
                    getString(R.string.instant_payment_loading_accessibility)
                )
                trackRetryQrCodeClick()
                loadData()
            }
            // Key text gets this listener only in showKeyInfo when more keys exist; the key icon
            // is always registered but is visible only in that case.
            textKeyItem.id, keyIcon.id -> viewModel.openKeys()
            buttonShare.id -> {
                trackShareClick()
                viewModel.shareKey()
            }
            buttonAddKey.id -> onAddKeyClick()
            floatHelpButton.id -> {
                trackHelpButtonClick()
                viewModel.loadHelpChatOptions()
                viewModel.loadHelpOtherOptions()
                showHelp()
            }
        }
    }

    private fun observeKeysState() {
        // Maps each keys state to one screen action; any other state is ignored.
        viewModel.keysState.observe(this) { state ->
            when (state) {
                is PixCentralKeysState.Empty -> showEmptyKey()
                is PixCentralKeysState.HelpItemClick -> onClickHelpItem(state.link, state.title)
                is PixCentralKeysState.KeyList -> showKeys(state.keys)
                is PixCentralKeysState.AddKey -> onAddKeyClick()
                is PixCentralKeysState.KeySelected -> showSelectedKey(state.key)
                is PixCentralKeysState.KeyLoaded -> showKeyInfo(state.model, state.hasMoreKeys)
                else -> Unit
            }
        }
    }

    private fun observeSectionsState() {
        viewModel.sectionsState.observe(this) { state ->
            when (state) {
                is PixCentralSectionsState.FetchItemsConsult -> showConsult(state.items)
                is PixCentralSectionsState.FetchItemsTransactions -> showTransactions(state.items)
                is PixCentralSectionsState.FetchItemsChat -> helpController?.let {
                    val title = getString(R.string.pix_central_help_chat_options_title)
                    it.setChatItems(title, state.items?.children, ::onClickHelpItem)
                }
                is PixCentralSectionsState.FetchItemsHelp -> helpController?.let {
                    val title = getString(R.string.pix_central_help_another_options_title)
                    it.setAnotherOptionsItems(title, state.items?.children, ::onClickHelpItem)
                }
                is PixCentralSectionsState.OpenShare -> openShare(state.selected)
                is PixCentralSectionsState.UnreadNotifications -> showNotificationIndicator(state)
                else -> Unit
            }
        }
    }

    /**
     * Keeps the red dot and the bell's spoken description in sync, so screen-reader users hear
     * whether unread notifications exist.
     */
    private fun showNotificationIndicator(state: PixCentralSectionsState.UnreadNotifications) {
        if (state.areThereUnreadNotifications) {
            notificationIndicatorView.visible()
            notificationBellButton.contentDescription =
                getString(R.string.pix_central_bell_with_new_notifications)
        } else {
            notificationBellButton.contentDescription =
                getString(R.string.pix_central_bell_without_notifications)
            notificationIndicatorView.gone()
        }
    }

    private fun observeTimedTransactionsState() {
        viewModel.timedTransactionsState.observe(this) { state ->
            when (state) {
                is TimedTransactionsState.ShowTimedTransactions -> {
                    // The count arrives as text and is shown unchanged before the card is made
                    // visible.
                    textNumberOfTimedTransactions.text = state.numberOfTimedTransactions
                    cardTimedTransactions.visible()
                }
                is TimedTransactionsState.CloseTimedTransactions -> cardTimedTransactions.gone()
                is TimedTransactionsState.OpenTimedTransactionsList ->
                    PixCentralSdk.hostListener()?.openTimedTransactions(state.timerModelList)
                else -> Unit
            }
        }
    }

    /**
     * Loading and Success switch between shimmer and content; KeyLoading and KeyLoaded toggle only
     * the small key progress bar, and Error swaps the key area for the QR error state.
     */
    private fun observeScreenState() {
        viewModel.screenState.observe(this) { state ->
            when (state) {
                is PixCentralScreenState.Loading -> showLoading()
                is PixCentralScreenState.Success -> showContent()
                is PixCentralScreenState.KeyLoading -> showKeyLoading()
                is PixCentralScreenState.KeyLoaded -> hideKeyLoading()
                is PixCentralScreenState.Error -> showQrCodeError(state.error)
                else -> Unit
            }
        }
    }

    private fun observeStatusState() {
        // Only ActionRequired is handled. The host receives the device name and the fragment
        // manager, and a message it reports back is shown through showWarning; post runs this on
        // the main thread after pending UI work.
        viewModel.statusState.observe(this) { state ->
            if (state is PixCentralStatusState.ActionRequired) {
                toolbar.post {
                    PixCentralSdk.hostListener()?.handleStatus(
                        DeviceInfo(this).deviceName(),
                        supportFragmentManager
                    ) { messageError -> showWarning(messageError) }
                }
            }
        }
    }

    /**
     * Shows the key card and hides the empty state. With more keys, the key text gets the link
     * colour, a button role, a spoken description and a click listener, and the icon is shown;
     * with a single key it is grey and the icon hidden.
     */
    private fun showKeyInfo(model: PixCentralModel, hasMoreKeys: Boolean) {
        containerKeys.visible()
        containerKeysEmpty.gone()

        showQrCode(model.pixKey.qrCode)
        setKeyTexts(model.pixKey.name, model.pixKey.value)

        if (hasMoreKeys) {
            textKeyItem.contentDescription =
                getString(R.string.pix_central_container_key_item_accessibility, model.pixKey.value)
            textKeyItem.setTextColor(ContextCompat.getColor(this, R.color.instant_payment_blue_106EB0))

            keyIcon.visible()

            AccessibilityHelper.setClassName(textKeyItem, Button::class.java.name)
            textKeyItem.setOnClickListener(this)
        } else {
            textKeyItem.setTextColor(ContextCompat.getColor(this, R.color.instant_payment_gray_605751))

            keyIcon.gone()
        }

        PixCentralAnalytics.trackKeyLoaded(
            this,
            model.pixKey.type,
            model.pixKey.status
        )
    }

    private fun showQrCode(qrCode: String?) {
        // A null QR string keeps whatever image is already shown.
        if (qrCode == null) return
        val bitmap = PaymentManualItauClientResponse.data.generateQrCode(qrCode)
        imageQrCode.setImageBitmap(bitmap)
    }

    private fun setKeyTexts(name: String?, key: String?) {
        keyName.text = name
        textKeyItem.text = key
    }

    private fun showSelectedKey(key: PixCentralKeysModel) {
        // Clears the screen reader's focus on the key text first, then refocuses it after 1.5
        // seconds so the newly chosen key is read aloud.
        textKeyItem.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null)
        textKeyItem.contentDescription =
            getString(R.string.pix_central_container_key_item_accessibility, key.key)
        AccessibilityHelper.setClassName(textKeyItem, Button::class.java.name)
        textKeyItem.postDelayed({ textKeyItem.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) }, 1500L)
        showQrCode(key.qrcode)
        setKeyTexts(key.name, key.key)
    }

    /**
     * Replaces the key area with the error state and error QR drawable, and sends the error
     * subtitle to analytics.
     */
    private fun showQrCodeError(error: BaseErrorData) {
        imageQrCode.setImageResource(R.drawable.ic_pix_central_qrcode_error)
        containerErrorQrcode.visible()
        containerKeysEmpty.gone()
        containerKeys.gone()
        PixCentralAnalytics.trackQrCodeError(this, error.subtitle)
    }

    private fun showKeyLoading() {
        // The announcement is made before the bar becomes visible so screen-reader users hear that
        // the key is loading.
        AccessibilityHelper.announce(keyProgressbar, getString(R.string.instant_payment_loading_accessibility))
        keyProgressbar.visible()
    }

    private fun hideKeyLoading() {
        keyProgressbar.gone()
    }

    override fun hasCustomToolbar(): Boolean {
        // Tells the base activity that this screen installs its own toolbar, as done in
        // setupToolbar.
        return true
    }

    companion object {
        /**
         * Builds a plain explicit intent with no extras; the screen needs no arguments because it
         * loads everything itself.
         */
        fun newIntent(context: Context): Intent = Intent(context, PixCentralActivity::class.java)
    }
}

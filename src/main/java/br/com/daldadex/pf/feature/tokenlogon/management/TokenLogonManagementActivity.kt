/*
 * Runs the token-logon management screen in a single fragment container and picks one of four
 * flows at creation from bundle flags. onCreate sets the layout and screen flags, then startFlow
 * asks the view model to load, load identification data or simulate, and subscribes exactly one
 * observer. That observer maps each event to a pushed, modal or replaced fragment, to the home
 * screen, or to closing the activity. Back handling inspects the fragment in R.id.container and
 * then blocks, finishes with RESULTCODE_CLOSE, pops, closes or logs out through cancel. QR
 * scanning checks a permission, requests it with code 0 and retries once it is granted.
 */
package br.com.daldadex.pf.feature.tokenlogon.management

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.pf.feature.BaseLoggedActivity
import br.com.daldadex.pf.ui.activity.HomeActivity_
import br.com.daldadex.pf.ui.activity.QrCodeReaderActivity
import br.com.daldadex.pf.ui.activity.SplashActivity_
import com.mibevo.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import o.AccountItemView
import androidx.appcompat.app.AlertDialog
import o.AnimationUtils
import common.bindBundle
import shared.BalanceResultFragment
import o.BankDestinationType
import o.CharCipher
import o.ContactDest
import o.ContactStatusResponse
import o.CreditAccountData
import o.DataCreditHalfPayment
import o.DataNewTed
import o.DataOriginHalfPayment
import o.FavoredTransfer
import support.FragmentNavigator
import o.HomeMenuCategory
import o.IdenticationDestiny
import o.InterBankItemView_
import support.KeyStream
import o.OriginTransfer
import o.PaymentCalendarActivity
import shared.PermissionRequests
import shared.Permissions
import shared.ScreenState
import shared.SessionUserData
import shared.ThemeColors
import shared.TokenCodeFragment
import o.TransferBalanceView
import o.TransferBasicsDataValidation
import o.TransferConfirmationReceipt
import o.TransferEditAccountsContainerView
import o.TransferEditItemView_
import o.TransferHeaderItemView_
import o.TransferLimitExceeded
import o.TransferPaymentAccountDataResponse
import o.TransferSaveContactView_
import o.TransferSimulationPaymentAccount
import o.TransferSimulationRequest
import o.TransferSimulationRequestFactory
import o.TransferTypeView
import shared.WarningDetailFragment
import shared.WarningSummaryFragment
import o.WarningValue
import kotlin.math.sign
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import o.FenceApi
import o.FenceUpdateRequest
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import o.FenceApi

/**
 * Acts as the DataOriginHalfPayment navigator: onAttachFragment hands this activity to every
 * attached TransferSimulationRequestFactory, so those fragments call back into navigateTo,
 * showModal, the warning methods, close and cancel.
 */
open class TokenLogonManagementActivity : BaseLoggedActivity(), DataOriginHalfPayment {

    /**
     * Only exposed through isBaseFlowEnabled; startFlow does not read it.
     */
    private val baseFlowEnabled: Boolean by bindBundle(decryptOffset(charArrayOf(), TextUtils.lastIndexOf("", '0') + 1).intern(), false)

    /**
     * Has the highest priority in startFlow, and it also makes close and the confirmation back
     * press finish with RESULTCODE_CLOSE instead of RESULT_OK.
     */
    private val closeResultFlow: Boolean by bindBundle(decryptOffset(charArrayOf(), Color.red(0)).intern(), false)

    /**
     * Read only in startFlow's fallback branch; if the bundle has no value it is
     * TransferSimulationRequest.NONE, and that is still passed to simulate.
     */
    private val simulationRequest: TransferSimulationRequest by bindBundle(decryptOffset(charArrayOf(), ExpandableListView.getPackedPositionForGroup(0).sign).intern(), TransferSimulationRequest.NONE)

    /**
     * Checked after closeResultFlow, so it has no effect when both are true.
     */
    private val transferFlow: Boolean by bindBundle(decryptKeyed(charArrayOf(), charArrayOf(), AndroidCharacter.getMirror('0') - 48, (Process.myTid() shr 22) - 51903930, charArrayOf()).intern(), false)

    /**
     * Third in priority; it is the only flag that leads to loadIdentification.
     */
    private val identificationFlow: Boolean by bindBundle(decryptKeyed(charArrayOf(), charArrayOf(), (8639 - SystemClock.elapsedRealtime().sign).toChar(), Drawable.resolveOpacity(0, 0) - 1100404123, charArrayOf()).intern(), false)

    /**
     * Koin's viewModel delegate is lazy, so the view model is created on its first use in
     * startFlow and is scoped to this activity.
     */
    private val viewModel: DataCreditHalfPayment by viewModel()

    /**
     * Subclasses supply the list by overriding createTrackedItems; the base version returns an
     * empty list.
     */
    override fun trackedItems(): List<*> {
        return createTrackedItems()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_tokenlogon_management)
        ScreenState.getInstance().flag.update(true)
        setScreenFlag(true)

        // Runs after setContentView because every handler places fragments into R.id.container
        // from that layout.
        startFlow()
    }

    /**
     * The first true flag wins. With closeResultFlow and transferFlow both true, only
     * handleTokenEvent is registered. With no flag set, the request is simulated and destinations
     * are observed.
     */
    private fun startFlow() {
        when {
            closeResultFlow -> {
                viewModel.load(userData())
                // Observing after load does not drop a result, because LiveData delivers its
                // current value to a new observer.
                observeTokenEvents()
            }
            transferFlow -> {
                viewModel.load(userData())
                observeTransferEvents()
            }
            identificationFlow -> {
                viewModel.loadIdentification(userData(), true)
                observeDestinations()
            }
            else -> {
                viewModel.simulate(simulationRequest, userData())
                observeDestinations()
            }
        }
    }

    private fun observeDestinations() {
        // Bound to this activity's lifecycle, so callbacks stop once it is destroyed.
        viewModel.destination.observe(this) { handleDestination(it) }
    }

    private fun observeTokenEvents() {
        viewModel.transferEvent.observe(this) { handleTokenEvent(it) }
    }

    private fun observeTransferEvents() {
        // Observes the same transferEvent stream as observeTokenEvents with a different handler,
        // so the flag chosen in startFlow decides how each event is shown.
        viewModel.transferEvent.observe(this) { handleTransferEvent(it) }
    }

    /**
     * Destinations not matched here go to handleOtherDestination.
     */
    private fun handleDestination(token: IdenticationDestiny) {
        when (token) {
            is IdenticationDestiny.Favored -> openFavored(token.value)
            is IdenticationDestiny.Close -> close()
            is IdenticationDestiny.Contact -> openContact()
            is IdenticationDestiny.Origin -> openOrigin()
            is IdenticationDestiny.Header -> openHeader(token.value)
            is IdenticationDestiny.Confirmation -> openConfirmation()
            is IdenticationDestiny.Home -> goHome()
            else -> handleOtherDestination(token)
        }
    }

    /**
     * Any destination other than EditAccounts or TokenCode is ignored.
     */
    private fun handleOtherDestination(token: IdenticationDestiny) {
        when (token) {
            is IdenticationDestiny.EditAccounts -> {
                navigateTo(TransferEditAccountsContainerView.newInstance())
            }
            is IdenticationDestiny.TokenCode -> openTokenCode(token.value)
        }
    }

    /**
     * In the close-result flow the container content is replaced, not stacked. LimitExceeded and
     * BalanceResult both show BalanceResultFragment, and PaymentAccount leaves for the home
     * screen.
     */
    private fun handleTokenEvent(token: DataNewTed) {
        when (token) {
            is DataNewTed.LimitExceeded -> replaceFragment(BalanceResultFragment())
            is DataNewTed.Balance -> replaceFragment(TransferBalanceView())
            is DataNewTed.Confirmation -> replaceFragment(TransferConfirmationReceipt())
            is DataNewTed.PaymentAccount -> goHome()
            is DataNewTed.BalanceResult -> replaceFragment(BalanceResultFragment())
            is DataNewTed.EditAccounts -> navigateTo(TransferEditAccountsContainerView.newInstance(), "")
        }
    }

    /**
     * In the transfer flow most results appear as modals. Balance and BalanceResult events are not
     * matched and are ignored.
     */
    private fun handleTransferEvent(token: DataNewTed) {
        when (token) {
            is DataNewTed.EditAccounts -> navigateTo(TransferEditAccountsContainerView.newInstance(), "")
            is DataNewTed.PaymentAccount -> addModalFragment(TransferPaymentAccountDataResponse())
            is DataNewTed.LimitExceeded -> addModalFragment(TransferLimitExceeded.newInstance(token.value))
            is DataNewTed.Confirmation -> addModalFragment(TransferSimulationPaymentAccount())
        }
    }

    private fun openTokenCode(password: String) {
        navigateTo(TokenCodeFragment.newInstance(password = password))
    }

    private fun openFavored(cpf: String) {
        navigateTo(FavoredTransfer.newInstance(cpf))
    }

    private fun openContact() {
        navigateTo(ContactDest(), ContactDest::class.java.simpleName)
    }

    private fun openOrigin() {
        // When origin selection is disabled, the user goes straight to the bank destination step.
        if (CreditAccountData.isOriginEnabled()) {
            navigateTo(OriginTransfer(), OriginTransfer::class.java.simpleName)
        } else {
            openBankDestination()
        }
    }

    private fun openBankDestination() {
        navigateTo(BankDestinationType(), BankDestinationType::class.java.simpleName)
    }

    private fun openHeader(cpf: String) {
        navigateTo(TransferHeaderItemView_.newInstance(cpf), TransferHeaderItemView_::class.java.simpleName)
    }

    private fun openConfirmation() {
        navigateTo(TransferConfirmationReceipt(), TransferConfirmationReceipt::class.java.simpleName)
    }

    override fun goHome() {
        // Opens the home screen at the SEGURANCA_ITOKEN_APP menu entry. This activity is not
        // finished here.
        HomeActivity_.intent(this).menuItem(HomeMenuCategory.SEGURANCA_ITOKEN_APP.key).start()
    }

    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is TransferSimulationRequestFactory) {
            // Lets the fragment navigate through this activity's overrides.
            fragment.setNavigator(this)
        }
    }

    override fun navigateTo(fragment: AnimationUtils, addToBackstack: String) {
        // Every navigation request is shown through addFragment, using the push animations.
        addFragment(fragment)
    }

    override fun showModal(fragment: AnimationUtils) {
        addModalFragment(fragment)
    }

    /**
     * Pushed like a normal step, whereas presentWarning shows the same mapping as a modal.
     */
    override fun openWarning(navigation: WarningValue) {
        addFragment(fragmentFor(navigation))
    }

    override fun presentWarning(fragment: WarningValue) {
        addModalFragment(fragmentFor(fragment))
    }

    /**
     * Maps four warning types directly and defers the rest. Because the fallback's else branch
     * returns FavoredTransfer, an unmatched WarningValue opens FavoredTransfer.
     */
    fun fragmentFor(navigation: WarningValue): AnimationUtils {
        return when (navigation) {
            is WarningValue.Favored -> FavoredTransfer()
            is WarningValue.ContactStatus -> ContactStatusResponse()
            is WarningValue.TransferType -> TransferTypeView()
            is WarningValue.EditItem -> TransferEditItemView_()
            else -> fallbackFragmentFor(navigation)
        }
    }

    private fun fallbackFragmentFor(navigation: WarningValue): AnimationUtils {
        return when (navigation) {
            is WarningValue.WarningDetail -> WarningDetailFragment()
            is WarningValue.WarningSummary -> WarningSummaryFragment()
            is WarningValue.PaymentAccountData -> TransferPaymentAccountDataResponse()
            is WarningValue.BasicsDataValidation -> TransferBasicsDataValidation()
            else -> FavoredTransfer()
        }
    }

    /**
     * Each button dismisses the dialog before running its callback.
     */
    override fun showConfirmDialog(title: String, message: String, positiveBtnAction: () -> Unit, negativeBtnAction: () -> Unit) {
        val alert = AlertDialog.Builder(this, R.style.token_logon_management_activity_alert)
        alert.setTitle(title)
        alert.setMessage(message)
        alert.setPositiveButton(getString(R.string.token_logon_management_activity_positive_button)) { dialogInterface, _ ->
            dialogInterface.dismiss()
            positiveBtnAction()
        }
        val dialog = alert.setNegativeButton(getString(R.string.token_logon_management_activity_dialog)) { dialogInterface, _ ->
            dialogInterface.dismiss()
            negativeBtnAction()
        }.create()
        // Button colours are set in the show listener because getButton returns the buttons only
        // once the dialog is shown. -1 and -2 are DialogInterface.BUTTON_POSITIVE and
        // BUTTON_NEGATIVE.
        dialog.setOnShowListener {
            dialog.getButton(-1).setTextColor(ThemeColors.resolveColor(this, R.attr.token_logon_management_activity_text_color))
            dialog.getButton(-2).setTextColor(ThemeColors.resolveColor(this, R.attr.token_logon_management_activity_text_color))
        }
        dialog.show()
    }

    /**
     * These fragments count as entry screens, and onBackPressed logs the user out from them
     * through cancel.
     */
    private fun isFirstStep(): Boolean {
        return when (supportFragmentManager.findFragmentById(R.id.container)) {
            is TransferHeaderItemView_ -> true
            is OriginTransfer -> true
            is FavoredTransfer -> true
            is BankDestinationType -> true
            else -> false
        }
    }

    private fun isSaveContactScreen(): Boolean {
        return supportFragmentManager.findFragmentById(R.id.container) is TransferSaveContactView_
    }

    /**
     * True only when a TransferConfirmationReceipt is on screen and the activity was opened for
     * the close-result flow.
     */
    private fun isConfirmationOnCloseFlow(): Boolean {
        if (supportFragmentManager.findFragmentById(R.id.container) is TransferConfirmationReceipt) {
            if (closeResultFlow) {
                return true
            }
        }
        return false
    }

    override fun close(financialLook: Boolean) {
        // Callers of the close-result flow receive RESULTCODE_CLOSE (872); all other flows receive
        // RESULT_OK.
        if (closeResultFlow) {
            setResult(RESULTCODE_CLOSE)
            finish()
            return
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Checks run in order. For example, OriginTransfer is not blocked, is not a confirmation and
     * is a first step, so back calls cancel. TransferSaveContactView_ is not a first step, so back
     * calls close. Any other later step pops the back stack. FavoredTransfer and
     * BankDestinationType are blocked before the first-step check is reached.
     */
    override fun onBackPressed() {
        if (isBackBlocked()) {
            return
        }
        if (isConfirmationOnCloseFlow()) {
            setResult(RESULTCODE_CLOSE)
            finish()
        } else if (!isFirstStep()) {
            if (isSaveContactScreen()) {
                close()
            } else {
                supportFragmentManager.popBackStack()
            }
        } else {
            cancel()
        }
    }

    override fun cancel() {
        // Marks the session expired and logs the user out in the application before the splash
        // screen starts.
        InterBankItemView_.getInstance().setSessionExpired(true)
        (application as CustomApplication).setLoggedIn(false)
        val openSplash = SplashActivity_.intent(this).loggedOut(true).get()
        // NEW_TASK with CLEAR_TASK empties the task, so back cannot return to screens the user saw
        // while logged in.
        openSplash.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(openSplash)
        finish()
    }

    private fun addFragment(fragment: AnimationUtils) {
        // Runs the inherited pre-change hook before every transaction.
        beforeFragmentChange()
        FragmentNavigator.showFragment(supportFragmentManager, fragment as Fragment, R.id.container, true, R.anim.token_logon_management_activity_show_2, R.anim.token_logon_management_activity_show_3, R.anim.token_logon_management_activity_show, R.anim.token_logon_management_activity_show_4)
    }

    private fun addModalFragment(fragment: AnimationUtils) {
        beforeFragmentChange()
        // Modals set only an enter animation and a pop-exit animation; the zeros leave the other
        // two transitions unanimated.
        FragmentNavigator.showFragment(supportFragmentManager, fragment as Fragment, R.id.container, true, R.anim.token_logon_management_activity_show_5, 0, 0, R.anim.token_logon_management_activity_show_6)
    }

    private fun replaceFragment(fragment: AnimationUtils) {
        beforeFragmentChange()
        supportFragmentManager.CardSelected().CardSelected(R.id.container, fragment as Fragment).GradientCard0(fragment.javaClass.name).GradientDnsDTO()
    }

    override fun isCreditAccountAvailable(): Boolean {
        return CreditAccountData.isAvailable()
    }

    override fun isPaymentCalendarAvailable(): Boolean {
        return PaymentCalendarActivity.isAvailable()
    }

    override fun isAccountItemEnabled(): Boolean {
        // Reads a stored flag from AccountItemView, defaulting to false when nothing is stored.
        return AccountItemView.getBoolean(decryptOffset(charArrayOf(), packageName.codePointAt(11) - 114).intern(), false)
    }

    override fun isCloseResultFlow(): Boolean {
        return closeResultFlow
    }

    override fun isTransferFlow(): Boolean {
        return transferFlow
    }

    override fun isBaseFlowEnabled(): Boolean {
        return baseFlowEnabled
    }

    /**
     * Subclasses override this to fill trackedItems.
     */
    protected open fun createTrackedItems(): ArrayList<String> {
        return ArrayList<String>()
    }

    /**
     * Back presses are ignored while any of these fragments is in the container.
     */
    private fun isBackBlocked(): Boolean {
        return when (supportFragmentManager.findFragmentById(R.id.container)) {
            is FavoredTransfer -> true
            is ContactStatusResponse, is TokenCodeFragment, is BankDestinationType -> true
            is TransferEditItemView_ -> true
            else -> false
        }
    }

    override fun openQrCodeReader() {
        val hasPermission = Permissions.isGranted(this, decryptOffset(charArrayOf(), resources.getString(R.string.token_logon_management_activity_has_permission).substring(0, 30).codePointAt(27) - 97).intern())

        if (hasPermission) {
            val intent = Intent(this, QrCodeReaderActivity::class.java)
            val extraKey = decryptOffset(charArrayOf(), resources.getString(com.cyvaren.R.string.KMC_ED_IMAGE_FILE_DIMENSIONS_ERROR_DESC).substring(0, 213).codePointAt(82) - 105).intern()
            intent.putExtra(extraKey, 157)
            // The scanner result comes back under REQUEST_SCAN (1090).
            startActivityForResult(intent, REQUEST_SCAN)
            overridePendingTransition(R.anim.token_logon_management_activity_override_pending_transition_2, R.anim.token_logon_management_activity_override_pending_transition)
        } else {
            // Uses request code 0, which onRequestPermissionsResult matches.
            requestPermission()
        }
    }

    private fun requestPermission() {
        PermissionRequests.request(this, arrayOf(decryptOffset(charArrayOf(), ViewConfiguration.getScrollBarFadeDuration() shr 16).intern()), 0)
    }

    /**
     * For code 0 the permission is checked again rather than read from grantResults. If it was
     * granted the scanner opens; if it was denied nothing happens.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 0) {
            val hasPermission = Permissions.isGranted(this, decryptOffset(charArrayOf(), resources.getString(com.cyvaren.R.string.KMC_EV_BAD_WIDTH_HEIGHT).substring(0, 65).codePointAt(22) - 110).intern())
            if (hasPermission) {
                openQrCodeReader()
            }
        }
    }

    override fun userData(): SessionUserData {
        // Builds a new SessionUserData on every call from the application's current user, copying
        // agency, account, account digit and holder name.
        val user = CustomApplication_.getInstance().user
        val simulationParam = SessionUserData.Builder().agency(user.agency).account(user.account).accountDigit(user.accountDigit).holderName(user.holderName).build()
        return simulationParam
    }

    override fun gaScreenName(): String {
        // Returns an empty screen name.
        return ""
    }

    companion object {

        /**
         * Returned by close and by the confirmation back press in the close-result flow.
         */
        private const val RESULTCODE_CLOSE = 872

        private const val REQUEST_SCAN = 1090

        /**
         * Passed to CharCipher.decode and multiplied per position in decryptOffset's mixing step.
         */
        private const val OFFSET_CIPHER_KEY = -7959346261037243786L

        private const val STREAM_CIPHER_KEY = 6370213646597646315L

        private const val STREAM_INT_SALT = 0

        private const val STREAM_CHAR_SALT = '\u0000'

        // Decodes an obfuscated string literal; the first four chars hold the key material.
        private fun decryptOffset(encoded: CharArray, offset: Int): String {
            // The first four decoded chars are mixing material only and are dropped from the
            // result.
            val chars = CharCipher.decode(OFFSET_CIPHER_KEY, encoded, offset)
            var index = 4
            while (index < chars.size) {
                // Each char from index 4 on is xored with one of the first four: index 5 uses
                // chars[1], index 8 uses chars[0].
                val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                // The mix is then xored with the position times the key, so index 4 uses zero
                // times the key and index 5 uses the key itself. The 64-bit result is truncated to
                // a char.
                chars[index] = ((index - 4) * OFFSET_CIPHER_KEY xor mixed).toInt().toChar()
                index++
            }
            return String(chars, 4, chars.size - 4)
        }

        // Decodes an obfuscated string literal with a key stream advanced per character.
        private fun decryptKeyed(encoded: CharArray, keyState: CharArray, seed: Char, shift: Int, keyStream: CharArray): String {
            // Both arrays are cloned so the caller's arrays are never modified.
            val state = keyState.clone()
            val stream = keyStream.clone()
            state[0] = (seed.code xor state[0].code).toChar()
            stream[2] = (stream[2].code + shift).toChar()
            val decoded = CharArray(encoded.size)
            for (index in encoded.indices) {
                // The state is advanced before each char, so every position sees a different
                // state.
                KeyStream.advance(state, stream, index)
                // Index 0 uses state[3], index 1 uses state[0], and so on in rotation, combined
                // with STREAM_CIPHER_KEY and the two salts.
                decoded[index] = (encoded[index].code.toLong() xor state[(index + 3) % 4].code.toLong() xor STREAM_CIPHER_KEY xor STREAM_INT_SALT.toLong() xor STREAM_CHAR_SALT.code.toLong()).toInt().toChar()
            }
            return String(decoded)
        }
    }

  /**
   * Supplies Koin with this activity's view model store as the owner.
   */
  internal class GradientCard1(private val activity: AppCompatActivity) : () -> ViewModelOwner {
    override operator fun invoke() = ViewModelOwner.from((activity as ViewModelStoreOwner))
  }

  /**
   * When invoked, builds the DataCreditHalfPayment view model through FenceApi.getViewModel,
   * passing the activity, the builder and both callbacks.
   */
  internal class CardSelected(private val activity: AppCompatActivity, private val gradientCard1: FenceUpdateRequest.Builder, private val onValueChanged: () -> Unit, private val cardPresenter: () -> Unit) : () -> ViewModel {
    override operator fun invoke() = FenceApi.getViewModel(activity, gradientCard1, onValueChanged, DataCreditHalfPayment::class, cardPresenter)
  }
}

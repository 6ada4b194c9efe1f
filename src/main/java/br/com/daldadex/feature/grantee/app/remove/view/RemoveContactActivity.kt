/*
 * Shows one saved contact with its name, nickname, bank accounts and Pix keys. The user can edit
 * the nickname or a bank account, remove a single account, or remove the whole contact. onCreate
 * reads the ContactModel from the intent, binds the views and asks ContactViewModel to load it.
 * Five observers then turn the view model's states into header text, the two account lists, their
 * loading indicators and the remove button's spinner. The contact field is replaced whenever a
 * list arrives or a bank edit succeeds. Finishing returns it under contactModel with code 500
 * after back navigation or 600 after removal.
 */
package br.com.daldadex.feature.grantee.app.remove.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.feature.grantee.app.list.model.BankDestinyModel
import br.com.daldadex.feature.grantee.app.list.model.ContactModel
import br.com.daldadex.feature.grantee.commons.view.BaseGranteeActivity
import br.com.daldadex.feature.grantee.commons.view.components.listAccount.AccountDataListView
import com.facebook.shimmer.ShimmerFrameLayout
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import com.daldadex.sdk.android.voxel.component.widget.ItauCircleNameView
import com.daldadex.sdk.android.voxel.component.widget.ItauWarningViewV2View
import com.daldadex.sdk.android.voxel.component.widget.itauToolbar.ItauCustomToolbar
import common.AccessibilityUtils
import common.AccountViewData
import common.CardProvider
import common.ColorResolver
import common.ContactViewModel
import common.ContactViewModelFactory
import common.EditBankFlow
import common.EditNicknameFlow
import common.GranteeNavigator
import common.MarginHelper
import o.TextFormatter
import common.RemoveContactViewState
import support.ViewListeners
import app.show
import com.daldadex.sdk.android.voxel.component.widget.ItauWarningViewV2View.WarningCloseListener
import android.media.AudioTrack
import o.CharCipher
import common.ContactService
import common.R

class RemoveContactActivity : BaseGranteeActivity(),
    AccountDataListView.Listener {
    private lateinit var scrollView: NestedScrollView

    private lateinit var headerView: ConstraintLayout
    private lateinit var warningView: ItauWarningViewV2View

    private lateinit var toolbar: ItauCustomToolbar
    private lateinit var circleNameView: ItauCircleNameView
    private lateinit var nickNameTextView: AppCompatTextView
    private lateinit var nameTextView: AppCompatTextView

    private lateinit var editNickNameTextView: AppCompatTextView
    /**
     * The contact on display. List states and bank edits replace it, nickname edits change it in
     * place, and the finish methods return it to the caller.
     */
    private lateinit var contact: ContactModel
    private lateinit var removeContactButton: ItauButton
    private lateinit var editNickNameConstraint: ConstraintLayout

    private lateinit var viewModel: ContactViewModel

    /**
     * Two instances of the same list view, one for bank accounts and one for Pix keys. Both report
     * taps to this activity.
     */
    private lateinit var accountDataListView: AccountDataListView
    private lateinit var accountPixListView: AccountDataListView

    /**
     * This screen supplies no shimmer view to the base activity.
     */
    override fun getShimmer(): ShimmerFrameLayout? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(br.com.daldadex.feature.grantee.R.layout.activity_module_grantee_remove_contact)
        // loadExtras must set contact before requestContact reads it, and viewModel must already
        // exist by that point.
        loadExtras()
        setupViews()
        setupAccessibility()
        requestContact()
    }

    private fun setupAccessibility() {
        AccessibilityUtils.setButtonRole(editNickNameConstraint)
    }

    /**
     * Precondition: the intent carries a ContactModel under contactModel. The cast fails
     * otherwise, and with no extras at all contact stays unset, so requestContact throws.
     */
    override fun loadExtras() {
        super.loadExtras()
        intent.extras?.let {
            contact = it["contactModel"] as ContactModel
        }
    }

    private fun requestContact() {
        // Used at start and after a bank edit, so the screen always reloads from the current
        // contact.
        viewModel.loadContact(contact)
    }

    fun setupViews() {
        toolbar = findViewById(br.com.daldadex.feature.grantee.R.id.activity_remove_contact_toolbar)
        setupToolbar(getString(br.com.daldadex.feature.grantee.R.string.module_grantee_remove_title), toolbar)
        circleNameView = findViewById(br.com.daldadex.feature.grantee.R.id.activity_remove_contact_icon_user)
        nickNameTextView = findViewById(br.com.daldadex.feature.grantee.R.id.activity_remove_contact_nickname_text)
        nameTextView = findViewById(br.com.daldadex.feature.grantee.R.id.activity_remove_contact_name_text)
        headerView = findViewById(br.com.daldadex.feature.grantee.R.id.activity_remove_contact_header_view)
        warningView = findViewById(br.com.daldadex.feature.grantee.R.id.activity_remove_contact_warning_view)
        accountDataListView = findViewById(br.com.daldadex.feature.grantee.R.id.activity_remove_contact_data_account)
        accountPixListView = findViewById(br.com.daldadex.feature.grantee.R.id.activity_remove_contact_pix_account)
        editNickNameTextView = findViewById(br.com.daldadex.feature.grantee.R.id.activity_remove_contact_nickname_edit)
        scrollView = findViewById(br.com.daldadex.feature.grantee.R.id.activity_remove_contact_scroll)
        editNickNameConstraint = findViewById(br.com.daldadex.feature.grantee.R.id.activity_remove_contact_edit_nickname_view)
        // Tapping the nickname row tracks the tap and opens the nickname editor.
        ViewListeners.setOnClickListener(editNickNameConstraint) {
            CardProvider.get()?.trackEditNicknameClick(this)
            startEditNickname()
        }

        removeContactButton = findViewById(br.com.daldadex.feature.grantee.R.id.activity_remove_contact_button)
        // Only opens a confirmation dialog; removal starts when it is confirmed. Clearing
        // accessibility focus afterwards leaves the button unfocused behind the dialog.
        ViewListeners.setOnClickListener(removeContactButton) {
            CardProvider.get()?.trackRemoveContactClick(this)
            showRemoveContactDialog()
            AccessibilityUtils.clearAccessibilityFocus(removeContactButton)
        }
    }

    override fun setupViewModel() {
        // ViewModelProvider scopes the ContactViewModel to this activity, so a configuration
        // change keeps the same instance.
        viewModel = ViewModelProvider(this, ContactViewModelFactory()).get(ContactViewModel::class.java)
    }

    override fun setupObservers() {
        observeContact()
        observeAccounts()
        observeRemoval()
        observeListLoading()
        observeButtonLoading()
    }

    override fun trackScreen() {
        CardProvider.get()?.trackScreenView(this, getGranteeUser())
    }

    private fun sendErrorEvent(message: String) {
        CardProvider.get()
            ?.trackError(this, message)
    }

    private fun observeContact() {
        // The three header parts arrive separately: Highlight toggles the avatar highlight, and
        // Nickname and Name each set their text and the avatar word.
        viewModel.contactState.observe(this) { state ->
            when (state) {
                is RemoveContactViewState.Contact.Highlight -> {
                    setHighlights(state.highlighted)
                }
                is RemoveContactViewState.Contact.Nickname -> {
                    showNickname(state.nickname)
                }
                is RemoveContactViewState.Contact.Name -> {
                    showName(state.name)
                }
            }
        }
    }

    private fun observeAccounts() {
        // A tap on an account reaches the view model through onItemClick. When the view model
        // answers with BankEdit, the bank edit flow starts here.
        viewModel.accountsState.observe(this) { state ->
            if (state is RemoveContactViewState.Accounts.PixKeys) {
                showPixKeys(state.pixKeys, state.contact)
            } else if (state is RemoveContactViewState.Accounts.BankAccounts) {
                showBankAccounts(state.accounts, state.contact)
            } else if (state is RemoveContactViewState.Accounts.BankEdit) {
                startEditBank(state.bankDestiny)
            }
        }
    }

    private fun observeRemoval() {
        // Success finishes with code 600. Either error shows the purple warning and keeps the
        // screen open.
        viewModel.removalState.observe(this) { state ->
            if (state is RemoveContactViewState.Removal.Success)
                finishAsRemoved()
            else if (state is RemoveContactViewState.Removal.BankError) {
                showRemoveBankError()
            } else if (state is RemoveContactViewState.Removal.ContactError) {
                showRemoveContactError()
            }
        }
    }

    private fun observeListLoading() {
        // The Pix and bank lists have separate spinners, so one can load while the other is
        // already shown.
        viewModel.listLoadingState.observe(this) { state ->
            if (state is RemoveContactViewState.ListLoading.PixLoading) {
                showPixLoading()
            } else if (state is RemoveContactViewState.ListLoading.AccountLoading) {
                showAccountLoading()
            } else if (state is RemoveContactViewState.ListLoading.PixLoaded) {
                hidePixLoading()
            } else if (state is RemoveContactViewState.ListLoading.AccountLoaded) {
                hideAccountLoading()
            }
        }
    }

    private fun observeButtonLoading() {
        // The spinner on the remove button follows the view model's removal request.
        viewModel.buttonLoadingState.observe(this) { state ->
            if (state is RemoveContactViewState.ButtonLoading.Loading) {
                showButtonLoading()
            } else if (state is RemoveContactViewState.ButtonLoading.Idle) {
                hideButtonLoading()
            }
        }
    }

    /**
     * Both outcomes show a banner naming the contact and then call onEditFinished; only success
     * updates the nickname.
     */
    private fun startEditNickname() {
        GranteeNavigator.openEditNickname(
            getGranteeUser(),
            this,
            contact, object : EditNicknameFlow.Callback {
                override fun onSuccess(contactModel: ContactModel) {
                    // The banner is shown before updateNickname. Its bold part is contact.name,
                    // which the nickname update does not change.
                    showWarning(
                        getString(br.com.daldadex.feature.grantee.R.string.module_grantee_edit_nickname_success_1),
                        br.com.daldadex.feature.grantee.R.color.itau_green,
                        getString(br.com.daldadex.feature.grantee.R.string.module_grantee_edit_nickname_success_2)
                    )
                    updateNickname(contactModel)
                    onEditFinished()
                }

                override fun onFailure() {
                    val message = getString(br.com.daldadex.feature.grantee.R.string.module_grantee_edit_nickname_failure)
                    // The same failure text is sent to analytics and shown in the banner.
                    sendErrorEvent(message)
                    showWarning(
                        message,
                        br.com.daldadex.feature.grantee.R.color.itau_purple,
                        getString(br.com.daldadex.feature.grantee.R.string.module_grantee_dialog_try_again)
                    )
                    onEditFinished()
                }

            })
    }

    /**
     * Only success is handled: it swaps in the edited contact and reloads, so both lists reflect
     * the changed bank.
     */
    private fun startEditBank(bankDestinyModel: BankDestinyModel) {
        GranteeNavigator.openEditBank(
            bankDestinyModel,
            this,
            contact,
            getGranteeUser(), object : EditBankFlow.Callback {
                override fun onSuccess(contactModel: ContactModel) {
                    contact = contactModel
                    requestContact()
                }
            }
        )
    }

    /**
     * The bank removal error sends a separate analytics string from the text it displays.
     */
    private fun showRemoveBankError() {
        sendErrorEvent(getString(br.com.daldadex.feature.grantee.R.string.module_grantee_remove_bank_analytics))
        showWarning(
            getString(br.com.daldadex.feature.grantee.R.string.module_grantee_remove_bank),
            br.com.daldadex.feature.grantee.R.color.itau_purple,
            getString(br.com.daldadex.feature.grantee.R.string.module_grantee_dialog_try_again)
        )
    }

    /**
     * Contact removal errors use one string for both analytics and display.
     */
    private fun showRemoveContactError() {
        sendErrorEvent(getString(br.com.daldadex.feature.grantee.R.string.module_grantee_remove_contact))
        showWarning(
            getString(br.com.daldadex.feature.grantee.R.string.module_grantee_remove_contact),
            br.com.daldadex.feature.grantee.R.color.itau_purple,
            getString(br.com.daldadex.feature.grantee.R.string.module_grantee_dialog_try_again)
        )
    }

    private fun updateNickname(contactModel: ContactModel) {
        // Changing the kept contact in place means finishWithContact returns the new nickname.
        contact.nickname = contactModel.nickname
        editNickNameTextView.text =
            contactModel.nickname?.let { TextFormatter.format(it) }
        nickNameTextView.text =
            contactModel.nickname?.let { TextFormatter.format(it) }
        circleNameView.setWord(contactModel.nickname.toString())
        editNickNameTextView.show()
        nickNameTextView.show()
    }

    /**
     * Resolves the color resource, builds the text as title, bold contact name, then button title,
     * and requests focus. When accessibility is enabled it also takes the screen-reader path.
     */
    private fun showWarning(
        title: String,
        color: Int,
        buttonTitle: String,
    ) {
        warningView.show()
        warningView.setCustomBackground(
            ColorResolver.getColor(this, color)
        )
        warningView.setBoldDescriptionAtMiddle(
            title,
            TextFormatter.format(contact.name),
            buttonTitle
        )
        AccessibilityUtils.requestAccessibilityFocus(warningView)
        // The enabled check uses support.AccessibilityUtils, while the focus calls use the
        // imported common one.
        if (support.AccessibilityUtils.isAccessibilityEnabled(this)) {
            focusWarning()
        }
    }

    // Hides the rest of the screen for a moment so the warning is the only thing to focus.
    private fun focusWarning() {
        AccessibilityUtils.requestAccessibilityFocus(warningView)

        toolbar.visibility = View.GONE
        scrollView.visibility = View.GONE
        // Closing the warning restores the toolbar, focuses its navigation view and resets the
        // header's top margin to 56.
        warningView.setCloseListeners(object : WarningCloseListener {
            override fun onClose() {
                toolbar.visibility = View.VISIBLE
                AccessibilityUtils.requestAccessibilityFocus(toolbar.getNavigationView())
                MarginHelper.setTopMargin(56, headerView)
            }
        })
        // While the toolbar is hidden, the header sits 8 from the top.
        MarginHelper.setTopMargin(8, headerView)
        // The scroll view comes back after 500 ms, independent of whether the warning was closed.
        Handler(Looper.getMainLooper()).postDelayed({
            scrollView.visibility = View.VISIBLE
        }, 500)
    }

    private fun showButtonLoading() {
        removeContactButton.setLoading(true)
    }

    private fun hideButtonLoading() {
        removeContactButton.setLoading(false)
    }


    private fun hidePixLoading() {
        accountPixListView.hideLoading()
    }

    private fun hideAccountLoading() {
        accountDataListView.hideLoading()
    }

    private fun showPixLoading() {
        accountPixListView.showLoading()
    }

    private fun showAccountLoading() {
        accountDataListView.showLoading()
    }

    private fun setHighlights(state: Boolean) {
        circleNameView.setHighlights(state)
    }

    /**
     * The nickname also fills the edit row. If both the name and the nickname arrive, whichever
     * comes last sets the trimmed avatar word.
     */
    private fun showNickname(text: String) {
        nickNameTextView.text = text
        editNickNameTextView.text = text
        circleNameView.setWord(text.trim())
        nickNameTextView.show()
    }

    private fun showName(text: String) {
        nameTextView.text = text
        circleNameView.setWord(text.trim())
        nameTextView.show()
    }

    /**
     * Replaces contact with the one delivered alongside the list, then fills the bank list. The
     * list gets the trash icon text and the accessibility label for its remove action.
     */
    private fun showBankAccounts(
        listBank: List<AccountViewData>,
        contactModel: ContactModel
    ) {
        contact = contactModel
        accountDataListView.setTitle(getString(br.com.daldadex.feature.grantee.R.string.module_grantee_edit_contact_account_label))
        accountDataListView.setData(listBank, getString(br.com.daldadex.feature.grantee.R.string.module_grantee_ic_trash), getString(br.com.daldadex.feature.grantee.R.string.module_grantee_remove_contact_remove_accessibility))
        accountDataListView.setListeners(this)
        accountDataListView.show()
    }

    /**
     * Same as showBankAccounts, but for the Pix key list and its title.
     */
    private fun showPixKeys(
        listPix: List<AccountViewData>,
        contactModel: ContactModel
    ) {
        contact = contactModel
        accountPixListView.setTitle(getString(br.com.daldadex.feature.grantee.R.string.module_grantee_edit_pix_key_label))
        accountPixListView.setData(listPix, getString(br.com.daldadex.feature.grantee.R.string.module_grantee_ic_trash), getString(br.com.daldadex.feature.grantee.R.string.module_grantee_remove_contact_remove_accessibility))
        accountPixListView.setListeners(this)
        accountPixListView.show()
    }

    /**
     * Tapping the remove icon goes through a confirmation dialog before anything is removed.
     */
    override fun onRemoveClick(viewData: AccountViewData) {
        CardProvider.get()
            ?.trackRemoveAccountClick(this)
        showRemoveAccountDialog(viewData)
    }

    /**
     * Plain taps go straight to the view model; a BankEdit answer comes back through
     * observeAccounts.
     */
    override fun onItemClick(viewData: AccountViewData) {
        viewModel.onAccountClick(viewData)
    }


    override fun onItemLongClick(viewData: AccountViewData) {
        // Nothing to do on this screen.
    }

    /**
     * The description is formatted with the contact's name. removeContact runs only on confirm,
     * and its outcome arrives through removalState.
     */
    private fun showRemoveContactDialog() {
        val name = TextFormatter.format(contact.name)
        showDialog(getString(br.com.daldadex.feature.grantee.R.string.module_grantee_remove_contact_title), getString(br.com.daldadex.feature.grantee.R.string.module_grantee_remove_contact_description, name), listener = object : BaseGranteeActivity.DialogListener {
            override fun onConfirm() {
                CardProvider.get()?.trackConfirmRemoveContact(this@RemoveContactActivity)
                viewModel.removeContact(contact)
            }
        })
    }

    /**
     * On confirm, asks the view model to remove the tapped account from the current contact.
     */
    private fun showRemoveAccountDialog(viewData: AccountViewData) {
        val name = TextFormatter.format(contact.name)
        showDialog(
            getString(br.com.daldadex.feature.grantee.R.string.module_grantee_remove_bank_title),
            getString(br.com.daldadex.feature.grantee.R.string.module_grantee_remove_bank_description, name),
            listener = object : BaseGranteeActivity.DialogListener {
                override fun onConfirm() {
                    CardProvider.get()?.trackConfirmRemoveAccount(this@RemoveContactActivity)
                    viewModel.removeAccount(
                        contact,
                        viewData
                    )
                }
            })
    }

    /**
     * The system back press and the toolbar back (below) both end through finishWithContact.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishWithContact()
    }

    override fun getBaseViewModel() = viewModel

    override fun onNavigationBack() {
        CardProvider.get()?.trackClose(this)
        finishWithContact()
    }

    /**
     * Result code 500 returns the current contact even when nothing changed.
     */
    private fun finishWithContact() {
        val intent = Intent()
        intent.putExtra("contactModel", contact)
        setResult(500, intent)
        finish()
    }

    /**
     * Result code 600 marks the contact as removed; the contact is still included.
     */
    private fun finishAsRemoved() {
        val intent = Intent()
        intent.putExtra("contactModel", contact)
        setResult(600, intent)
        finish()
    }

    companion object

    /**
     * ContactService callback bound to a RemoveContactActivity. Success shows a green message,
     * then calls removeContact, refreshList and finishAfterUpdate in that order. Failure shows a
     * purple message and then finishAfterUpdate.
     */
    class RemoveResultCallback internal constructor(private val activity: RemoveContactActivity) :
        ContactService.ResultCallback {

        override fun onSuccess(model: ContactModel) {
            val i = counterA + 9
            counterB = i % 128
            val cArr = charArrayOf()
            val maxVolume = AudioTrack.getMaxVolume()
            // Only called for its counter updates; the result is not used
            decode(cArr, 1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).intern()
            this.activity.showMessage(this.activity.getString(R.string.module_grantee_edit_account_type_success_1), R.color.itau_green, this.activity.getString(R.string.module_grantee_edit_nickname_success_2))
            this.activity.removeContact(model)
            this.activity.refreshList()
            this.activity.finishAfterUpdate()
            val i2 = counterB + 35
            counterA = i2 % 128
        }

        override fun onFailure() {
            val i = counterB + 101
            counterA = i % 128
            this.activity.showMessage(this.activity.getString(R.string.module_grantee_edit_account_type_failure), R.color.itau_purple, this.activity.getString(R.string.module_grantee_dialog_try_again))
            this.activity.finishAfterUpdate()
            val i2 = counterA + 43
            counterB = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
        }

        companion object {
            private var counterA = 1
            private var counterB = 0

            private val decodeKey = -3920825929435846208L

            // Decodes the scrambled characters, skipping the four-character header
            private fun decode(cArr: CharArray, i: Int): String {
                val i2 = counterB + 25
                counterA = i2 % 128
                // CharCipher.decode runs first. From index 4 onward, each character is combined
                // with an earlier one (index i3/5 or i3%4) and a multiple of decodeKey, then cut
                // to 16 bits.
                val xorChars = CharCipher.decode(decodeKey, cArr, i)
                var i3 = 4
                while (i3 < xorChars.size) {
                    val i4 = counterA + 11
                    counterB = i4 % 128
                    if (i4 % 2 != 0) {
                        xorChars[i3] = ((xorChars[i3].toInt() xor xorChars[i3 / 5].toInt()).toLong() * ((i3 shl 2).toLong() * decodeKey)).toInt().toChar()
                        i3 += 83
                    } else {
                        xorChars[i3] = ((xorChars[i3].toInt() xor xorChars[i3 % 4].toInt()).toLong() xor ((i3 - 4) * decodeKey)).toInt().toChar()
                        i3 += 1
                    }
                }
                return String(xorChars, 4, xorChars.size - 4)
            }
        }
    }
}

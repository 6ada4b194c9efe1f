/*
 * Shows one recipient in a bottom sheet, either by its key or by its bank account, and reports the
 * user's choices to a ContactBottomSheetListener. The code relies on a fixed order of calls. First
 * newInstance fills the lateinit fields. Then onViewCreated binds the views, picks which rows to
 * show from selectType, fills them from holder, wires the listeners and calls onShown. The shared
 * accountType starts as CURRENT_ACCOUNT. It is replaced by the key's type code or forced to
 * PAYMENT_ACCOUNT, or it is changed later by AccountTypeDialog through switchListener. Continue
 * passes it to onContinue together with the save flag.
 */
package o

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import com.daldadex.sdk.android.voxel.component.widget.ItauCircleNameView
import com.daldadex.sdk.android.voxel.component.widget.ItauWarningView
import androidx.core.content.ContextCompat

/**
 * T is any AccountHolder. This sheet reads only its name, document, pixKey and bankAccount.
 */
class AccountSwitchBottomSheet<T : AccountHolder> : BaseWireTransferBottomSheet() {

    private lateinit var txtTitle: MaterialTextView
    private lateinit var textDocument: MaterialTextView
    private lateinit var itauCircleName: ItauCircleNameView
    private lateinit var textName: MaterialTextView

    private lateinit var switchSaveAccount: SwitchMaterial // onCheckedChange
    /**
     * Holds the last state of the switch, reported by saveAccountCheckedListener. It stays false
     * until the user toggles, and this value is what onContinue receives.
     */
    private var saveAccountSwitch: Boolean = false

    private lateinit var viewBankOrKey: ConstraintLayout

    private lateinit var txtIconBack: MaterialTextView // onClick fecha

    /**
     * Set only by updateSegment. showAccountTypeDialog reads it, so updateSegment must have run
     * before the type row can be tapped.
     */
    private lateinit var segment: String
    /**
     * In key mode this is replaced by the key's account type code. For payment accounts it is
     * forced to PAYMENT_ACCOUNT. For other bank accounts it stays at this default until the user
     * picks a type in the dialog.
     */
    private var accountType: AccountType = AccountType.CURRENT_ACCOUNT
    private lateinit var selectType: AccountSelectionType

    private lateinit var viewAgency: ConstraintLayout
    private lateinit var viewAccount: ConstraintLayout
    private lateinit var viewTypeAccount: ConstraintLayout

    private lateinit var buttonContinue: ItauButton

    private lateinit var warningView: ItauWarningView

    private lateinit var selectedPixKeyListener: ContactBottomSheetListener

    private lateinit var holder: T
    private var user: LoggedWireTransferUser? = null

    /**
     * AccountTypeDialog calls this with the picked type. The field is stored first, so a later
     * Continue reports the new choice. The value is also sent to the host activity, and the
     * visible row text is refreshed.
     */
    private val switchListener = object : AccountSwitchListener {
        override fun onAccountTypeSelected(agency: AccountType) {
            accountType = agency
            sendAccountTypeResult(accountType)
            updateTypeAccountDescription(accountType)
        }
    }

    /**
     * onContinue fires before dismiss(), so the listener gets the save flag and type before
     * onDismissed is called from onDismiss.
     */
    private val continueClickListener = View.OnClickListener {
        selectedPixKeyListener.onContinue(saveAccountSwitch, accountType)
        dismiss()
    }

    /**
     * The listener is told about the tap before the dialog is opened. This listener is attached
     * only for regular bank accounts, in setupSelectableAccountType.
     */
    private val typeAccountClickListener = View.OnClickListener {
        selectedPixKeyListener.onAccountTypeClicked()
        showAccountTypeDialog()
    }

    private val saveAccountCheckedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        saveAccountSwitch = isChecked
        // The listener gets no value here. The checked state is kept only in saveAccountSwitch.
        selectedPixKeyListener.onSaveAccountChanged()
    }

    /**
     * Closing this way still reaches onDismissed through onDismiss, but onContinue is never
     * called.
     */
    private val closeClickListener = View.OnClickListener { dismiss() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.dialog_module_wire_transfer_bottom_sheet_dialog_contacts,
            container,
            false
        )
    }

    /**
     * bindViews must run first, because setupInitialData and setupAccessibility use lateinit views
     * that it assigns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        setupInitialData()
        setupAccessibility()
    }

    private fun bindViews(view: View) {
        txtTitle = view.findViewById(R.id.wire_transfer_bottom_sheet_contacts_title)
        txtIconBack = view.findViewById(R.id.wire_transfer_bottom_sheet_contacts_icon)
        itauCircleName = view.findViewById(R.id.wire_transfer_bottom_sheet_circle_name)
        textName = view.findViewById(R.id.wire_transfer_bottom_sheet_text_name)
        textDocument = view.findViewById(R.id.wire_transfer_bottom_sheet_text_document)
        switchSaveAccount = view.findViewById(R.id.wire_transfer_bottom_sheet_switch_account_save)
        warningView = view.findViewById(R.id.wire_transfer_bottom_sheet_itau_warning_view)
        viewBankOrKey = view.findViewById(R.id.wire_transfer_bottom_sheet_view_bank_or_key)
        viewAgency = view.findViewById(R.id.wire_transfer_bottom_sheet_view_agency)
        viewAccount = view.findViewById(R.id.wire_transfer_bottom_sheet_view_account)
        viewTypeAccount = view.findViewById(R.id.wire_transfer_bottom_sheet_view_type_account)
        buttonContinue = view.findViewById(R.id.wire_transfer_bottom_sheet_button_continue)
        // Both calls come after every findViewById above, because they touch the bound views.
        // Moving them earlier would hit uninitialized lateinit fields.
        setupVisibility()
        setupListeners()
    }

    private fun setupListeners() {
        ViewListeners.setOnClickListener(txtIconBack, closeClickListener)
        switchSaveAccount.setOnCheckedChangeListener(saveAccountCheckedListener)
        ViewListeners.setOnClickListener(buttonContinue, continueClickListener)
    }

    private fun setupVisibility() {
        // Only KEY takes the key layout. Every other AccountSelectionType is shown as a bank
        // account with all four rows visible.
        if (selectType == AccountSelectionType.KEY) {
            viewBankOrKey.visibility = View.VISIBLE
            viewAgency.visibility = View.GONE
            viewAccount.visibility = View.GONE
            viewTypeAccount.visibility = View.GONE
            val pixKey = holder.pixKey
            if (pixKey != null) {
                // If pixKey is null, accountType keeps its CURRENT_ACCOUNT default.
                accountType = AccountType.fromCode(pixKey.accountTypeCode)
            }
            setupKeyInfo()
            setupKeyTitle()
            setupKeyDocument()
        } else {
            viewBankOrKey.visibility = View.VISIBLE
            viewAgency.visibility = View.VISIBLE
            viewAccount.visibility = View.VISIBLE
            viewTypeAccount.visibility = View.VISIBLE
            setupBankInfo()
            setupBankTitle()
            setupBankDocument()
        }
    }

    private fun setupKeyDocument() {
        // Only LEGAL_PERSON picks the cnpj template. NATURAL_PERSON, any other value, or a null
        // pixKey all fall to the cpf template, formatted with holder.document.
        textDocument.text = if (holder.pixKey?.personType == CountryDDI.LEGAL_PERSON) {
            getString(R.string.module_wire_transfer_account_cnpj_title, holder.document)
        } else {
            getString(R.string.module_wire_transfer_account_cpf_title, holder.document)
        }
    }

    private fun setupBankDocument() {
        textDocument.text = if (holder.bankAccount?.personType == CountryDDI.LEGAL_PERSON) {
            getString(R.string.module_wire_transfer_account_cnpj_title, holder.document)
        } else {
            getString(R.string.module_wire_transfer_account_cpf_title, holder.document)
        }
    }

    private fun setupKeyTitle() {
        // The check is reversed from the document case. Only NATURAL_PERSON gets the data-account
        // title, and a null pixKey gets the key title.
        txtTitle.text = if (holder.pixKey?.personType == CountryDDI.NATURAL_PERSON) {
            getString(R.string.module_wire_transfer_account_data_account_title)
        } else {
            getString(R.string.module_wire_transfer_account_key_title)
        }
    }

    private fun setupBankTitle() {
        txtTitle.text = if (holder.bankAccount?.personType == CountryDDI.NATURAL_PERSON) {
            getString(R.string.module_wire_transfer_account_data_account_title)
        } else {
            getString(R.string.module_wire_transfer_account_key_title)
        }
    }

    private fun setupKeyInfo() {
        // Each row container holds children with the same ids, so the lookup is scoped to
        // viewBankOrKey to reach this row's own texts.
        val titleKey = viewBankOrKey.findViewById<MaterialTextView>(R.id.wire_transfer_bottom_sheet_recycler_title)
        val descriptionKey = viewBankOrKey.findViewById<MaterialTextView>(R.id.wire_transfer_bottom_sheet_recycler_description)
        val pixKey = holder.pixKey
        // With no pixKey, the row keeps whatever text the layout defines.
        if (pixKey != null) {
            titleKey.text = context?.getString(R.string.module_wire_transfer_bank_info_dialog_key_title)
            descriptionKey.text = pixKey.keyValue
        }
    }

    private fun setupBankInfo() {
        val titleBank = viewBankOrKey.findViewById<MaterialTextView>(R.id.wire_transfer_bottom_sheet_recycler_title)
        val descriptionBank = viewBankOrKey.findViewById<MaterialTextView>(R.id.wire_transfer_bottom_sheet_recycler_description)
        val titleAgency = viewAgency.findViewById<MaterialTextView>(R.id.wire_transfer_bottom_sheet_recycler_title)
        val descriptionAgency = viewAgency.findViewById<MaterialTextView>(R.id.wire_transfer_bottom_sheet_recycler_description)
        val titleAccount = viewAccount.findViewById<MaterialTextView>(R.id.wire_transfer_bottom_sheet_recycler_title)
        val descriptionAccount = viewAccount.findViewById<MaterialTextView>(R.id.wire_transfer_bottom_sheet_recycler_description)
        val titleTypeAccount = viewTypeAccount.findViewById<MaterialTextView>(R.id.wire_transfer_bottom_sheet_dialog_type_account_title)
        val descriptionTypeAccount = viewTypeAccount.findViewById<MaterialTextView>(R.id.wire_transfer_bottom_sheet_dialog_type_account_description)
        val descriptionTypeAccountArrow = viewTypeAccount.findViewById<MaterialTextView>(R.id.wire_transfer_bottom_sheet_dialog_type_account_icon_arrow)
        val bankAccount = holder.bankAccount
        // With no bankAccount, all four rows stay visible and keep their layout text, and no click
        // listener is attached.
        if (bankAccount != null) {
            titleAccount.text = context?.getString(R.string.module_wire_transfer_bank_info_dialog_account_title)
            titleAgency.text = context?.getString(R.string.module_wire_transfer_bank_info_dialog_agency_title)
            titleBank.text = context?.getString(R.string.module_wire_transfer_bank_info_dialog_bank_title)
            titleTypeAccount.text = context?.getString(R.string.module_wire_transfer_bank_info_dialog_type_account_title)
            setupBankAndAccount(bankAccount, descriptionBank, descriptionAccount)
            // The order of these checks matters. An account flagged both without-agency and
            // payment takes the first branch, which hides the agency row and leaves its text
            // unset.
            if (bankAccount.isPaymentAccountWithoutAgency) {
                setupPaymentAccountWithoutAgency(descriptionTypeAccount, descriptionTypeAccountArrow, titleTypeAccount)
            } else if (bankAccount.isPaymentAccount) {
                setupPaymentAccount(
                    bankAccount,
                    descriptionAgency,
                    descriptionTypeAccount,
                    descriptionTypeAccountArrow,
                    titleTypeAccount
                )
            } else {
                setupSelectableAccountType(bankAccount, descriptionAgency, descriptionTypeAccount)
            }
        }
    }

    private fun setupBankAndAccount(
        bankAccount: BankAccountData,
        descriptionBank: MaterialTextView,
        descriptionAccount: MaterialTextView
    ) {
        // A null bank name or account number sets the text to null, which shows as empty.
        descriptionBank.text = bankAccount.bankName?.let { TextFormatter.format(it) }
        descriptionAccount.text = bankAccount.accountNumber?.let { TextFormatter.format(it) }
    }

    private fun setupPaymentAccount(
        bankAccount: BankAccountData,
        descriptionAgency: MaterialTextView,
        descriptionTypeAccount: MaterialTextView,
        descriptionTypeAccountArrow: MaterialTextView,
        titleTypeAccount: MaterialTextView
    ) {
        descriptionAgency.text = bankAccount.agencyNumber?.let { TextFormatter.format(it) }
        // Forcing the type here means Continue reports PAYMENT_ACCOUNT. No click listener is
        // attached, so the dialog cannot change it.
        accountType = AccountType.PAYMENT_ACCOUNT
        setupFixedAccountType(descriptionTypeAccount, descriptionTypeAccountArrow)
        setupTypeAccountAccessibility(viewTypeAccount, titleTypeAccount, descriptionTypeAccount)
    }

    private fun setupSelectableAccountType(
        bankAccount: BankAccountData,
        descriptionAgency: MaterialTextView,
        descriptionTypeAccount: MaterialTextView
    ) {
        // This is the only place the type row becomes clickable. So only bank accounts that are
        // neither payment kind can open AccountTypeDialog.
        val typeAccountContainer = viewTypeAccount.findViewById<ConstraintLayout>(
            R.id.wire_transfer_bottom_sheet_dialog_type_account_container
        )
        descriptionAgency.text = bankAccount.agencyNumber?.let { TextFormatter.format(it) }
        // In bank mode nothing has changed accountType before this point, so the row first shows
        // the CURRENT_ACCOUNT label.
        descriptionTypeAccount.text = accountType.label
        typeAccountContainer.contentDescription = accountType.label
        ViewListeners.setOnClickListener(typeAccountContainer, typeAccountClickListener)
        AccessibilityHelper.setButtonRole(typeAccountContainer)
    }

    private fun setupPaymentAccountWithoutAgency(
        descriptionTypeAccount: MaterialTextView,
        descriptionTypeAccountArrow: MaterialTextView,
        titleTypeAccount: MaterialTextView
    ) {
        // This undoes the VISIBLE that setupVisibility just set for the bank layout.
        viewAgency.visibility = View.GONE
        accountType = AccountType.PAYMENT_ACCOUNT
        setupFixedAccountType(descriptionTypeAccount, descriptionTypeAccountArrow)
        setupTypeAccountAccessibility(viewTypeAccount, titleTypeAccount, descriptionTypeAccount)
    }

    // The account type cannot be changed: show it as plain text and hide the arrow
    private fun setupFixedAccountType(
        descriptionTypeAccount: MaterialTextView,
        descriptionTypeAccountArrow: MaterialTextView
    ) {
        descriptionTypeAccount.text = accountType.label
        context?.let {
            // The text colour is changed only while a context is attached. Otherwise the layout
            // colour stays.
            descriptionTypeAccount.setTextColor(ContextCompat.getColor(it, R.color.sand_900))
        }
        descriptionTypeAccountArrow.visibility = View.GONE
    }

    // Reads the type account block as a single focusable element
    private fun setupTypeAccountAccessibility(
        container: ConstraintLayout,
        titleTypeAccount: MaterialTextView,
        descriptionTypeAccount: MaterialTextView
    ) {
        // The container becomes the focus target, and its two texts are excluded so they are not
        // visited on their own.
        AccessibilityCompat.setImportantForAccessibility(container, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        container.isFocusable = true
        AccessibilityCompat.setImportantForAccessibility(titleTypeAccount, View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        AccessibilityCompat.setImportantForAccessibility(descriptionTypeAccount, View.IMPORTANT_FOR_ACCESSIBILITY_NO)
    }

    private fun setupInitialData() {
        val name = TextFormatter.format(holder.name)
        // A name that formats to empty hides both views with INVISIBLE, which keeps their space in
        // the layout. onShown is called in both branches, after the content is filled.
        if (name.isNotEmpty()) {
            itauCircleName.setHighlights(true)
            itauCircleName.setWord(name)
            textName.text = name
        } else {
            itauCircleName.visibility = View.INVISIBLE
            textName.visibility = View.INVISIBLE
        }
        selectedPixKeyListener.onShown()
    }

    private fun setupAccessibility() {
        AccessibilityHelper.setButtonRole(txtIconBack)
        AccessibilityHelper.setBackAction(txtIconBack)
        AccessibilityHelper.setHeading(txtTitle)
    }

    /**
     * The value is stored locally so it can be passed on to AccountTypeDialog, then forwarded to
     * the base class.
     */
    override fun updateSegment(segment: String) {
        this.segment = segment
        super.updateSegment(segment)
    }

    private fun showAccountTypeDialog() {
        // If the fragment is not attached to an activity, the tap is ignored and no dialog opens.
        val currentActivity = activity ?: return
        // This is true only when a bankAccount exists and its flag is true. A null bankAccount
        // gives false.
        val hasAccountTypeOptions = holder.bankAccount?.hasAccountTypeOptions == true
        // The current accountType is passed so the dialog can start from the type already chosen.
        val dialog = AccountTypeDialog.newInstance(user, hasAccountTypeOptions, accountType)
        dialog.updateSegment(segment)
        dialog.setListener(switchListener)
        dialog.show(currentActivity.supportFragmentManager, "dialogTypeAccount")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal path, including Continue and the close icon.
        selectedPixKeyListener.onDismissed()
    }

    /**
     * This takes a nullable type. A null clears the text. The view is looked up again each time
     * rather than kept in a field.
     */
    private fun updateTypeAccountDescription(agency: AccountType?) {
        val descriptionTypeAccount = viewTypeAccount.findViewById<MaterialTextView>(
            R.id.wire_transfer_bottom_sheet_dialog_type_account_description
        )
        descriptionTypeAccount.text = agency?.label
    }

    private fun sendAccountTypeResult(agency: AccountType) {
        // If the fragment is detached, nothing is sent. The context is cast to AppCompatActivity,
        // so the host must be one, or the cast throws ClassCastException.
        val currentContext = context ?: return
        val bundle = AccountTypeResult.createBundle(agency)
        AccountTypeResult.send(currentContext as AppCompatActivity, bundle)
    }

    companion object {
        /**
         * The values are assigned straight to the new instance's fields, not through fragment
         * arguments. They must be set before the fragment's view is created, because onViewCreated
         * reads them.
         */
        fun <T : AccountHolder> newInstance(
            user: LoggedWireTransferUser?,
            selectType: AccountSelectionType,
            holder: T,
            listener: ContactBottomSheetListener
        ): AccountSwitchBottomSheet<T> {
            val fragment = AccountSwitchBottomSheet<T>()
            fragment.user = user
            fragment.selectType = selectType
            fragment.holder = holder
            fragment.selectedPixKeyListener = listener
            return fragment
        }
    }
}

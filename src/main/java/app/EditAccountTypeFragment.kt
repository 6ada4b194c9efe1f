/*
 * Shows a destination account's agency and number and lets the user pick one of three account
 * types with a radio group, sending each choice and the final confirmation to
 * EditAccountTypeViewModel. The view model answers through view states that show and check radio
 * buttons, enable the confirm button, or end the dialog through Callback. Every model, the user,
 * the activity and the callback are set on the instance by create(), and onViewCreated then runs a
 * fixed sequence: report opening, build the view model, observe it, bind views, wire listeners,
 * fill labels and request the types.
 */
package app

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import br.com.daldadex.feature.grantee.app.list.model.BankDestinyModel
import br.com.daldadex.feature.grantee.app.list.model.ContactModel
import br.com.daldadex.feature.grantee.commons.model.GranteeUser
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import com.daldadex.sdk.android.voxel.component.widget.itauToolbar.ItauCustomBottomSheetToolbar
import o.BloqueioTemporarioParameters
import o.initViewPager
import androidx.lifecycle.ViewModelProvider
import o.ViewListeners

class EditAccountTypeFragment : BloqueioTemporarioParameters() {

    private lateinit var bankTextView: AppCompatTextView
    private lateinit var bankAccountTextView: AppCompatTextView
    private lateinit var accountRadioButton: AppCompatRadioButton
    private lateinit var savingsRadioButton: AppCompatRadioButton
    private lateinit var paymentRadioButton: AppCompatRadioButton
    private lateinit var headerAccountTypeTextView: AppCompatTextView
    private lateinit var headerAccountTextView: AppCompatTextView
    private lateinit var button: ItauButton
    private lateinit var toolbar: ItauCustomBottomSheetToolbar
    private lateinit var radioGroup: RadioGroup

    private lateinit var viewModel: EditAccountTypeViewModel
    private lateinit var bankDestinyModel: BankDestinyModel
    private lateinit var contactModel: ContactModel
    private lateinit var selectedAccountType: AccountType
    private lateinit var user: GranteeUser
    private lateinit var callback: Callback
    private lateinit var activity: AppCompatActivity

    /**
     * Receives the outcome: onSuccess with the updated contact after a Success state, onDismiss
     * after a Dismiss state.
     */
    interface Callback {
        fun onSuccess(model: ContactModel)
        fun onDismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.dialog_module_grantee_fragment_edit_account_type,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lateinit fields are filled only by create(), so an instance built any other way has
        // no callback and closes at once instead of failing on the first field read.
        if (!::callback.isInitialized) {
            dismiss()
            return
        }

        fillSelectedAccount()
        initViewModel()
        // State handlers touch the bound views and the button, so views must be bound before any
        // state is handled; notifyViewModel runs after bindViews for the same reason.
        observeViewModel()
        bindViews(view)
        setupToolbarAndButtons(view)
        updateBankAccountText()
        notifyViewModel()
        updateHeaderText()
    }

    private fun updateBankAccountText() {
        bankAccountTextView.text = buildAccountLabel()
        bankTextView.text = BankFormatter.format(bankDestinyModel.bank)
    }

    private fun notifyViewModel() {
        viewModel.loadAccountTypes(bankDestinyModel)
    }

    private fun fillSelectedAccount() {
        // With no registered helper the opening report is skipped; a null type name is passed on
        // as an empty string.
        val helper =
            GranteeCallbacksProvider.editAccountType() ?: return
        helper.onOpened(
            activity,
            user,
            bankDestinyModel.account.typeName ?: ""
        )
    }

    private fun initViewModel() {
        viewModel = IntentSenderRequest(this, initViewPager())
            .GradientCard0(EditAccountTypeViewModel::class.java)
    }

    private fun bindViews(view: View) {
        bankTextView =
            view.findViewById(R.id.view_account_data_transfer_type)
        bankAccountTextView =
            view.findViewById(R.id.view_account_data_transfer_value)
        accountRadioButton =
            view.findViewById(R.id.dialog_fragment_edit_account_type_account)
        savingsRadioButton =
            view.findViewById(R.id.dialog_fragment_edit_account_type_savings)
        paymentRadioButton =
            view.findViewById(R.id.dialog_fragment_edit_account_type_payment)
        headerAccountTextView =
            view.findViewById(R.id.dialog_fragment_edit_account_type_header)
        headerAccountTypeTextView =
            view.findViewById(R.id.dialog_fragment_edit_account_types_header)
        toolbar =
            view.findViewById(R.id.dialog_fragment_edit_account_type_toolbar)
    }

    private fun setupToolbarAndButtons(view: View) {
        toolbar.setTitle(
            getString(R.string.module_grantee_edit_account_type_header)
        )
        toolbar.setListeners(
            object : ItauCustomBottomSheetToolbar.Listeners {
                // Only the helper's onClose is reported here; Callback.onDismiss is not called
                // when the toolbar closes the dialog.
                override fun onClose() {
                    GranteeCallbacksProvider.editAccountType()?.onClose(
                        activity
                    )
                    dismiss()
                }
            }
        )
        button =
            view.findViewById(R.id.dialog_fragment_edit_account_type_button)
        ViewListeners.setOnClickListener(button) { onConfirmClicked() }
        radioGroup =
            view.findViewById(R.id.dialog_fragment_edit_account_type_radio_group)
        // RadioGroup also fires this listener when a child is checked through setChecked, so the
        // radio states from the view model update selectedAccountType as well as user taps do.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            selectAccountType(checkedId)
        }
    }

    /**
     * The provider is fetched again for each report, and a null provider skips that report. The
     * update result returns as a Success, Error or Dismiss state, and each of these hides the
     * loading indicator again.
     */
    private fun onConfirmClicked() {
        GranteeCallbacksProvider.editAccountType()
            ?.onAccountTypeSelected(activity, selectedAccountType)
        GranteeCallbacksProvider.editAccountType()
            ?.onConfirmClicked(activity)
        button.showLoading()
        // selectedAccountType is assigned only in selectAccountType, so a radio check change must
        // have happened before the first confirm.
        viewModel.updateAccountType(
            selectedAccountType,
            contactModel,
            bankDestinyModel
        )
    }

    private fun updateHeaderText() {
        ViewUtils.setAsHeader(headerAccountTypeTextView)
        ViewUtils.setAsHeader(headerAccountTextView)
    }

    private fun selectAccountType(checkedId: Int) {
        // Any id other than the payment and savings buttons maps to ACCOUNT, including the account
        // button and -1, which RadioGroup passes when the selection is cleared.
        selectedAccountType = when (checkedId) {
            R.id.dialog_fragment_edit_account_type_payment -> AccountType.PAYMENT
            R.id.dialog_fragment_edit_account_type_savings -> AccountType.SAVINGS
            else -> AccountType.ACCOUNT
        }
        // The account's current type is passed with the new choice, so the view model can compare
        // the two, for example when deciding the ButtonEnabled state.
        viewModel.selectAccountType(
            selectedAccountType,
            bankDestinyModel.account.type
        )
    }

    private fun buildAccountLabel(): String {
        val accountModel = bankDestinyModel.account
        // The suffix and its separator are appended only when the account has a check digit; an
        // empty digit leaves the label ending in the number.
        val accountType = if (accountModel.digit != "") {
            decode(charArrayOf(), KeyEvent.getDeadChar(0, 0) + 7741).intern() + accountModel.digit
        } else {
            ""
        }
        // Produces agency label, space, agency, a separator, account label, space, number and the
        // optional digit suffix, in that order.
        return getString(R.string.module_grantee_edit_agency) + " " +
                accountModel.agency +
                decode(charArrayOf(), TextUtils.getOffsetAfter("", 0) + 60761).intern() +
                getString(R.string.module_grantee_edit_account) + " " +
                accountModel.number + accountType
    }

    private fun observeViewModel() {
        viewModel.viewState.observe(viewLifecycleOwner, this::handleScrolled)
    }

    /**
     * Each state maps to one action: the three option states show and check their own radio
     * button, ButtonEnabled toggles the confirm button, and Success, Dismiss and Error end the
     * loading shown by onConfirmClicked.
     */
    private fun handleScrolled(viewState: EditAccountTypeViewState) {
        when (viewState) {
            is EditAccountTypeViewState.AccountOption -> {
                setAccountRadioChecked(viewState.checked)
            }

            is EditAccountTypeViewState.Success -> {
                setContactData(viewState.contactModel)
            }

            is EditAccountTypeViewState.SavingsOption -> {
                setSavingsChecked(viewState.checked)
            }

            is EditAccountTypeViewState.Dismiss -> {
                dismissWithCallback()
            }

            is EditAccountTypeViewState.Error -> {
                showError()
            }

            is EditAccountTypeViewState.PaymentOption -> {
                setPaymentChecked(viewState.checked)
            }

            is EditAccountTypeViewState.ButtonEnabled -> {
                setBankAccountEnabled(viewState.enabled)
            }
        }
    }

    private fun showError() {
        button.hideLoading()
        // The dialog stays open after an error, so the user can pick again and retry the
        // confirmation.
        ErrorFeedback.show()
    }

    private fun setContactData(contactModel: ContactModel) {
        button.hideLoading()
        callback.onSuccess(contactModel)
        dismiss()
    }

    private fun setBankAccountEnabled(bankAccountEnabled: Boolean) {
        button.setEnabled(bankAccountEnabled)
    }

    private fun setAccountRadioChecked(accountChecked: Boolean) {
        // The radio buttons become visible only when the view model sends their option state, so a
        // type that never receives a state is never shown by this code.
        accountRadioButton.setVisibility(View.VISIBLE)
        accountRadioButton.setChecked(accountChecked)
    }

    private fun setSavingsChecked(savingChecked: Boolean) {
        savingsRadioButton.setVisibility(View.VISIBLE)
        savingsRadioButton.setChecked(savingChecked)
    }

    private fun setPaymentChecked(paymentChecked: Boolean) {
        paymentRadioButton.setVisibility(View.VISIBLE)
        paymentRadioButton.setChecked(paymentChecked)
    }

    private fun dismissWithCallback() {
        button.hideLoading()
        callback.onDismiss()
        dismiss()
    }

    companion object {
        /**
         * Read only by decode, and only its low 32 bits take part because of toInt().
         */
        private const val KEY: Long = -8382182458366853669L

        fun create(
            activity: AppCompatActivity,
            bankDestinyModel: BankDestinyModel,
            contactModel: ContactModel,
            user: GranteeUser,
            callback: Callback
        ): EditAccountTypeFragment {
            // The values are plain properties of this instance, not fragment arguments, so they
            // are present only on the object returned here.
            return EditAccountTypeFragment().apply {
                this.bankDestinyModel = bankDestinyModel
                this.activity = activity
                this.user = user
                this.contactModel = contactModel
                this.callback = callback
            }
        }

        // Turns an encoded character array back into text using KEY and the given seed.
        private fun decode(encoded: CharArray, seed: Int): String {
            val decoded = CharArray(encoded.size)
            for (index in encoded.indices) {
                // Each output char is the input char XOR index times seed XOR the truncated KEY,
                // then narrowed to 16 bits by toChar(); at index 0 the seed term is zero, so only
                // KEY changes the first char.
                decoded[index] = (encoded[index].code xor (index * seed) xor KEY.toInt()).toChar()
            }
            return String(decoded)
        }
    }
}

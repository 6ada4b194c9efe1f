/*
 * Shows a bottom sheet for choosing the type of a selected bank account: account, savings or
 * payment. Once the view exists, the fragment tells the navigator it is shown, gets an
 * AccountViewModel, observes its view state and passes it the selected account. Each emitted state
 * shows one radio button. A checked button stores the matching AccountType. The button click sends
 * that type to the navigator, writes it into the account's bank, hands the account to the
 * selection listener and closes the dialog.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.feature.grantee.app.selectAccount.model.SelectedAccountModel
import br.com.daldadex.feature.grantee.commons.model.GranteeUser
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import com.daldadex.sdk.android.voxel.component.widget.itauToolbar.ItauCustomBottomSheetToolbar

class SelectAccountTypeDialogFragment : BloqueioTemporarioParameters() {

    companion object {
        /**
         * Sets the three lateinit fields that onViewCreated and submitAccountType read. A fragment
         * built without this function has them unset, and the first read throws
         * UninitializedPropertyAccessException.
         */
        fun create(
            activity: AppCompatActivity,
            selectedAccount: SelectedAccountModel,
            user: GranteeUser
        ): SelectAccountTypeDialogFragment = SelectAccountTypeDialogFragment().apply {
            this.selectedAccount = selectedAccount
            this.activity = activity
            this.user = user
        }

        // Each state shows its radio button and sets whether it is checked
        private fun handleAccountType(
            fragment: SelectAccountTypeDialogFragment,
            accountType: AccountTypeState?
        ) {
            when (accountType) {
                is AccountTypeState.Account -> fragment.setAccountVisibility(accountType.isChecked)
                is AccountTypeState.Savings -> fragment.setSavingsVisibility(accountType.isChecked)
                is AccountTypeState.Payment -> fragment.setPaymentVisibility(accountType.isChecked)
                else -> Unit
            }
        }

        private fun handleButtonClick(fragment: SelectAccountTypeDialogFragment) {
            fragment.submitAccountType()
        }

        private fun handleCheckedChange(
            fragment: SelectAccountTypeDialogFragment,
            group: RadioGroup,
            checkedId: Int
        ) {
            // Any id other than the payment and savings buttons maps to ACCOUNT. This covers the
            // account button and -1, the id RadioGroup reports when its check is cleared.
            fragment.selectedAccountType = when (checkedId) {
                R.id.dialog_fragment_select_account_type_payment -> AccountType.PAYMENT
                R.id.dialog_fragment_select_account_type_savings -> AccountType.SAVINGS
                else -> AccountType.ACCOUNT
            }
        }
    }

    private lateinit var selectedAccount: SelectedAccountModel

    /**
     * Only handleCheckedChange assigns this, so it stays uninitialized until the first
     * checked-change event; submitAccountType tests for that.
     */
    private lateinit var selectedAccountType: AccountType
    private lateinit var activity: AppCompatActivity
    private lateinit var user: GranteeUser

    private lateinit var accountRadioButton: AppCompatRadioButton
    private lateinit var savingsRadioButton: AppCompatRadioButton
    private lateinit var paymentRadioButton: AppCompatRadioButton
    private lateinit var toolbar: ItauCustomBottomSheetToolbar
    private lateinit var button: ItauButton
    private lateinit var radioGroup: RadioGroup
    private lateinit var viewModel: AccountViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.dialog_module_grantee_fragment_select_account_type,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: observeViewModel sets viewModel before loadAccountType and
        // bindAccountType use it. bindViews attaches the radio group listener before
        // bindAccountType passes the account to the view model.
        submitSelection()
        observeViewModel()
        loadAccountType()
        bindViews(view)
        bindAccountType()
    }

    private fun bindAccountType() {
        viewModel.bindAccountType(selectedAccount)
    }

    private fun observeViewModel() {
        // With this fragment as owner, the provider keeps one AccountViewModel per fragment, built
        // by the given factory.
        viewModel = ViewModelProvider(this, EmptyGraphicsStackException()).get(AccountViewModel::class.java)
    }

    private fun bindViews(view: View) {
        accountRadioButton =
            view.findViewById(R.id.dialog_fragment_select_account_type_account)
        savingsRadioButton =
            view.findViewById(R.id.dialog_fragment_select_account_type_savings)
        paymentRadioButton =
            view.findViewById(R.id.dialog_fragment_select_account_type_payment)
        toolbar =
            view.findViewById(R.id.dialog_fragment_select_account_type_toolbar)

        toolbar.apply {
            setTitle(getString(R.string.module_grantee_select_account_type_header))
            setListeners(object : ItauCustomBottomSheetToolbar.ToolbarListener() {
                override fun onClose() {
                    dismiss()
                }
            })
        }

        button =
            view.findViewById(R.id.dialog_fragment_select_account_type_button)
        ViewListeners.setOnClickListener(button) { handleButtonClick(this) }

        radioGroup =
            view.findViewById(R.id.dialog_fragment_select_account_type_radio_group)
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            handleCheckedChange(this, group, checkedId)
        }
    }

    private fun setAccountVisibility(b: Boolean) {
        accountRadioButton.visibility = View.VISIBLE
        accountRadioButton.isChecked = b
    }

    private fun setSavingsVisibility(b: Boolean) {
        savingsRadioButton.visibility = View.VISIBLE
        savingsRadioButton.isChecked = b
    }

    private fun setPaymentVisibility(b: Boolean) {
        paymentRadioButton.visibility = View.VISIBLE
        paymentRadioButton.isChecked = b
    }

    private fun submitSelection() {
        // getNavigator may return null, and then the notification is skipped.
        SelectAccountCallbacks.getNavigator()?.onShow(activity, user)
    }

    private fun submitAccountType() {
        // A click before any checked-change event returns here: the dialog stays open and nothing
        // is notified.
        if (!::selectedAccountType.isInitialized) return
        SelectAccountCallbacks.getNavigator()?.let { mng ->
            mng.onAccountTypeSelected(activity, selectedAccountType)
        }
        // The bank's accountType is written before the listener is called, so the listener
        // receives the account with the new value. dismiss runs last.
        selectedAccount.bank.accountType = selectedAccountType.value
        SelectAccountCallbacks.getAccountSelectionListener()?.onAccountSelected(selectedAccount)
        dismiss()
    }

    private fun loadAccountType() {
        // Using viewLifecycleOwner stops delivery once the view is destroyed. A null state reaches
        // the else branch and changes nothing.
        viewModel.getViewState().observe(this.viewLifecycleOwner, androidx.lifecycle.Observer { accountType ->
            handleAccountType(this, accountType)
        })
    }
}

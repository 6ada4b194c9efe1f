/*
 * Shows a bottom sheet where the user picks an account type from a list and confirms it.
 * newInstance stores the user, whether the payment account option is hidden and the preselected
 * type in fields. onCreateView inflates the layout, then onViewCreated binds views, fills the
 * adapter with the filtered types, sets visibility and calls openAgentMode. The continue button
 * reads the adapter's current choice, passes it to the listener set by setSelectionListener and
 * dismisses.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import com.google.android.material.textview.MaterialTextView
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import app.hide
import app.show

class WireTransferAccountTypeBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Back icon closes the sheet without notifying the selection listener.
     */
    private val onBackClickListener = View.OnClickListener { dismiss() }

    /**
     * Defaults to true, which leaves PAYMENT_ACCOUNT out of the list.
     */
    private var hidePaymentAccount = true

    /**
     * Initial selection handed to the adapter; the adapter, not this field, holds the choice made
     * afterwards.
     */
    private var selectedAccountType = AccountType.CURRENT_ACCOUNT

    private var user: LoggedWireTransferUser? = null

    private lateinit var adapter: AccountTypeAdapter

    private lateinit var recyclerView: RecyclerView

    private lateinit var buttonContinue: ItauButton

    private lateinit var textIconBack: MaterialTextView

    private lateinit var txtTitle: MaterialTextView

    companion object {
        fun newInstance(
            user: LoggedWireTransferUser?,
            hidePaymentAccount: Boolean,
            selectAccountType: AccountType,
        ) = WireTransferAccountTypeBottomSheet().apply {
            this.user = user
            this.hidePaymentAccount = hidePaymentAccount
            this.selectedAccountType = selectAccountType
        }
    }

    /**
     * Must be set through setSelectionListener before continue is tapped, or reading it throws
     * because it is lateinit.
     */
    private lateinit var selectionListener: AccountTypeSelectionListener

    fun setSelectionListener(listener: AccountTypeSelectionListener) {
        this.selectionListener = listener
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be bound before setupViews and updateTextVisibility, which use the lateinit
        // view fields.
        bindViews(view)
        setupViews()
        updateTextVisibility()
        openAgentMode(user)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        inflater.inflate(
            R.layout.dialog_module_wire_transfer_bottom_sheet_dialog_account_type,
            container,
            false
        )

    private fun bindViews(view: android.view.View) {
        textIconBack =
            view.findViewById(R.id.wire_transfer_values_bottom_sheet_icon)
        txtTitle =
            view.findViewById(R.id.wire_transfer_bottom_sheet_account_type_title)
        recyclerView =
            view.findViewById(R.id.wire_transfer_bottom_sheet_account_type_recycler_view)
        buttonContinue =
            view.findViewById(R.id.wire_transfer_bottom_sheet_account_type_button_continue)
    }

    private fun setupViews() {
        // Adapter and layout manager are created only while attached to a context.
        context?.let {
            adapter = AccountTypeAdapter(
                it,
                filteredAccountTypes(),
                selectedAccountType
            )
            recyclerView.layoutManager = LinearLayoutManager(it)
            recyclerView.adapter = adapter

            ViewScrollUtils.setNestedScrollingEnabled(recyclerView, false)
        }
        ViewListeners.setOnClickListener(buttonContinue, onContinueClickListener)
        ViewListeners.setOnClickListener(textIconBack, onBackClickListener)
    }

    private val onContinueClickListener = View.OnClickListener {
        // Takes the adapter's current selection, which may differ from the preselected type.
        val selectedAccountType: AccountType = adapter.getSelectedAccountType()
        selectionListener.onAccountTypeSelected(selectedAccountType)
        dismiss()
    }

    private fun filteredAccountTypes(): ArrayList<AccountType> {
        val allTypes = AccountType.values().toMutableList()
        // With hidePaymentAccount true every type but PAYMENT_ACCOUNT is kept, in declaration
        // order; otherwise all are returned.
        return if (hidePaymentAccount) {
            // Remove PAYMENT_ACCOUNT from the list
            java.util.ArrayList(allTypes.filter { it != AccountType.PAYMENT_ACCOUNT })
        } else {
            java.util.ArrayList(allTypes)
        }
    }

    private fun updateTextVisibility() {
        txtTitle.hide()
        textIconBack.show()
        textIconBack?.show()
    }
}

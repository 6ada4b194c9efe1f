/*
 * A bottom sheet dialog that lets the user choose an instrument for a wire transfer and hands the
 * confirmed session back to the caller. newInstance stores the session, the logged user and the
 * callback. onViewCreated then binds the views, builds the view model, subscribes to three
 * LiveData streams, sets up the adapter and clicks, and asks for the instruments. Loading state
 * toggles the continue button's spinner, and instrument updates fill the adapter. A Confirmed
 * result runs the callback and closes the sheet.
 */
package support

import o.LoadingState
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import com.google.android.material.textview.MaterialTextView
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class InstrumentsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Nullable and assigned in initViewModel, so every safe-call use before that assignment does
     * nothing.
     */
    private var viewModel: InstrumentsViewModel? = null
    /**
     * Set only by newInstance; a fragment built any other way reaches onViewCreated with this
     * unset, and reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var userLogged: LoggedWireTransferUser

    /**
     * Assigned in setupRecycler, which runs after observeSelected registers its observer.
     */
    lateinit var adapter: InstrumentsAdapter

    private lateinit var userSession: WireTransferSession
    /**
     * Receives the confirmed session once, just before the sheet closes itself in onConfirm.
     */
    private lateinit var onConfirmClick: (WireTransferSession) -> Unit

    private lateinit var recyclerView: RecyclerView
    private lateinit var buttonContinue: ItauButton
    private lateinit var txtIconBack: MaterialTextView
    private lateinit var txtTitle: MaterialTextView

    companion object {
        fun newInstance(
            userSession: WireTransferSession,
            userLogged: LoggedWireTransferUser,
            onConfirmClick: (WireTransferSession) -> Unit
        ) = InstrumentsBottomSheet().apply {
            this.userLogged = userLogged
            this.userSession = userSession
            this.onConfirmClick = onConfirmClick
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_module_wire_transfer_bottom_sheet_dialog_instruments, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        initViewModel()
        observeMode()
        observeData()
        // LiveData delivers only once viewLifecycleOwner is started, which happens after
        // onViewCreated returns, so the adapter created two steps later already exists when the
        // first list arrives.
        observeSelected()
        setupRecycler()
        setupClicks()
        // Runs after all observers are attached, so the loading and list results of this call
        // reach them.
        viewModel?.loadInstruments(session = userSession)
        InstrumentsBottomSheetActions.onShown(this, userLogged)
        applyAccessibility()
    }

    /**
     * Notifies the actions object however the dialog was closed, whether by the back icon, by
     * confirmation or by the system.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        InstrumentsBottomSheetActions.onDismissed(this)
    }

    private fun bindViews(view: View) {
        recyclerView = view.findViewById(R.id.wire_transfer_instruments_dialog_recycler_view)
        buttonContinue = view.findViewById(R.id.wire_transfer_instruments_dialog_button_continue)
        txtIconBack = view.findViewById(R.id.wire_transfer_instruments_bottom_sheet_icon)
        txtTitle = view.findViewById(R.id.wire_transfer_instruments_bottom_sheet_title)
    }

    private fun applyAccessibility() {
        AccessibilityUtils.setButtonRole(txtIconBack)
        AccessibilityUtils.setBackDescription(txtIconBack)
        AccessibilityUtils.setHeadingRole(element = txtTitle)
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            InstrumentsViewModelFactory()
        ).get(InstrumentsViewModel::class.java)
    }

    private fun setupRecycler() {
        adapter = InstrumentsAdapter()
        recyclerView.adapter = adapter
    }

    private fun setupClicks() {
        ViewListeners.setOnClickListener(txtIconBack, InstrumentsBottomSheetActions.closeClickListener(this))
        ViewListeners.setOnClickListener(buttonContinue, InstrumentsBottomSheetActions.continueClickListener(this))
    }

    private fun observeMode() {
        // Any state other than Loading or Loaded leaves the button as it is.
        viewModel?.loadingState()?.observe(viewLifecycleOwner) { mode ->
            when (mode) {
                LoadingState.Loading -> showLoading()
                LoadingState.Loaded -> hideLoading()
                else -> { }
            }
        }
    }

    private fun hideLoading() {
        buttonContinue.hideLoading()
    }

    private fun showLoading() {
        // The loading message is announced for accessibility before the spinner appears on the
        // continue button.
        getString(R.string.module_wire_transfer_loading_accessibility).also {
            AccessibilityUtils.announce(buttonContinue, it)
        }
        buttonContinue.showLoading()
    }

    private fun observeData() {
        viewModel?.confirmation()?.observe(viewLifecycleOwner) { data ->
            when (data) {
                is InstrumentsViewState.Confirmation.Confirmed -> onConfirm(data.session())
                is InstrumentsViewState.Confirmation -> { }
            }
        }
    }

    private fun observeSelected() {
        viewModel?.instruments()?.observe(viewLifecycleOwner) { selected ->
            when (selected) {
                is InstrumentsViewState.Instruments.Loaded -> {
                    // The list and its details are set before the selection, so the selected item
                    // can be matched against the items just supplied.
                    adapter.setInstruments(selected.instruments(), selected.details())
                    adapter.setSelected(selected.selected())
                }
            }
        }
    }

    fun submit() {
        // Whatever the adapter reports as selected is passed on unchanged; the view model decides
        // what to do with it.
        viewModel?.confirmInstrument(
            instrument = adapter.selectedInstrument(),
            session = userSession,
            user = userLogged
        )
    }

    private fun onConfirm(session: WireTransferSession) {
        // The callback runs first, so the caller has the session before the close is triggered.
        onConfirmClick.invoke(session)
        // Closes the sheet through the same listener as the back icon, passing the fragment's root
        // view.
        InstrumentsBottomSheetActions.closeClickListener(this).onClick(view)
    }
}

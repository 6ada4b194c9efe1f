/*
 * Shows the confirmation details of a barcode payment and lets the user confirm it. onCreate reads
 * the user and the ConfirmModel from the intent extras, binds the toolbar, button and list, then
 * asks the view model to load the model. The view model's state LiveData drives the rest of the
 * screen: item lists fill the list view, an Effectuate state opens the effectuate screen, errors
 * show the warning view, and the loading states toggle the button spinner. Each continue click
 * sends norraRioUser() and confirmModel back to the view model.
 */
package br.com.daldadex.feature.barcode.payment.app.confirm.view

import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.feature.barcode.payment.app.confirm.model.ConfirmModel
import br.com.daldadex.feature.barcode.payment.app.effectuate.model.DisplayEffectuateModel
import br.com.daldadex.feature.barcode.payment.commons.model.NorraRioUser
import br.com.daldadex.feature.barcode.payment.commons.view.BaseNorraRioActivity
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import com.daldadex.sdk.android.voxel.component.widget.ItauWarningViewV2View
import com.daldadex.sdk.android.voxel.component.widget.itauToolbar.ItauCustomToolbar
import com.cyvaren.R as CyvarenR
import common.BasePaymentViewModel
import support.ViewListeners
import common.ConfirmItem
import common.ConfirmState
import common.ConfirmViewModel
import common.ConfirmViewModelFactory
import common.EffectuateScreen
import common.R
import common.ScreenUserRegistry
import kotlin.math.sign

class BarcodeConfirmActivity : BaseNorraRioActivity() {

    /**
     * Assigned only in initViewModel, so that override must have run before onCreate reaches
     * loadConfirmModel and before any continue click.
     */
    private lateinit var viewModel: ConfirmViewModel
    /**
     * Set only in readExtras. With no intent extras it stays unassigned, and loadConfirmModel then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var confirmModel: ConfirmModel
    private lateinit var confirmRecyclerView: BarcodeConfirmListView
    private lateinit var buttonContinue: ItauButton
    private lateinit var toolbar: ItauCustomToolbar
    private lateinit var warningViewServerError: ItauWarningViewV2View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_barcode_confirm)

        // readExtras must come before loadConfirmModel, because the load reads confirmModel.
        // setupToolbar binds the views that the state observer writes to.
        readExtras()
        setupToolbar()
        loadConfirmModel()

        // Uses the user stored by readExtras, so it has to follow that call.
        ScreenUserRegistry.register(this, norraRioUser())
    }

    fun setupToolbar() {
        toolbar = findViewById(R.id.activity_barcode_confirm_toolbar)
        setToolbar(getString(R.string.module_barcode_payment_barcode_confirm_title), toolbar)
        warningViewServerError = findViewById(R.id.activity_barcode_confirm_warning_view_server_error)
        buttonContinue = findViewById(R.id.barcode_confirm_button_continue)

        ViewListeners.setOnClickListener(buttonContinue) {
            // Hides any earlier server error before a new confirm, so a stale message does not
            // stay next to the retry.
            warningViewServerError.visibility = View.GONE
            viewModel.confirm(norraRioUser(), confirmModel)
        }
        confirmRecyclerView = findViewById(R.id.activity_barcode_confirm_custom_list_view)
    }

    override fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ConfirmViewModelFactory()
        ).get(ConfirmViewModel::class.java)
    }

    /**
     * Reached on ConfirmState.ShowLoading, which puts the continue button into its loading state
     * while a request runs.
     */
    override fun onModeDefault() {
        super.onModeDefault()
        buttonContinue.showLoading()
    }

    /**
     * Reached on ConfirmState.HideLoading, which undoes the button loading from onModeDefault.
     */
    override fun onModeSelected() {
        super.onModeSelected()
        buttonContinue.hideLoading()
    }

    private fun readExtras() {
        intent.extras?.let {
            // The key for the user extra is built at runtime by decodeString, from code points and
            // lengths of resource strings. It is interned before the lookup.
            val userKey = decodeString(
                resources.getString(CyvarenR.string.KMC_LO_TASK_LOCK_ACQUIRE_ERROR_DESC).substring(0, 42)
                    .codePointAt(35) + 192731012,
                resources.getString(CyvarenR.string.cap_guide_rotate_device).substring(0, 40).codePointAt(19) - 104,
                (72 - ExpandableListView.getPackedPositionForChild(0, 0).sign).toShort(),
                View.getDefaultSize(0, 0).toByte(),
                resources.getString(CyvarenR.string.KMC_LO_DOWNLOAD_DOCUMENT_FIELDS_ERROR_DESC).substring(0, 151)
                    .length + 859443439
            ).intern()
            // The cast throws if the entry is missing or has another type.
            setNorraRioUser(it.get(userKey) as NorraRioUser)
            confirmModel = it.get("confirmModel") as ConfirmModel
        }
    }

    override fun provideViewModel(): BasePaymentViewModel = viewModel

    /**
     * Each emitted ConfirmState maps to exactly one screen action. A new Items state replaces the
     * list contents.
     */
    override fun observeViewModel() = viewModel.state().observe(this) {
        when (it) {
            is ConfirmState.Items ->
                showConfirmList(it.items)
            is ConfirmState.Effectuate ->
                navigateToEffectuate(norraRioUser(), it.model, it.sourceName, it.sourceDisclaimer)
            is ConfirmState.Error ->
                showError(it.message, warningViewServerError)
            is ConfirmState.ShowLoading ->
                onModeDefault()
            is ConfirmState.HideLoading ->
                onModeSelected()
        }
    }

    private fun navigateToEffectuate(norraRioUser: NorraRioUser, displayEffectuateModel: DisplayEffectuateModel, sourceName: String, sourceDisclaimer: String) =
        EffectuateScreen.start(this, norraRioUser, displayEffectuateModel, sourceName, sourceDisclaimer)

    private fun showConfirmList(items: List<ConfirmItem>) =
        confirmRecyclerView.setItems(items)

    private fun loadConfirmModel() =
        viewModel.load(confirmModel)

    companion object {
        private const val DECODE_OFFSET = 6
        private const val CHAR_BASE = -859443473
        private const val TABLE_BASE = -192731122
        private val encodedBytes: ByteArray? = byteArrayOf(-2, -60, -87, -75)
        private val encodedShorts: ShortArray? = null

        // Rebuilds an encoded string from the byte (or short) table, one char delta per step.
        private fun decodeString(index: Int, length: Int, addend: Short, mask: Byte, first: Int): String {
            val builder = StringBuilder()
            // With DECODE_OFFSET 6, a length of 0 gives 6 chars and a length of -2 gives 4. Only a
            // length of -7 makes count -1, and then the count is read from the table instead.
            var count = length + DECODE_OFFSET
            val countFromTable = count == -1
            if (countFromTable) {
                val bytes = encodedBytes
                // The byte table is preferred. The short table is read only when encodedBytes is
                // null.
                count = if (bytes != null) {
                    (bytes[TABLE_BASE + index] + DECODE_OFFSET).toByte().toInt()
                } else {
                    (encodedShorts!![TABLE_BASE + index] + DECODE_OFFSET).toShort().toInt()
                }
            }
            if (count > 0) {
                // Reading starts at the last table slot for this string and moves backward. It
                // shifts by one when the first slot held the count.
                var position = index + count - 2 + TABLE_BASE + (if (countFromTable) 1 else 0)
                // The first char comes straight from first plus CHAR_BASE. Each later char is the
                // previous char plus a table-derived delta.
                var current = (first + CHAR_BASE).toChar()
                builder.append(current)
                repeat(count - 1) {
                    val bytes = encodedBytes
                    // The delta is the table entry plus addend, truncated to the table's width and
                    // then xored with mask.
                    val delta = if (bytes != null) {
                        (bytes[position] + addend).toByte().toInt() xor mask.toInt()
                    } else {
                        (encodedShorts!![position] + addend).toShort().toInt() xor mask.toInt()
                    }
                    position--
                    current = (current.code + delta).toChar()
                    builder.append(current)
                }
            }
            // Returns an empty string when count is zero or negative.
            return builder.toString()
        }
    }
}

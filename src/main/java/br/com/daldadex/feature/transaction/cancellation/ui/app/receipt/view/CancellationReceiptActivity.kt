/*
 * Shows the result of a transaction cancellation as a list of items, a status, an error screen or
 * a receipt that can be shared. The view model's error publisher emits WireTransferException
 * subtypes, and handleError sends each one to the matching screen method. setupToolbar wires the
 * toolbar, loading view, buttons and bottom navigation, and it reads the message extra into the
 * message field. bindMessage forwards that field to the view model, so setupToolbar must run
 * before it in onCreate. Sharing the receipt image first checks a runtime permission, and if the
 * grant arrives later, onRequestPermissionsResult runs shareReceipt again.
 */
package br.com.daldadex.feature.transaction.cancellation.ui.app.receipt.view

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.daldadex.feature.navigation.ItauBottomNavigationView
import br.com.daldadex.feature.transaction.cancellation.ui.commons.model.TransactionCancellationItems
import br.com.daldadex.feature.transaction.cancellation.ui.commons.view.BaseTransactionCancellationActivity

import com.daldadex.sdk.android.voxel.component.widget.ItauLoadingView
import com.daldadex.sdk.android.voxel.component.widget.ItauStatusView
import com.daldadex.sdk.android.voxel.component.widget.SimpleErrorScreenManager
import com.daldadex.sdk.android.voxel.component.widget.Toolbar
import com.daldadex.sdk.android.voxel.component.widget.view.ReceiptBuilderView

import common.AccountDataModel
import o.BottomNavigationSetup
import common.CancellationCallback
import common.CancellationViewModel
import support.ViewListeners
import support.ScreenType as ErrorScreenType
import o.InputKeyClientAccountData
import o.OriginResponse
import o.PartnerItemResponseOpf
import common.R
import common.ReceiptContent
import common.ReceiptSharer
import common.TransactionListAdapter
import o.WireTransferDecisionAccountRequest
import o.WireTransferDecisionInstrumentResponse
import o.WireTransferDecisionModel
import o.WireTransferException
import o.WireTransferMessagesErrorResponse
import o.WireTransferPaymentUser
import androidx.lifecycle.ViewModelProviders
import android.view.View

class CancellationReceiptActivity : BaseTransactionCancellationActivity() {

    /**
     * Created in setupToolbar, filled by showReceipt and turned into a bitmap by shareReceipt; it
     * stays null until setupToolbar runs.
     */
    private var receiptBuilder: ReceiptBuilderView? = null
    private var statusView: ItauStatusView? = null
    private var contentLayout: LinearLayout? = null
    /**
     * Assigned only in setupListener; every use goes through a safe call, so calls made before
     * then do nothing.
     */
    private var viewModel: CancellationViewModel? = null
    /**
     * Set in setupToolbar from the intent extra, or to an empty string when the extra is absent;
     * bindMessage forwards any non-null value, the empty string included.
     */
    private var message: String? = null
    /**
     * One-entry array built with decode and passed to the permission check in shareReceipt.
     */
    private val permissions =
        arrayOf(decode(byteArrayOf(), false, intArrayOf()).intern())
    /**
     * onRequestPermissionsResult reacts only to results that carry this same code, 1.
     */
    private val permissionRequestCode = 1

    companion object {
        private val decodeChars = charArrayOf()

        // Rebuilds a string from a slice of the character table.
        private fun decode(bytes: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params holds, in order, the table offset, the result length, a code shift and a
            // rotation count.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            // Takes length characters starting at offset; an offset plus length past the table's
            // end makes arraycopy throw.
            System.arraycopy(decodeChars, offset, chars, 0, length)
            if (bytes != null) {
                val mixed = CharArray(length)
                var previous = 0
                // Each output code is twice the input code, plus one when the byte is 1, minus the
                // previous output code; for codes 10 and 20 with bytes 1 and 0 this gives 21, then
                // 40 - 21 = 19.
                for (index in 0 until length) {
                    if (bytes[index].toInt() == 1) {
                        mixed[index] = ((chars[index].code shl 1) + 1 - previous).toChar()
                    } else {
                        mixed[index] = ((chars[index].code shl 1) - previous).toChar()
                    }
                    previous = mixed[index].code
                }
                chars = mixed
            }
            // Rotates left by rotation places: with length 5 and rotation 2, split is 3, so
            // "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversing happens after the rotation, so the two steps must keep this order to give
            // the same result.
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = chars[length - index - 1]
                }
                chars = reversed
            }
            // Subtracts the shift from every code; a zero or negative shift leaves the codes
            // unchanged.
            if (shift > 0) {
                for (index in 0 until length) {
                    chars[index] = (chars[index].code - params[2]).toChar()
                }
            }
            return String(chars)
        }
    }

    /**
     * setupToolbar stores the message that bindMessage sends, so this order must be kept.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cancellation_receipt)
        setupToolbar()
        observeViewModel()
        bindMessage()
    }

    /**
     * With no current user, nothing is shown.
     */
    private fun loadUser() {
        val user = InputKeyClientAccountData.currentUser() ?: return
        user.show(this@CancellationReceiptActivity)
    }

    /**
     * The error screen is built first; the user-facing text is added only when a current user
     * exists.
     */
    private fun showMessage(message: String) {
        showErrorScreen()
        val user: WireTransferPaymentUser? = InputKeyClientAccountData.currentUser()
        if (user != null) {
            user.showError(this@CancellationReceiptActivity, message)
        }
    }

    override fun getViewModel(): PartnerItemResponseOpf? {
        return viewModel
    }

    /**
     * The view model comes from a provider scoped to this activity and built with an
     * AccountDataModel factory that wraps the current validation response.
     */
    override fun setupListener() {
        val validationResponse = InputKeyClientAccountData.validationResponse()
        val originResponse = OriginResponse(validationResponse)
        val accountDataModel = AccountDataModel(originResponse)
        viewModel = ViewModelProviders.of(
            this@CancellationReceiptActivity,
            accountDataModel
        ).get(CancellationViewModel::class.java)
    }

    /**
     * The observer is bound to this activity's lifecycle; if viewModel is still null here, no
     * observer is registered.
     */
    private fun observeViewModel() {
        viewModel?.getErrorPublisher()?.observe(this@CancellationReceiptActivity) { error ->
            handleError(error)
        }
    }

    /**
     * Any subtype not listed here is ignored.
     */
    private fun handleError(error: WireTransferException) {
        when (error) {
            is WireTransferException.ShowItems -> setupList(error.getItems())
            is WireTransferException.ShowStatus -> showStatus(error.getImage(), error.getDescription())
            is WireTransferException.ShowError -> showMessage(error.getErrorMessage())
            is WireTransferException.ShareSlices -> shareSharedSlicesMessage(error.getSlices())
            is WireTransferException.ShareReceipt -> showReceipt(error.getReceipt())
        }
    }

    /**
     * hideContent sets the content and status views to visible before the error screen is built.
     */
    private fun showErrorScreen() {
        hideContent()
        SimpleErrorScreenManager.Builder().activity(this@CancellationReceiptActivity)
            .segment(InputKeyClientAccountData.accountId())
            .screenType(ErrorScreenType.DEFAULT)
            .callback(object : CancellationCallback {
                // After the user's retry is shown, the stored message is sent to the view model
                // again.
                override fun openAppStore() {
                    val user = InputKeyClientAccountData.currentUser()
                    if (user != null) {
                        user.showRetry(this@CancellationReceiptActivity)
                    }
                    this@CancellationReceiptActivity.bindMessage()
                }

                override fun changeAccount() {
                }
            }).build()
    }

    /**
     * The status view receives the image argument as its text, and the subtitle receives the
     * message.
     */
    private fun showStatus(image: String?, message: String?) {
        statusView = findViewById(R.id.activity_cancellation_receipt_status_view_status_view)
        statusView?.setText(image)
        hideContent()
        val subTitle: AppCompatTextView =
            findViewById(R.id.activity_cancellation_receipt_sub_title_tv)
        subTitle.setText(message)
        WireTransferDecisionModel.Companion.setupAccessibility(subTitle)
    }

    /**
     * A null message leaves the view model untouched.
     */
    private fun bindMessage() {
        message?.let {
            viewModel?.setMessage(it)
        }
    }

    /**
     * The bottom navigation is hidden and the items are laid out in a vertical list.
     */
    private fun setupList(list: List<TransactionCancellationItems>) {
        loadUser()
        val navigation: ItauBottomNavigationView =
            findViewById(R.id.activity_cancellation_receipt_bottom_navigation)
        navigation.setVisible(false)
        val adapter =
            TransactionListAdapter(
                this@CancellationReceiptActivity,
                list
            )
        val recyclerView: RecyclerView =
            findViewById(R.id.activity_cancellation_receipt_recycler_view)
        recyclerView.setLayoutManager(
            LinearLayoutManager(this@CancellationReceiptActivity)
        )
        recyclerView.setItemAnimator(o.onSupportNavigateUp())
        recyclerView.setAdapter(adapter)
    }

    /**
     * Every menu item ends the flow, and returning true marks the click as handled.
     */
    private fun onMenuItemSelected(item: MenuItem): Boolean {
        println(item)
        finishFlow()
        return true
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        toolbar.setNavigationIcon(null)
        toolbar.inflateMenu(R.menu.menu_cancellation_transaction)
        toolbar.setOnMenuItemClickListener { item -> onMenuItemSelected(item) }
        WireTransferDecisionModel.Companion.setupAccessibility(toolbar.getTextViewTitle())
        receiptBuilder = ReceiptBuilderView(this@CancellationReceiptActivity)
        val loadingView: ItauLoadingView =
            findViewById(R.id.activity_cancellation_receipt_progress_bar)
        setLoadingView(loadingView)
        val view: LinearLayout = findViewById(R.id.activity_cancellation_receipt_view)
        contentLayout = view
        // Loading is turned on, which also hides the content and status views, before the current
        // user, if any, starts sharing.
        ViewListeners.setOnClickListener(
            findViewById<Button>(R.id.activity_cancellation_receipt_share_button)
        ) {
            setLoading(true)
            InputKeyClientAccountData.currentUser()?.onShare(this@CancellationReceiptActivity)
        }
        // Turning loading off still hides the content and status views, because setLoading always
        // calls hideViews.
        ViewListeners.setOnClickListener(
            findViewById<Button>(R.id.activity_cancellation_receipt_details_button)
        ) {
            setLoading(false)
        }
        BottomNavigationSetup.Builder().activity(this@CancellationReceiptActivity)
            .navigationId(R.id.activity_cancellation_receipt_bottom_navigation)
            .enabled(false).segment(InputKeyClientAccountData.accountId())
            .fixed(true)
            .build()
        // The extra's key is read from a string resource; a missing extra gives "".
        val builder = intent.getStringExtra(getString(R.string.payment_cancellation_receipt_message))
            ?: ""
        message = builder
    }

    /**
     * The views are hidden whatever the value of loading is.
     */
    private fun setLoading(loading: Boolean) {
        hideViews()
        viewModel?.setLoading(loading)
    }

    /**
     * Each view is set to GONE only if it has been assigned.
     */
    private fun hideViews() {
        contentLayout?.let { layout ->
            layout.setVisibility(View.GONE)
        }
        statusView?.let { view ->
            view.setVisibility(View.GONE)
        }
    }

    /**
     * Despite its name, this sets both views to VISIBLE.
     */
    private fun hideContent() {
        contentLayout?.setVisibility(View.VISIBLE)
        statusView?.setVisibility(View.VISIBLE)
    }

    /**
     * The receipt is set on the builder view before shareReceipt renders that view to a bitmap.
     */
    private fun showReceipt(receipt: ReceiptContent) {
        receiptBuilder?.setReceipt(receipt)
        hideContent()
        shareReceipt()
    }

    /**
     * When the permission check fails, nothing is shared here; a later grant comes back through
     * onRequestPermissionsResult.
     */
    private fun shareReceipt() {
        if (WireTransferDecisionInstrumentResponse.checkPermissions(
                this@CancellationReceiptActivity, permissions, permissionRequestCode
            )
        ) {
            val receipt: Bitmap? = receiptBuilder?.let { view ->
                WireTransferMessagesErrorResponse.toBitmap(view)
            }
            // Stays null when no bitmap could be made, and it is then passed to Uri.parse as null.
            var uriString: String? = null
            if (receipt != null) {
                uriString = WireTransferDecisionAccountRequest.saveBitmap(
                    receipt, contentResolver,
                    decode(byteArrayOf(), true, intArrayOf()).intern(),
                    decode(null, true, intArrayOf()).intern()
                )
            }
            val uri = Uri.parse(uriString)
            ReceiptSharer.shareImage(this@CancellationReceiptActivity, uri)
        }
    }

    /**
     * Shares the content directly, with no permission check.
     */
    private fun shareSharedSlicesMessage(receiptCancellation: ReceiptContent) {
        hideContent()
        ReceiptSharer.share(this@CancellationReceiptActivity, receiptCancellation)
    }

    /**
     * Any other request code is left to the superclass call.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            if (WireTransferDecisionInstrumentResponse.isGranted(grantResults)) {
                shareReceipt()
            }
        }
    }

    /**
     * Back goes through finishFlow, just like any menu item.
     */
    override fun onBackPressed() {
        finishFlow()
    }

    /**
     * Intentionally empty override; this activity does no extra setup here.
     */
    override fun setup() {
    }
}

/*
 * Shows a transaction-cancellation review screen whose content is driven entirely by states from
 * CancellationReviewViewModel. onCreate binds views and subscribes to the state LiveData before
 * calling load(), so no state arrives before its target views exist. The cancel button hides the
 * main view and submits the receipt message. Later states (MainView, Items, OpenReceipt) make the
 * main view visible again.
 */
package br.com.daldadex.feature.transaction.cancellation.ui.app.review.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.transaction.cancellation.ui.commons.model.TransactionCancellationItems
import br.com.daldadex.feature.transaction.cancellation.ui.commons.view.BaseTransactionCancellationActivity
import com.daldadex.sdk.android.voxel.component.widget.ItauEditText
import com.daldadex.sdk.android.voxel.component.widget.SimpleErrorScreenManager
import common.AccessibilityUtils
import common.CancellationContract
import common.CancellationReviewViewModel
import common.ClientAccountData
import support.ScreenType as ErrorScreenType
import common.PaymentInstrumentModel
import common.PaymentMethodModel
import common.R
import common.ReceiptModel
import common.ReviewState
import common.TransactionCancellationAdapter
import androidx.lifecycle.ViewModelProviders
import common.onClick

class CancellationReviewActivity : BaseTransactionCancellationActivity() {

    private lateinit var mainView: ConstraintLayout
    private lateinit var btCancel: Button

    private lateinit var viewModel: CancellationReviewViewModel
    private lateinit var messageInReceipt: String
    private lateinit var inputMessageInReceipt: ItauEditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cancellation_review)

        initDependencies()
        bindViews()
        observeViewModel()
        loadData()
    }

    /**
     * Casts the lateinit viewModel, so this needs createViewModel to have run first, or it throws
     * UninitializedPropertyAccessException.
     */
    override fun getContract(): CancellationContract = viewModel as CancellationContract

    /**
     * The PaymentInstrumentModel acts as the ViewModel factory. ViewModelProviders.of scopes the
     * result to this activity, so the same instance is returned across configuration changes.
     */
    override fun createViewModel() {
        val paymentMethodModel = PaymentMethodModel(ClientAccountData.validationResponse())
        val paymentInstrumentModel = PaymentInstrumentModel(paymentMethodModel)

        val viewModelFactory = paymentInstrumentModel
        val viewModelProvider = ViewModelProviders.of(this, viewModelFactory)

        viewModel = viewModelProvider[CancellationReviewViewModel::class.java]
    }

    private fun bindViews() {
        setLoadingView(findViewById(R.id.activity_cancellation_review_progress_bar))
        mainView = findViewById(R.id.activity_cancellation_review_main_view)
        inputMessageInReceipt = findViewById(R.id.activity_cancellation_review_receipt_id_edit_text)
    }

    /**
     * Each ReviewState subtype is routed to exactly one view update, and the observer is tied to
     * this activity's lifecycle.
     */
    private fun observeViewModel() {
        viewModel.state().observe(this) { state ->
            when (state) {
                is ReviewState.Items -> showItems(state.items)
                is ReviewState.CancelLabel -> setCancelLabel(state.text)
                is ReviewState.ErrorScreen -> showErrorScreen()
                is ReviewState.OpenReceipt -> openReceipt()
                is ReviewState.Message -> showMessage(state.text)
                is ReviewState.MainView -> showMainView()
                is ReviewState.ReceiptHint -> showReceiptHint(state.text)
                is ReviewState.Subtitle -> showSubtitle(state.text)
            }
        }
    }

    /**
     * Loading is hidden first, so a message shown after submit does not sit on top of the progress
     * bar.
     */
    private fun showMessage(text: String) {
        hideLoading()
        ClientAccountData.session()?.attachTo(this, text)
    }

    private fun showMainView() {
        mainView.visibility = View.VISIBLE
    }

    private fun showErrorScreen() {
        SimpleErrorScreenManager.Builder()
            .activity(this)
            .segment(ClientAccountData.segment())
            .screenType(ErrorScreenType.DEFAULT)
            .hideButton(true)
            .callback(this)
            .build()
    }

    private fun showReceiptHint(text: String) {
        inputMessageInReceipt.hint = text
        inputMessageInReceipt.visibility = View.VISIBLE
    }

    /**
     * messageInReceipt is assigned only in onClickCancellationButton, so this state relies on a
     * prior submit having set it.
     */
    private fun openReceipt() {
        mainView.visibility = View.VISIBLE
        ReceiptModel.show(this, messageInReceipt)
    }

    private fun showSubtitle(text: String) {
        val txtSubtitle = findViewById<TextView>(R.id.activity_cancellation_review_sub_title_tv)
        txtSubtitle.text = text
        AccessibilityUtils.applyAccessibility(txtSubtitle)
    }

    /**
     * Builds a new adapter from the full list each time an Items state arrives, rather than
     * updating an existing one.
     */
    private fun showItems(items: List<TransactionCancellationItems>) {
        mainView.visibility = View.VISIBLE
        attachSession()

        val adapter = TransactionCancellationAdapter(this, items)
        findViewById<RecyclerView>(R.id.activity_cancellation_review_recycler_view).apply {
            layoutManager = LinearLayoutManager(this@CancellationReviewActivity)
            itemAnimator = DefaultItemAnimator()
            this.adapter = adapter
        }
    }

    /**
     * btCancel is bound here rather than in bindViews, so the button gets its text and click
     * handler only once a CancelLabel state arrives.
     */
    private fun setCancelLabel(text: String) {
        btCancel = findViewById(R.id.activity_cancellation_review_cancellation_button)
        btCancel.text = text
        btCancel.onClick { onClickCancellationButton() }
    }

    /**
     * The message is captured before submit, so openReceipt later shows the exact text that was
     * submitted.
     */
    private fun onClickCancellationButton() {
        mainView.visibility = View.GONE
        messageInReceipt = inputMessageInReceipt.text.toString()
        viewModel.submit(messageInReceipt)
    }

    private fun loadData() {
        viewModel.load()
    }

    /**
     * A retry from the error screen reruns the same load that onCreate starts.
     */
    override fun onRetry() {
        loadData()
    }

    private fun attachSession() = ClientAccountData.session()?.attachTo(this)
}

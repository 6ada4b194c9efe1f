/*
 * Shows the details of a transaction that can be cancelled. onCreate inflates the layout, binds
 * the shimmer and main views, subscribes to the view model's state stream and asks it to fetch the
 * details. handleState sends each CancellationDetailsState emitted to one method, which fills or
 * reveals one part of the layout: the left, right or top card, the subtitle, the item list, the
 * colors or the button. The cancel button opens the cancellation flow, and whether it is visible
 * depends on the showButton flag read from the intent. The base activity's loading and retry hooks
 * toggle the shimmer and fetch the details again.
 */
package br.com.daldadex.feature.transaction.cancellation.ui.app.details.view

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.transaction.cancellation.ui.commons.model.TransactionCancellationItems
import br.com.daldadex.feature.transaction.cancellation.ui.commons.view.BaseTransactionCancellationActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.daldadex.sdk.android.voxel.component.widget.ItauCardView
import common.BaseTransactionCancellationViewModel
import common.CancellationDependencies
import common.CancellationDetailsRepository
import common.CancellationDetailsState
import common.CancellationDetailsViewModel
import common.CancellationDetailsViewModelFactory
import common.CancellationFlowStarter
import o.CancellationItemsAdapter
import support.ViewListeners
import common.R
import common.ShimmerLoading
import common.TextViewFormatter
import o.onSupportNavigateUp
import androidx.core.content.ContextCompat

class CancellationDetailsActivity : BaseTransactionCancellationActivity() {

    /**
     * Defaults to true. setButtonText reads its current value each time a ButtonText state
     * arrives.
     */
    private var showButton = true
    /**
     * Assigned in createViewModel. observeViewModel and loadDetails dereference it, so it must be
     * set before they run, or the lateinit access throws.
     */
    private lateinit var viewModel: CancellationDetailsViewModel
    private lateinit var shimmerView: ShimmerFrameLayout
    private lateinit var mainView: ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cancellation_details)

        initBaseViews()
        // Binds mainView and shimmerView before the observer and the fetch start, because
        // showCards and the loading hooks use these lateinit fields.
        findViews()
        observeViewModel()
        loadDetails()
        readIntentExtras()
    }

    private fun configureToolbar() {
        CancellationDependencies.toolbarHandler()
            ?.setupToolbar(this)
    }

    private fun findViews() {
        mainView = findViewById(R.id.activity_cancellation_details_main_view)
        shimmerView = findViewById(R.id.activity_cancellation_details_shimmer_view)
    }

    override fun partnerViewModel(): BaseTransactionCancellationViewModel = viewModel

    override fun createViewModel() {
        // ViewModelProviders keeps one CancellationDetailsViewModel per activity scope. The
        // factory and its repository are used only when no instance exists yet, for example on
        // first launch but not after a rotation.
        viewModel = ViewModelProviders.of(this, CancellationDetailsViewModelFactory(CancellationDetailsRepository(CancellationDependencies.apiService())))
            .get(CancellationDetailsViewModel::class.java)
    }

    override fun showLoading() {
        ShimmerLoading.show(shimmerView)
    }

    override fun hideLoading() {
        ShimmerLoading.hide(shimmerView)
    }

    // The cancellation button is only shown when the toggle extra is set
    private fun readIntentExtras() {
        intent.extras?.let {
            // If the intent has no extras at all, this block is skipped and showButton stays true.
            // If extras exist but lack this key, getBoolean returns false. The key is the text of
            // a string resource.
            showButton = it.getBoolean(getString(R.string.payment_cancellation_toggle), false)
        }
    }

    private fun observeViewModel() {
        // observe ties the subscription to this activity's lifecycle, so states are delivered only
        // while it is at least started, and the observer is removed on destroy.
        viewModel.viewState().observe(this) { handleState(it) }
    }

    private fun handleState(state: CancellationDetailsState) {
        // Each state subtype goes to exactly one handler, which receives only that state's fields.
        when (state) {
            is CancellationDetailsState.RightCard -> showRightCard(state.label, state.value)
            is CancellationDetailsState.Subtitle -> showSubtitle(state.text)
            is CancellationDetailsState.TopCard -> showTopCard(state.label, state.value)
            is CancellationDetailsState.LeftCard -> showLeftCard(state.label, state.value)
            is CancellationDetailsState.Items -> showCards(state.items, state.title)
            is CancellationDetailsState.CardColor -> showCardColor(state.color)
            is CancellationDetailsState.ButtonText -> setButtonText(state.text)
            is CancellationDetailsState.CardTitle -> showCardTitle(state.title)
            is CancellationDetailsState.LineColor -> showItauCardColor(state.color)
            is CancellationDetailsState.ToolbarTitle -> setToolbarTitle(state.title)
        }
    }

    private fun setToolbarTitle(value: String) {
        // resetToolbarIcon runs before the title is set. toolbarHandler may return null, and then
        // no title is set.
        resetToolbarIcon()
        CancellationDependencies.toolbarHandler()?.setTitle(this, value)
    }

    private fun showRightCard(label: String, value: String) {
        val linearLayout = findViewById<LinearLayout>(R.id.activity_cancellation_details_card_right_layout)
        val amountTextView = findViewById<TextView>(R.id.activity_cancellation_details_card_right_value)
        val labelTextView = findViewById<TextView>(R.id.activity_cancellation_details_card_right_label)

        // The right card container is made visible only when a RightCard state arrives. The left
        // card below follows the same pattern.
        linearLayout.visibility = VISIBLE
        amountTextView.text = value
        labelTextView.text = label
    }

    private fun showLeftCard(label: String, value: String) {
        val linearLayout = findViewById<LinearLayout>(R.id.activity_cancellation_details_card_left_layout)
        val amountTextView = findViewById<TextView>(R.id.activity_cancellation_details_card_left_value)
        val labelTextView = findViewById<TextView>(R.id.activity_cancellation_details_card_left_label)

        linearLayout.visibility = VISIBLE
        amountTextView.text = value
        labelTextView.text = label
    }

    private fun showTopCard(label: String, value: String) {
        val valueTextView = findViewById<TextView>(R.id.activity_cancellation_details_card_top_value)
        val labelTextView = findViewById<TextView>(R.id.activity_cancellation_details_card_top_label)
        // Unlike the side cards, the top card reveals its two text views directly rather than a
        // container.
        valueTextView.visibility = VISIBLE
        labelTextView.visibility = VISIBLE
        valueTextView.text = value
        labelTextView.text = label
    }

    private fun openCancellationFlow() {
        CancellationFlowStarter.start(this)
    }

    private fun showCardTitle(title: String) {
        // The toolbar is configured through the optional handler each time a CardTitle state
        // arrives, before the title is shown.
        configureToolbar()

        val textView: TextView = findViewById(R.id.activity_cancellation_details_card_view_title)
        textView.visibility = VISIBLE
        textView.text = title
    }

    private fun showSubtitle(subtitle: String) {
        val textView: TextView = findViewById(R.id.activity_cancellation_details_sub_title_tv)
        textView.text = subtitle
        // The formatter runs after the text is assigned, so it works on the new subtitle.
        TextViewFormatter.format(textView)
    }

    private fun loadDetails() {
        viewModel.fetchDetails()
    }

    private fun setButtonText(text: String) {
        val button = findViewById<Button>(R.id.activity_cancellation_details_cancellation_button)
        button.text = text
        // The listener is attached whether or not the button ends up visible.
        ViewListeners.setOnClickListener(button) { onCancelClicked(it) }

        if (showButton) {
            button.visibility = VISIBLE
        } else {
            button.visibility = GONE
        }
    }

    private fun onCancelClicked(view: View) {
        openCancellationFlow()
    }

    private fun showItauCardColor(color: String) {
        val cardView = findViewById<ItauCardView>(R.id.activity_cancellation_details_itau_card_view)
        // Color.parseColor accepts strings such as "#0055AA" or "#FF0055AA" and throws
        // IllegalArgumentException for any string it cannot parse.
        cardView.setLineColor(Color.parseColor(color))
    }

    private fun showCardColor(color: String) {
        val view = findViewById<View>(R.id.activity_cancellation_details_rounded_view)
        view.visibility = VISIBLE
        // A drawable is loaded and then tinted with SRC_ATOP, which paints the given color over
        // the drawable's opaque pixels and keeps its rounded shape.
        view.background = ContextCompat.getDrawable(this, R.drawable.background_blue_rounded)
        view.background.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP)
    }

    private fun showCards(items: List<TransactionCancellationItems>, title: String) {
        // The main content is revealed once the item list arrives. Each Items state creates a new
        // adapter and layout manager.
        mainView.visibility = VISIBLE
        val titleTextView = findViewById<AppCompatTextView>(R.id.activity_cancellation_details_list_title)
        titleTextView.text = title
        val adapter = CancellationItemsAdapter(this, items)
        val recyclerView = findViewById<RecyclerView>(R.id.activity_cancellation_details_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.itemAnimator = onSupportNavigateUp()
        recyclerView.adapter = adapter
    }

    /**
     * Retry repeats the fetch from onCreate, and its results come back through the same observer.
     */
    override fun onRetry() {
        loadDetails()
    }
}

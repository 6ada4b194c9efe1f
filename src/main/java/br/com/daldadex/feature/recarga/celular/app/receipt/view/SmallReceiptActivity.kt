/*
 * Shows the outcome of a phone recharge as a short receipt screen, loaded through a
 * ReceiptViewModel built on ReceiptRepository and RechargeModule.receiptApi. onCreate binds the
 * views, marks the titles, subscribes to receiptState and only then asks the view model to load
 * the receipt from the recharge, user and review models. An Error state shows the error view and
 * tracks it. A Success state fills in the receipt fields, keeps the ReceiptModel for the details
 * button and offers the Likert prompt when a provider exists.
 */
package br.com.daldadex.feature.recarga.celular.app.receipt.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import br.com.daldadex.feature.navigation.ItauBottomNavigationView
import br.com.daldadex.feature.recarga.celular.app.receipt.model.ReceiptModel
import br.com.daldadex.feature.recarga.celular.app.review.model.ReviewModel
import br.com.daldadex.feature.recarga.celular.commons.view.BasePhoneRechargeActivity

import com.daldadex.sdk.android.voxel.component.widget.ItauStatusView

import common.BaseRechargeViewModel
import common.BottomNavigationConfig
import common.R
import o.ReceiptRepository
import common.ReceiptState
import common.ReceiptViewModel
import common.ReceiptViewModelFactory
import common.RechargeModule
import common.RechargeNavigator
import common.TitleUtils
import common.TrackingAction
import common.TrackingScreen
import common.formatDate

class SmallReceiptActivity : BasePhoneRechargeActivity(R.layout.activity_module_recharge_small_receipt) {

	/**
	 * Assigned by createViewModel only when RechargeModule.receiptApi is non-null;
	 * observeViewModel and bindViewModel read it, so it must be set before onCreate reaches them.
	 */
	private lateinit var viewModel: ReceiptViewModel

	override val toolbarId: Int? = R.id.toolbar

	private lateinit var mainView: LinearLayout

	/**
	 * Set only in showReceipt, so the details button relies on a Success state having arrived
	 * first.
	 */
	private lateinit var receiptModel: ReceiptModel

	private lateinit var textViewTitle: TextView

	private lateinit var statusView: ItauStatusView

	private lateinit var bottomNavigationView: ItauBottomNavigationView

	/**
	 * Read from the intent in readArguments and passed on to loadReceipt.
	 */
	private lateinit var reviewModel: ReviewModel

	/**
	 * Views are looked up before the observer is registered, and the observer is registered before
	 * loading starts, so the state handlers find their views already bound.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		initViews()
		setupToolbar()
		observeViewModel()
		bindViewModel()
	}

	private fun bindViewModel() {
		viewModel.loadReceipt(
			loggedUserPhoneRechargeModel,
			phoneRechargeModel,
			reviewModel
		)
	}

	override fun initViews() {
		bottomNavigationView = findViewById(R.id.module_phone_recharge_receipt_bottom_navigation)
		// When the module enables it, the builder configures the bottom navigation with the logged
		// user's data and leaves it unselected; otherwise the view is hidden.
		if (RechargeModule.isBottomNavigationEnabled()) {
			BottomNavigationConfig.Builder()
				.enabled(true)
				.activity(this)
				.viewId(R.id.module_phone_recharge_receipt_bottom_navigation)
				.selected(false)
				.user(loggedUserPhoneRechargeModel.userData)
				.build()
		} else {
			bottomNavigationView.visibility = View.GONE

			// Without the bottom navigation the scroll view takes the freed space
			val scrollView = findViewById<NestedScrollView>(R.id.module_phone_recharge_receipt_scroll_view)
			(scrollView.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = 0
		}

		textViewTitle = findViewById(R.id.module_recharge_small_receipt_title)

		// progressBar is inherited rather than declared in this class.
		progressBar = findViewById(R.id.module_recharge_list_receipt_progress_bar)
		statusView = findViewById(R.id.module_phone_recharge_receipt_status_view)
		mainView = findViewById(R.id.module_phone_recharge_receipt_view)

		findViewById<Button>(R.id.module_recharge_receipt_details_button).setOnClickListener {
			RechargeModule.tracker?.trackAction(TrackingAction.SMALL_RECEIPT_TRACK_DETAILS_PRESSED_BUTTON, this)
			RechargeNavigator.openReceiptDetails(
				this@SmallReceiptActivity,
				phoneRechargeModel,
				loggedUserPhoneRechargeModel,
				receiptModel
			)
		}
	}

	private fun setupToolbar() {
		// The toolbar title, when a toolbar exists, and the screen title are both passed to
		// TitleUtils.markAsTitle.
		TitleUtils.markAsTitle(toolbar?.textViewTitle)
		TitleUtils.markAsTitle(textViewTitle)
	}

	override fun createViewModel() {
		// If receiptApi is null, no view model is created here.
		RechargeModule.receiptApi?.let {
			viewModel = ViewModelProviders.of(this, ReceiptViewModelFactory(
				ReceiptRepository(it))).get(ReceiptViewModel::class.java)
		}
	}

	override fun observeViewModel() {
		viewModel.receiptState.observe(this, Observer {
			// Only Error and Success are handled; any other ReceiptState falls through this when
			// untouched.
			when (it) {
				is ReceiptState.Error -> showError(it.message)
				is ReceiptState.Success -> showReceipt(it.receipt)
			}
		})
	}

	/**
	 * message is a string resource id handed to setErrorState.
	 */
	private fun showError(message: Int) {
		setErrorState(message)
		RechargeModule.tracker?.trackScreen(TrackingScreen.SMALL_RECEIPT_TRACK_LOAD_PAGE_ERROR, this)
	}

	override fun onClose() {
		finish()
	}

	override fun onBackPressed() {
		// The result code is set before the default back handling finishes the activity, so the
		// caller receives it; onClose finishes without setting one.
		setResult(1001)
		super.onBackPressed()
	}

	private fun showReceipt(info: ReceiptModel) {
		statusView.visibility = View.VISIBLE
		mainView.visibility = View.VISIBLE
		// Navigation is enabled only once the receipt has loaded.
		bottomNavigationView.setNavigationEnabled(true)

		receiptModel = info

		// phoneNumber comes from the base activity, not from the receipt model.
		findViewById<TextView>(R.id.module_recharge_receipt_phone_value).text = phoneNumber
		findViewById<TextView>(R.id.module_recharge_receipt_carrier_value).text = info.carrierName
		findViewById<TextView>(R.id.module_recharge_receipt_value_value).text = info.value
		// The formatted receipt date is inserted into the recharge_module_review_today_text
		// string.
		findViewById<TextView>(R.id.module_recharge_review_date_value).text = getString(
			R.string.recharge_module_review_today_text,
			info.date.formatDate()
		)
		findViewById<TextView>(R.id.module_recharge_receipt_authentication_value).text = info.authentication

		RechargeModule.likertProvider?.showLikert(this, R.id.module_recharge_receipt_likert)
	}

	override fun readArguments() {
		intent.extras?.let { extras ->
			loadModel(extras.getParcelable(getString(R.string.model)))
			loadUser(extras.getParcelable(getString(R.string.user)))
			// The intent must carry a reviewModel, since the !! throws when it is missing; without
			// extras, reviewModel stays unassigned.
			reviewModel = extras.getParcelable(getString(R.string.reviewModel))!!
		}
	}

	override fun getBaseViewModel(): BaseRechargeViewModel = viewModel

	override fun trackLoadPage() {
		RechargeModule.tracker?.trackScreen(TrackingScreen.SMALL_RECEIPT_TRACK_LOAD_PAGE, this)
	}
}

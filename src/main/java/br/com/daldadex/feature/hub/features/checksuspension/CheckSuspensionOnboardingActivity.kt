/*
 * Shows an onboarding screen that offers up to two suspension reasons, theft/loss and commercial
 * disagreement. Each reason appears only when its matching flag on CheckSuspensionUseCases is
 * true. Tapping a reason records an analytics event, then opens CheckSuspensionFormActivity with
 * that reason and closes this screen. setContentView runs first in onCreate because every setup
 * step reads views bound from that layout.
 */
package br.com.daldadex.feature.hub.features.checksuspension

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import br.com.daldadex.feature.hub.R
import br.com.daldadex.feature.hub.core.platform.base.BaseActivity
import br.com.daldadex.feature.hub.helpers.customviews.TextIconView
import o.AccessibilityHelper
import o.CheckSuspensionUseCases
import o.SuspensionReason
import common.AnalyticsTracker
import common.bindView
import common.onClick

class CheckSuspensionOnboardingActivity : BaseActivity() {

	private val btnBack: TextIconView by bindView(R.id.checksusp_onboarding_back_button)
	private val txtTitle: TextView by bindView(R.id.checksusp_onboarding_toolbar_title)
	private val txtHeader: TextView by bindView(R.id.checksus_onboarding_title)
	private val containerTheftLoss: ConstraintLayout by bindView(R.id.checksus_onboarding_theft_loss_container)
	private val containerCommercial: ConstraintLayout by bindView(R.id.checksus_onboarding_commercial_container)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_check_suspension_onboarding)

		// Setup UI
		setListeners()
		updateContainerVisibility()
		setupAccessibility()
		trackPageLoad()
	}

	/**
	 * GONE, not INVISIBLE, so a hidden reason takes no layout space. If both flags are false, only
	 * the back button is left to act on.
	 */
	private fun updateContainerVisibility() {
		containerTheftLoss.visibility = if( CheckSuspensionUseCases.extraTheftLoss ) View.VISIBLE else View.GONE
		containerCommercial.visibility = if( CheckSuspensionUseCases.extraCommercial ) View.VISIBLE else View.GONE
	}

	private fun setListeners() {
		btnBack.setOnClickListener { onBackPressed() }
		// The event is tracked before openForm, so it is recorded before the screen navigates away
		// and finishes.
		containerTheftLoss.onClick { trackTheftLoss(); openForm(SuspensionReason.THEFT_LOSS) }
		containerCommercial.onClick { trackCommercialDisagreement(); openForm(SuspensionReason.COMMERCIAL_DISAGREEMENT) }
	}

	private fun openForm(reason: SuspensionReason) {
		// Inside run, this is the Intent, so the activity must be named with a qualified this to
		// serve as the context.
		CheckSuspensionFormActivity.newIntent(this, reason).run {
			ContextCompat.startActivity(this@CheckSuspensionOnboardingActivity, this, null)
			// Finishing removes the onboarding from the back stack, so pressing back on the form
			// does not return here.
			finish()
		}
	}

	private fun setupAccessibility() {
		AccessibilityHelper.setHeading(txtTitle)
		AccessibilityHelper.setHeading(txtHeader)
		AccessibilityHelper.setClassName(btnBack, Button::class.java.name)
		AccessibilityHelper.setClassName(containerTheftLoss, Button::class.java.name)
		AccessibilityHelper.setClassName(containerCommercial, Button::class.java.name)
	}

	companion object {
		/**
		 * The intent carries no extras. The screen decides which reasons to show from
		 * CheckSuspensionUseCases, not from the intent.
		 */
		fun newIntent(context: Context): Intent = Intent(
			context,
			CheckSuspensionOnboardingActivity::class.java
		)
	}

	private fun trackPageLoad() {
		val bundle = Bundle()
		bundle.putString(
			getString(R.string.hub_track_page_name_new),
			getString(R.string.hub_checksusp_onboarding_track_state_load)
		)
		// The same load string is both the page-name value in the bundle and the state name passed
		// to trackState.
		AnalyticsTracker.trackState(this, bundle, getString(R.string.hub_checksusp_onboarding_track_state_load))
	}

	private fun trackTheftLoss() {
		val bundle = Bundle()
		// Category and action match those in trackCommercialDisagreement. Only the label separates
		// the two reason events.
		bundle.putString(getString(R.string.hub_track_category), getString(R.string.hub_track_category_value))
		bundle.putString(getString(R.string.hub_track_action), getString(R.string.hub_track_action_service))
		bundle.putString(
			getString(R.string.hub_track_label),
			getString(R.string.hub_checksusp_onboarding_track_action_theft_loss)
		)
		AnalyticsTracker.trackEvent(this, bundle, getString(R.string.hub_checksusp_onboarding_track_action_theft_loss))
	}


	private fun trackCommercialDisagreement() {
		val bundle = Bundle()
		bundle.putString(getString(R.string.hub_track_category), getString(R.string.hub_track_category_value))
		bundle.putString(getString(R.string.hub_track_action), getString(R.string.hub_track_action_service))
		bundle.putString(
			getString(R.string.hub_track_label),
			getString(R.string.hub_checksusp_onboarding_track_action_commercial_disagreement)
		)
		AnalyticsTracker.trackEvent(
			this,
			bundle,
			getString(R.string.hub_checksusp_onboarding_track_action_commercial_disagreement)
		)
	}
}

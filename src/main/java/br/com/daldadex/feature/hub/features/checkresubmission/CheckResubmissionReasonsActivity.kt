/*
 * Screen that lists resubmission reasons from a string-array resource in a RecyclerView, with a
 * back control that opens the onboarding screen instead of returning to the caller. onCreate
 * inflates the layout first, then wires the list, the back button and the accessibility roles, and
 * each of these steps uses the bound views from that layout.
 */
package br.com.daldadex.feature.hub.features.checkresubmission

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.hub.core.platform.base.BaseActivity
import br.com.daldadex.feature.hub.features.checkresubmission.model.CheckResubmissionModel
import br.com.daldadex.feature.hub.helpers.customviews.TextIconView
import o.AccessibilityHelper
import androidx.core.content.ContextCompat
import common.bundleOf
import support.ViewListeners
import common.R
import o.BaseBanksActivity as ReasonsAdapter
import common.bindView

internal class CheckResubmissionReasonsActivity: BaseActivity() {

    private lateinit var reasons: Array<CharSequence>
    private lateinit var reasonsAdapter: ReasonsAdapter

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the setup calls, because every bound view below is looked up in this
        // layout.
        setContentView(R.layout.activity_check_resubmission_reasons)

        setupReasons()
        setupBackButton()
        setupBanklineViews()
    }

    
    private fun setupReasons() {
            reasons = resources.getTextArray(R.array.check_resubmission_reasons_array)
            reasonsAdapter = ReasonsAdapter(reasons)
            rvReasons.adapter = reasonsAdapter
    }

    private fun setupBackButton() {
        ViewListeners.setOnClickListener(btnBack, View.OnClickListener { onBackPressed() })
    }

    private fun setupBanklineViews() {
        AccessibilityHelper.markAsHeading(txtTitle)
        AccessibilityHelper.markAsHeading(txtSubtitle)
        // Makes accessibility services announce the custom back view as a button.
        AccessibilityHelper.setClassName(btnBack, Button::class.java.name)
    }

    public override fun onBackPressed() {
        // The back control and system back both land here, so leaving this screen always starts
        // onboarding and finishes this activity rather than popping to the previous one.
        ContextCompat.startActivity(this, CheckResubmissionOnboardingActivity.createIntent(this), null)
        finish()
    }

    private val btnBack: TextIconView by bindView(R.id.checkres_reasons_back_button)
    private val txtTitle: TextView by bindView(R.id.checkres_reasons_toolbar_title)
    private val txtSubtitle: TextView by bindView(R.id.checkres_reasons_title)
    private val rvReasons: RecyclerView by bindView(R.id.checkres_reasons_recycler)

    companion object {
        // The optional model is stored under the key Build.MODEL, which is the device model
        // string, so any reader must look it up with that same key.
        fun createIntent(
                context: Context,
                model: CheckResubmissionModel? = null
        ) : Intent = Intent(context, CheckResubmissionReasonsActivity::class.java)
                .putExtras(bundleOf(
                        Build.MODEL to model
                ))
    }
}

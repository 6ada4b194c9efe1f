/*
 * Shows an onboarding screen for check resubmission and routes the user to the reasons screen, the
 * resubmission form, or a help handler. onCreate inflates the layout, then wires the click
 * listeners, adjusts accessibility semantics and records a screen-load analytics state, in that
 * order. Each click first logs an analytics action and then navigates. The companion builds the
 * launch intent and holds decode, which deciphers an int array into the string given to the help
 * handler.
 */
package br.com.daldadex.feature.hub.features.checkresubmission

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.TextView
import br.com.daldadex.feature.hub.R
import br.com.daldadex.feature.hub.core.platform.base.BaseActivity
import br.com.daldadex.feature.hub.features.checkresubmission.model.CheckResubmissionModel
import br.com.daldadex.feature.hub.helpers.customviews.TextIconView
import o.AccessibilityHelper
import androidx.core.content.ContextCompat
import common.AnalyticsTracker
import androidx.core.os.bundleOf
import shared.ContextHandlerProvider
import support.CharBlockCipher
import common.bindView

class CheckResubmissionOnboardingActivity : BaseActivity() {

    private val btnBack: TextIconView by bindView(R.id.checkres_onboarding_back_button)

    private val txtTitle: TextView by bindView(R.id.checkres_onboarding_toolbar_title)

    private val txtHeader: TextView by bindView(R.id.checkres_onboarding_title)

    private val txtSubtitle: TextView by bindView(R.id.checkres_onboarding_subtitle)

    private val btnSeeReasons: TextView by bindView(R.id.checkres_onboarding_see_reasons)

    private val btnHelp: TextView by bindView(R.id.checkres_onboarding_need_help)

    private val btnGoToForm: Button by bindView(R.id.checkres_onboarding_button)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is set before the other setup calls because they work on views bound from
        // this layout.
        setContentView(R.layout.activity_check_resubmission_onboarding)

        setListeners()
        setupAccessibility()
        trackScreenLoad()
    }

    private fun setListeners() {

        btnBack.setOnClickListener {
            onBackPressed()
        }

        // After logging, the next screen is started and this activity finishes, so going back from
        // the reasons screen skips the onboarding.
        btnSeeReasons.setOnClickListener {
            logSeeReasons()

            val intent = CheckResubmissionReasonsActivity.createIntent(this)
            ContextCompat.startActivity(this, intent, null)
            finish()
        }

        btnHelp.setOnClickListener (HelpClickListener())

        btnGoToForm.setOnClickListener {
            logResubmit()

            val intent = CheckResubmissionFormActivity.createIntent(this)
            ContextCompat.startActivity(this, intent, null)
            finish()
        }
    }

    /**
     * Inner class so it can reach the activity's logging method and pass the activity itself as
     * the context to the handler.
     */
    private inner class HelpClickListener : View.OnClickListener {

        override fun onClick(v: View?) {
            logNeedHelp()

            // The handler from ContextHandlerProvider receives this activity and the interned
            // result of decode, whose length argument is derived from the system touch slop.
            ContextHandlerProvider.getHandler()
                .handle(
                    this@CheckResubmissionOnboardingActivity,
                    decode(intArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 5).intern()
                )
        }
    }

    /**
     * Three text views are announced as headings, and three clickable views that are not Button
     * widgets get Button as their accessibility class name; btnGoToForm is already a Button.
     */
    private fun setupAccessibility() {

        AccessibilityHelper.markAsHeading(txtTitle)

        AccessibilityHelper.markAsHeading(txtHeader)

        AccessibilityHelper.markAsHeading(txtSubtitle)

        AccessibilityHelper.setClassName(btnBack, Button::class.java.name)

        AccessibilityHelper.setClassName(btnSeeReasons, Button::class.java.name)

        AccessibilityHelper.setClassName(btnHelp, Button::class.java.name)
    }

    /**
     * The load state's string is used twice: as the page-name parameter and as the state name
     * passed to trackState.
     */
    private fun trackScreenLoad() {

        val params = Bundle()

        params.putString(
            getString(R.string.hub_track_page_name),
            getString(R.string.hub_checkres_onboarding_track_state_load)
        )

        AnalyticsTracker.trackState(
            this,
            params,
            getString(R.string.hub_checkres_onboarding_track_state_load)
        )
    }

    /**
     * Sends the clicked item plus a generic object-click pair, the same parameter layout used by
     * logNeedHelp and logResubmit.
     */
    private fun logSeeReasons() {

        val params = Bundle()

        params.putString(
            getString(R.string.hub_track_clicked_item),
            getString(R.string.hub_checkres_onboarding_track_action_see_reasons)
        )

        params.putString(
            getString(R.string.hub_track_generic_object_click),
            getString(R.string.hub_track_generic_object_click_value)
        )

        AnalyticsTracker.trackAction(
            this,
            params,
            getString(R.string.hub_checkres_onboarding_track_action_see_reasons)
        )
    }

    private fun logNeedHelp() {

        val params = Bundle()

        params.putString(
            getString(R.string.hub_track_clicked_item),
            getString(R.string.hub_checkres_onboarding_track_action_need_help)
        )

        params.putString(
            getString(R.string.hub_track_generic_object_click),
            getString(R.string.hub_track_generic_object_click_value)
        )

        AnalyticsTracker.trackAction(
            this,
            params,
            getString(R.string.hub_checkres_onboarding_track_action_need_help)
        )
    }

    private fun logResubmit() {

        val params = Bundle()

        params.putString(
            getString(R.string.hub_track_clicked_item),
            getString(R.string.hub_checkres_onboarding_track_action_resubmit)
        )

        params.putString(
            getString(R.string.hub_track_generic_object_click),
            getString(R.string.hub_track_generic_object_click_value)
        )

        AnalyticsTracker.trackAction(
            this,
            params,
            getString(R.string.hub_checkres_onboarding_track_action_resubmit)
        )
    }

    companion object {
        private val cipherKey = intArrayOf()

        /**
         * The optional model goes into the extras under the key held in Build.MODEL; with the
         * default null, that key is stored with a null value.
         */
        fun createIntent(context: Context, model: CheckResubmissionModel? = null) =
            Intent(context, CheckResubmissionOnboardingActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        Build.MODEL to model
                    )
                )
            }

        // Each int holds two chars; chars are deciphered in blocks of four
        private fun decode(data: IntArray, length: Int): String {
            val block = CharArray(4)
            val result = CharArray(data.size shl 1)
            // The cipher works on a copy, so the shared companion key array keeps its contents
            // between calls.
            val key = cipherKey.clone()
            var index = 0
            // Each pass reads data[index] and data[index + 1], so the array needs an even number
            // of ints; for example, index 2 reads data[2] and data[3].
            while (index < data.size) {
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                CharBlockCipher.process(block, key, false)
                // Every two input ints yield four chars, so index 2 writes result[4] through
                // result[7].
                val offset = index shl 1
                result[offset] = block[0]
                result[offset + 1] = block[1]
                result[offset + 2] = block[2]
                result[offset + 3] = block[3]
                index += 2
            }
            // Only the first length chars are kept, which drops any padding from the final block.
            return String(result, 0, length)
        }
    }
}

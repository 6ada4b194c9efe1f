/*
 * Shows the secure protected card orientation screen and leads the user into the form. onCreate
 * sets the layout, then wires the back and orientation buttons, marks accessibility roles and
 * records a page-load state. The orientation button opens SecureProtectedCardFormActivity and
 * closes this screen. Both the back button and system back simply finish it.
 */
package br.com.daldadex.feature.hub.features.secureprotectedcard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import br.com.daldadex.feature.hub.core.platform.base.BaseActivity
import br.com.daldadex.feature.hub.helpers.customviews.TextIconView

import com.daldadex.sdk.android.voxel.component.widget.ItauButton

import o.AccessibilityHelper
import androidx.core.content.ContextCompat
import common.AnalyticsTracker
import common.R
import common.bindView
import common.onClick

class SecureProtectedCardOrientationsActivity : BaseActivity() {

    private val btnBack: TextIconView by bindView(R.id.secure_protected_card_orientation_back_button)
    private val txtTitle: TextView by bindView(R.id.secure_protected_card_orientation_toolbar_title)
    private val txtOrientationHeader: TextView by bindView(R.id.secure_protected_card_orientation_header_text)
    private val btnOrientations: ItauButton by bindView(R.id.orientation_button)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before the helpers below use the bound views.
        setContentView(R.layout.activity_secure_protected_card_orientations)
        setupListeners()
        setupAccessibility()
        trackLoad()
    }

    private fun setupListeners() {
        btnBack.onClick {
            finish()
        }

        btnOrientations.onClick {
            val intent = SecureProtectedCardFormActivity.newIntent(this, null)
            ContextCompat.startActivity(this, intent, null)
            trackOkClick()
            // Finishing after the launch removes this screen from the back stack, so backing out
            // of the form does not return here.
            finish()
        }
    }

    /**
     * Records one state event in which the page-name entry and the state name are the same load
     * string.
     */
    private fun trackLoad() {
        val bundle = Bundle()
        bundle.putString(
            getString(R.string.hub_track_page_name),
            getString(R.string.hub_spc_orientation_track_state_load)
        )

        AnalyticsTracker.trackState(
            this, bundle, getString(R.string.hub_spc_orientation_track_state_load)
        )
    }

    /**
     * Records the OK action with two bundle entries, the clicked item and a generic object-click
     * marker, and uses the OK string as the action name.
     */
    private fun trackOkClick() {
        val bundle = Bundle()
        bundle.putString(
            getString(R.string.hub_track_clicked_item),
            getString(R.string.hub_spc_orientation_track_action_ok)
        )

        bundle.putString(
            getString(R.string.hub_track_generic_object_click),
            getString(R.string.hub_track_generic_object_click_value)
        )

        AnalyticsTracker.trackAction(
            this, bundle, getString(R.string.hub_spc_orientation_track_action_ok)
        )
    }

    /**
     * Finishes directly without calling super, so system back ends the screen the same way as the
     * back button.
     */
    override fun onBackPressed() {
        finish()
    }

    private fun setupAccessibility() {
        // Reports the back TextIconView to accessibility services as a Button, so it is announced
        // as one.
        AccessibilityHelper.setClassName(btnBack, Button::class.java.name)
        AccessibilityHelper.setHeading(txtOrientationHeader)
        AccessibilityHelper.setHeading(txtTitle)
    }

    companion object {

        /**
         * Builds an intent with no extras for starting this screen.
         */
        fun newIntent(context: Context) = Intent(
            context, SecureProtectedCardOrientationsActivity::class.java
        )
    }
}

/*
 * Shows a warning screen whose only actions, the toolbar back arrow and the continue button, both
 * leave it through onBackPressed. onCreate inflates the layout before any setup step, because the
 * bound toolbar, title and button are looked up by id in that layout. The title is then marked as
 * an accessibility heading, and ScreenSetup is applied to the activity.
 */
package br.com.daldadex.feature.pix.central.features.warning

import android.os.Bundle
import android.util.TypedValue

import androidx.appcompat.widget.Toolbar

import br.com.daldadex.sdk.android.instant.core.base.view.BaseActivity
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixButtonView
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixTextView

import support.ScreenSetup
import o.ViewAccessibility
import o.R
import common.bindView
import common.onClick

internal class PixCentralWarningActivity : BaseActivity() {

    private val toolbar: Toolbar by bindView(R.id.instant_payment_toolbar)
    private val textTitle: TorteTixTextView by bindView(R.id.pix_central_text_title_warning)
    private val btContinue: TorteTixButtonView by bindView(R.id.pix_central_text_action_warnning)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede the setup calls, since each one touches a view bound from this layout.
        setContentView(R.layout.pix_central_warning_dialog)
        setupToolbar()
        setupCloseButton()
        setupTitle()
        setupCapture()
    }

    private fun setupToolbar() {
        toolbar.setNavigationIcon(navigationIconRes())
        toolbar.setNavigationContentDescription(R.string.instant_payment_accessibility_button_back)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    // Resolves the back arrow drawable from the current theme; 0 if the attribute is missing.
    private fun navigationIconRes(): Int {
        val typedValue = TypedValue()
        theme?.resolveAttribute(R.attr.ic_instant_payment_core_arrow_left, typedValue, true)
        return typedValue.resourceId
    }

    private fun setupCloseButton() {
        // Continuing does not move forward; it dismisses the warning the same way as the toolbar
        // arrow.
        btContinue.onClick { onBackPressed() }
    }

    private fun setupTitle() {
        ViewAccessibility.markAsHeading(textTitle)
    }

    private fun setupCapture() {
        ScreenSetup.configure(this)
    }

    companion object {
    }
}

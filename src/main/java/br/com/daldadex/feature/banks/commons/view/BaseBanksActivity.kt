/*
 * Base activity for bank screens. onCreate runs the subclass hooks in a fixed order (filters,
 * views, theme, listeners, data) and then starts mode and height observation. Back press and the
 * toolbar home item both route to onBackAction. The loading shimmer shows when mode closes and
 * hides when it opens. A lost login shows a session-expired dialog.
 */
package br.com.daldadex.feature.banks.commons.view

import android.os.Bundle
import android.view.MenuItem
import br.com.daldadex.feature.banks.commons.model.BanksUser
import br.com.daldadex.feature.banks.commons.model.FilterModel
import br.com.daldadex.feature.base.app.view.ItauBaseActivity
import com.facebook.shimmer.ShimmerFrameLayout
import common.typologyCode
import common.FeedbackDialogFragment
import o.DialogContent
import support.R
import common.SessionExpiredHandlerProvider
import android.view.View

abstract class BaseBanksActivity : ItauBaseActivity() {

    protected lateinit var currentFilter: FilterModel

    /**
     * Read by applyTheme and showErrorDialog, so initFilters or initViews must assign it;
     * otherwise onCreate throws at applyTheme.
     */
    protected lateinit var currentUser: BanksUser

    abstract fun shimmerLayout(): ShimmerFrameLayout?

    abstract fun initViews()

    abstract fun initData()

    abstract fun initListeners()

    /**
     * Called first in onCreate, before the theme is applied.
     */
    abstract fun initFilters()

    /**
     * Called on back press and when the toolbar home item is selected.
     */
    abstract fun onBackAction()

    //-- Lifecycle methods
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.initFilters()
        this.initViews()
        this.applyTheme()
        this.initListeners()
        this.initData()
        observeMode()
        observeHeight()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the home item consumed, so the superclass never handles it.
        return if (item.itemId == android.R.id.home) {
            onBackAction()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * super is not called, so the activity does not finish by default; closing is left to
     * onBackAction.
     */
    public override fun onBackPressed() {
        onBackAction()
    }

    // Picks the theme from the first character of the user's segment code
    private fun applyTheme() {
        // For example, code '4' selects Personnalite and '7' selects Private; any unmatched code
        // falls to the default theme.
        val segmentCode = currentUser.segment.typologyCode()

        if (segmentCode == '2') {
            this.setTheme(R.style.Itau_Theme_Uniclass_NonDark)
            return
        }

        if (segmentCode == '4') {
            this.setTheme(R.style.Itau_Theme_Personnalite_NonDark)
        } else if (segmentCode == '7') {
            this.setTheme(R.style.Itau_Theme_Private_NonDark)
        } else {
            this.setTheme(R.style.Itau_Theme_Default_NonDark)
        }
    }

    public override fun onModeClosed() {
        // shimmerLayout() is called on each line; if it returns null, both steps do nothing.
        this.shimmerLayout()?.setVisibility(View.VISIBLE)
        this.shimmerLayout()?.startShimmer()
    }

    public override fun onModeOpened() {
        this.shimmerLayout()?.setVisibility(View.GONE)
        this.shimmerLayout()?.stopShimmer()
    }

    public override fun onNotLoggedIn() {
        super.onNotLoggedIn()
        this.showErrorDialog()
    }

    private fun showErrorDialog() {
        val title = getString(R.string.module_bank_transfer_message_error_title)
        val message = getString(R.string.module_bank_transfer_message_error_session)
        val button = getString(R.string.module_bank_transfer_dialog_ok_button)
        // The segment also sets the dialog's gradient, matching the theme chosen in applyTheme.
        val gradientColor = currentUser.segment
        val model: DialogContent = DialogContent(title, message, button, segment = gradientColor)
        // The button hands off to the registered session-expired handler; if none is registered,
        // the click does nothing.
        val dialog: FeedbackDialogFragment = FeedbackDialogFragment.newInstance(content = model, onClick = {
            SessionExpiredHandlerProvider.handler?.handleSessionExpired(this@BaseBanksActivity)
        })
        dialog.show(supportFragmentManager)
    }
}

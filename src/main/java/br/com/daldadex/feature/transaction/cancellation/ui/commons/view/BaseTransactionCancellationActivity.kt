/*
 * Provides a base for card-cancellation screens. It picks a theme from the client segment, lets a
 * subclass build its views, and shows or hides a loading view as the partner object's loadingState
 * changes. It also handles the error-screen callbacks and passes a custom finish result code back
 * up through stacked activities. onCreate runs its steps in a fixed order: theme, then views, then
 * observation.
 */
package br.com.daldadex.feature.transaction.cancellation.ui.commons.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.daldadex.sdk.android.voxel.component.widget.ItauLoadingView
import com.daldadex.sdk.android.voxel.component.widget.SimpleErrorScreenManager
import com.daldadex.sdk.android.voxel.component.widget.Toolbar
import o.trackView
import o.BankModelOpf
import shared.ErrorScreenCallback
import o.InputKeyClientAccountData
import o.PartnerItemResponseOpf
import support.ScreenType
import o.WireTransferDecisionModel
import br.com.daldadex.pf.R as CancellationR

abstract class BaseTransactionCancellationActivity : AppCompatActivity(), ErrorScreenCallback {

    /**
     * Stays null until a subclass calls setLoadingView, and while it is null, showLoading and
     * hideLoading do nothing.
     */
    private var loadingView: ItauLoadingView? = null

    protected fun setLoadingView(loadingView: ItauLoadingView?) {
        this.loadingView = loadingView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setTheme only affects views inflated after it, so this call runs before the subclass
        // hook setupViews.
        setTextAccentColor()
        setupViews()
        // Observation is tied to this activity's lifecycle; when fetchPartner returns null nothing
        // is observed and the loading view is never toggled.
        observePartner()
    }

    protected fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(CancellationR.id.toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        WireTransferDecisionModel.configureTitleView(toolbar.textViewTitle)
    }

    private fun observePartner() {
        val cardPartner = fetchPartner()
        cardPartner?.loadingState?.observe(this, Observer<BankModelOpf> { state ->
            handleState(state)
        })
    }

    private fun handleState(responseState: BankModelOpf) {
        when (responseState) {
            is BankModelOpf.HideLoading -> hideLoading()
            is BankModelOpf.ShowLoading -> showLoading()
        }
    }

    // Picks the theme from the first character of the segment code
    private fun setTextAccentColor() {
        val codeColor = InputKeyClientAccountData.segment()

        // A null or empty segment goes straight to the default theme without calling
        // PasswordRecovery.
        if (codeColor.isNullOrEmpty()) {
            setTheme(CancellationR.style.Itau_Theme_Default_NonDark)
            return
        }
        // The character returned for the segment code picks the theme; for example 'L' selects
        // Uniclass, and any character other than 'L', '7' or '4' falls back to the default.
        when (trackView.PasswordRecovery(codeColor)) {
            'L' -> setTheme(CancellationR.style.Itau_Theme_Uniclass_NonDark)
            '7' -> setTheme(CancellationR.style.Itau_Theme_Private_NonDark)
            '4' -> setTheme(CancellationR.style.Itau_Theme_Personnalite_NonDark)
            else -> setTheme(CancellationR.style.Itau_Theme_Default_NonDark)
        }
    }

    abstract fun fetchPartner(): PartnerItemResponseOpf?

    open fun showLoading() {
        loadingView?.visibility = View.VISIBLE
    }

    open fun hideLoading() {
        loadingView?.visibility = View.GONE
    }

    protected fun showErrorScreen() {
        SimpleErrorScreenManager
            .Builder()
            .activity(this)
            .segment(InputKeyClientAccountData.segment())
            .screenType(ScreenType.DEFAULT)
            .callback(this)
            .build()
    }

    override fun onClose() {
        finish()
    }

    override fun onContinue() {
        // When paymentUser returns null, execute is skipped but onCardSelected still runs.
        InputKeyClientAccountData.paymentUser()?.execute(this)
        onCardSelected()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A child that returns FINISH_RESULT makes this activity close with the same code, so a
        // chain of these activities unwinds one by one.
        if (FINISH_RESULT == resultCode) {
            closeWithResult()
        }
    }

    fun closeWithResult() {
        setResult(FINISH_RESULT)
        finish()
    }

    abstract fun onCardSelected()

    abstract fun setupViews()

    companion object {
        // A custom code distinct from RESULT_OK (-1) and RESULT_CANCELED (0).
        private const val FINISH_RESULT = 300
    }
}

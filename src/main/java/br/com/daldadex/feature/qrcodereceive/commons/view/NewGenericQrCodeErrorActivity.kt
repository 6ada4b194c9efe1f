/*
 * Shows a full-screen generic QR code error, optionally reporting it to ErrorTracker, and returns
 * a result to the caller. onCreate reads two optional string extras and sends the error event
 * before wiring the retry button. Retry finishes with RESULT_OK and back finishes with
 * RESULT_CANCELED, so the caller can tell the two exits apart.
 */
package br.com.daldadex.feature.qrcodereceive.commons.view

import android.app.Activity
import android.os.Bundle
import br.com.daldadex.sdk.android.instant.core.base.view.BaseActivity
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixButtonView
import shared.ErrorTracker
import shared.JourneyRegistry
import common.bindView
import common.onClick

class NewGenericQrCodeErrorActivity : BaseActivity() {

    private val tryAgainButton: TorteTixButtonView by bindView(R.id.btn_try_again)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.error_generic_qr_code)

        // With no extras bundle, no error event is sent; a missing key becomes an empty string.
        intent?.let {
            if(it.extras != null){
                val screenName = if (it.hasExtra("EXTRA_ERROR_SCREEN")) intent?.extras?.getString("EXTRA_ERROR_SCREEN") ?: "" else ""
                val errorViewType = if (it.hasExtra("EXTRA_ERROR_NAME")) intent?.extras?.getString("EXTRA_ERROR_NAME") ?: "" else ""
                sendErrorEvent(screenName, errorViewType)
            }
        }

        setUpListeners()
    }

    private fun sendErrorEvent(screenName: String, errorViewType: String) {
        // Tracking happens only while JourneyRegistry has a current journey; segment() supplies a
        // string resource id that getString resolves.
        JourneyRegistry.current()?.let {
            ErrorTracker(this).trackError(
                "SA:LG:PF:Cobranca:QrCodeAlgoDeuErrado",
                getString(it.segment()),
                screenName,
                errorViewType
            )
        }
    }

    /**
     * RESULT_CANCELED marks a plain exit, unlike the retry button's RESULT_OK.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun setUpListeners(){
        tryAgainButton.onClick {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }


    override fun getToolbarTitle(): CharSequence = ""

    override fun getToolbarSubtitle(): CharSequence = ""

    override fun shouldShowBackButton(): Boolean = true

    /**
     * The toolbar stays hidden, so its empty title and subtitle are never shown.
     */
    override fun shouldShowToolbar(): Boolean = false

    companion object
}

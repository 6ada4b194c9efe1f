/*
 * Shows a status screen that joins the card's status, a segment built at runtime and a resource
 * string, and reports the screen and each button tap to analytics. onCreate sets the layout and
 * then runs the setup steps. The view model must be loaded first, because it fills the tracker,
 * the return action and the status that later steps read. The back press and both buttons all hide
 * the custom return action.
 */
package br.com.daldadex.feature.open.onboarding.view.noCardAvailable

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import common.AnalyticsTracker
import common.CustomReturnAction
import common.DependencyProvider
import common.R
import common.ViewHelper
import common.bindView

class NoCardAvailableActivity : AppCompatActivity() {

    private val btnBack: ImageButton by bindView(R.id.btn_back)
    private val btnOk: ItauButton by bindView(R.id.btn_ok_wait)
    private val txtStatus: TextView by bindView(R.id.txt_user_card_status)

    /**
     * Both lateinit fields are assigned in loadViewModel, so any use before setupViews runs
     * throws.
     */
    private lateinit var onCustomReturnAction: CustomReturnAction
    /**
     * Stays empty until loadViewModel copies the card status in.
     */
    private var cardStatus: String = ""
    private lateinit var state: AnalyticsTracker

    companion object {
        private const val DECODE_KEY = 99

        fun newIntent(context: Context): Intent {
            return Intent(context, NoCardAvailableActivity::class.java)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_banking_rest_time)
        setupViews()
    }

    /**
     * Back navigation hides the return action in the same way the buttons do.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        onCustomReturnAction.hide()
    }

    private fun setupViews() {
        // Must run first, since setStatusText reads cardStatus and the click handlers use state
        // and onCustomReturnAction.
        loadViewModel()
        setStatusText()
        initButtons()
    }

    private fun loadViewModel() {
        val viewModel = DependencyProvider.provide()
        state = viewModel.tracker()
        onCustomReturnAction = viewModel.customReturnAction()
        cardStatus = viewModel.cardInfo().status()
        setPageName()
    }

    private fun setStatusText() {
        // The decode arguments are computed at runtime from resource strings and the package name,
        // then interned and placed between the status and the label.
        val statusText = cardStatus + decode(
            charArrayOf(),
            resources.getString(com.mibevo.R.string.abc_shareactionprovider_share_with_application)
                .substring(7, 8).codePointAt(0) + 32,
            resources.getString(com.cyvaren.R.string.KMC_LO_OPERATION_NOT_CANCELLABLE)
                .substring(0, 57).codePointAt(7) - 229,
            packageName.codePointAt(10) - 100,
            true
        ).intern() + resources.getString(R.string.op_user_card_status)
        val statusView = txtStatus
        ViewHelper.setup(statusView)
        statusView.text = statusText
    }

    private fun initButtons() {
        // Each button records its own suffix, hides the return action and closes the screen.
        btnOk.setOnClickListener {
            trackEvent("Aguardar")
            onCustomReturnAction.hide()
            finish()
        }

        btnBack.setOnClickListener {
            trackEvent("Voltar")
            onCustomReturnAction.hide()
            finish()
        }
    }

    private fun setPageName() {
        state.trackScreen(getString(R.string.no_card_available_page_name))
    }

    private fun trackEvent(event: String) {
        // The event name is the shared label plus the suffix, and it is filed under the same page
        // name used by setPageName.
        state.trackEvent(
            getString(R.string.no_card_available_event_label) + event,
            getString(R.string.no_card_available_page_name)
        )
    }

    // Restores an encoded string: shifts every char, rotates the result and may reverse it.
    private fun decode(chars: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
        var result = CharArray(length)
        for (i in 0 until length) {
            // Each char code gains offset minus DECODE_KEY, so an offset of 100 moves 'a' to 'b'.
            result[i] = (chars[i].code + offset - DECODE_KEY).toChar()
        }
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            // This rotates left by rotation, so rotation must not exceed length: "abcde" with
            // rotation 2 gives tail 3 and then "cdeab".
            val tail = length - rotation
            System.arraycopy(copy, 0, result, tail, rotation)
            System.arraycopy(copy, rotation, result, 0, tail)
        }
        if (reverse) {
            // Reversing "cdeab" gives "baedc".
            val reversed = CharArray(length)
            for (i in 0 until length) {
                reversed[i] = result[length - i - 1]
            }
            result = reversed
        }
        return String(result)
    }
}

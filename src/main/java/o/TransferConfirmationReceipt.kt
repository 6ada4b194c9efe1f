/*
 * Fragment screen offering to transfer the token now or later, built on
 * TransferSimulationRequestFactory for its transfer flow and tracking hooks. onCreateView inflates
 * the layout. onViewCreated then prepares the heading, attaches the button listeners and records
 * the screen view, and onResume refreshes the heading each time the screen returns. The primary
 * button either finishes the hosting activity or cancels the flow, chosen when the view is set up,
 * while the secondary button confirms the transfer. The methods and listeners step two counters
 * that are shared by every instance through the companion object.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.daldadex.pf.ui.view.custom.HeadingTextView
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView
import common.bindView
import shared.TrackedScreen

/**
 * Screen with the buttons to transfer the token now or later.
 */
class TransferConfirmationReceipt : TransferSimulationRequestFactory() {
    companion object {
        // Counters stepped on every call; an unexpected parity makes the calling method throw.
        private var counterA = 1
        private var counterB = 0

        init {
            // With counterA at 1, counterB starts at (1 + 125) % 128 = 126, and every later update
            // is a non-negative sum taken mod 128, so both counters stay in 0..127.
            counterB = (counterA + 125) % 128
        }
    }

    /**
     * The three views are resolved through bindView from the inflated layout, so they are read
     * only from onViewCreated onward.
     */
    private val primaryButton: TypefacedButtonView by bindView(R.id.transfer_confirmation_receipt_bind_view)
    private val secondaryButton: TypefacedButtonView by bindView(R.id.transfer_confirmation_receipt_bind_view_2)
    private val titleView: HeadingTextView by bindView(R.id.transfer_confirmation_receipt_bind_view_3)

    private val primaryButtonView: TypefacedButtonView
        get() {
            counterA = (counterB + 103) % 128
            return primaryButton
        }

    private val secondaryButtonView: TypefacedButtonView
        get() {
            counterA = (counterB + 89) % 128
            val button = secondaryButton
            val next = counterB + 17
            counterA = next % 128
            // Since 128 is even, counterA keeps the parity of next; for example, counterB = 126
            // gives next = 143, which is odd, so the button is returned.
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return button
        }

    private val titleTextView: HeadingTextView
        get() {
            counterB = (counterA + 65) % 128
            val title = titleView
            val next = counterB + 99
            counterA = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return title
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        counterA = (counterB + 45) % 128
        // attachToRoot is false, so the fragment framework, not this method, adds the view to the
        // container.
        val view = inflater.inflate(R.layout.layout_transfer_confirmation_receipt, container, false)
        counterA = (counterB + 61) % 128
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        counterA = (counterB + 39) % 128
        super.onViewCreated(view, savedInstanceState)
        // Reading titleTextView runs its getter, which also updates both counters and may throw
        // before the heading is prepared.
        ViewHelper.prepareHeading(titleTextView)
        setUpButtons()
        trackScreen(TrackedScreen.ITOKEN_LOGON_CHANGE_DEVICE_TRANSFER_TOKEN)
        val next = counterA + 13
        counterB = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun setUpButtons() {
        counterA = (counterB + 105) % 128
        val flow = transferFlow()
        // The branch is fixed when setUpButtons runs: a null flow, or one whose
        // shouldFinishActivity() is false, makes the primary button cancel the flow instead of
        // finishing the activity.
        if (flow != null && flow.shouldFinishActivity()) {
            ViewListeners.setOnClickListener(primaryButtonView) {
                val next = counterA + 65
                counterB = next % 128
                onNotNowAndFinish()
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                counterA = (counterB + 3) % 128
            }
        } else {
            ViewListeners.setOnClickListener(primaryButtonView) {
                counterA = (counterB + 27) % 128
                onNotNowAndCancel()
                val next = counterB + 43
                counterA = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }
        ViewListeners.setOnClickListener(secondaryButtonView) {
            counterA = (counterB + 39) % 128
            onTransferNow()
            counterA = (counterB + 95) % 128
        }
        val next = counterA + 67
        counterB = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun onNotNowAndFinish() {
        counterB = (counterA + 67) % 128
        ActionTracker.instance.track(TrackedAction.ITOKEN_LOGON_TRANSFER_NOT_NOW)
        // activity is null once the fragment is detached, and then only the tracking event takes
        // effect.
        activity?.finish()
        val next = counterB + 101
        counterA = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun onNotNowAndCancel() {
        counterA = (counterB + 123) % 128
        ActionTracker.instance.track(TrackedAction.ITOKEN_LOGON_TRANSFER_NOT_NOW)
        // If transferFlow() returns null at click time, only the tracking event is sent.
        transferFlow()?.cancel()
        counterA = (counterB + 97) % 128
    }

    private fun onTransferNow() {
        counterB = (counterA + 79) % 128
        ActionTracker.instance.track(TrackedAction.ITOKEN_LOGON_TRANSFER)
        // Confirms with a new TransferBasicsDataValidation and an empty string; with no flow,
        // nothing happens beyond tracking.
        transferFlow()?.confirm(TransferBasicsDataValidation(), "")
        counterA = (counterB + 111) % 128
    }

    override fun onResume() {
        counterA = (counterB + 7) % 128
        super.onResume()
        // Runs on every resume, after the superclass's onResume, so the heading is refreshed each
        // time the screen becomes visible again.
        ViewHelper.resumeHeading(titleTextView)
        val next = counterA + 71
        counterB = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun screenTag(): String {
        counterA = (counterB + 5) % 128
        // Returns "TransferConfirmationReceipt", the class's simple name, independent of instance
        // state.
        val simpleName = TransferConfirmationReceipt::class.java.simpleName
        counterA = (counterB + 33) % 128
        return simpleName
    }

    /**
     * Returns an empty screen name after two parity checks; with counterB = 126 the first sum is
     * 239 (odd, passes) and counterA becomes 111, then the second sum is 112 (even, passes) and
     * counterB becomes 112.
     */
    override fun gaScreenName(): String {
        val first = counterB + 113
        counterA = first % 128
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        val second = counterA + 1
        counterB = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return ""
    }
}

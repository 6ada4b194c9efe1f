/*
 * Sets capture condition 1 from each stability event. The threshold is read from the capture
 * settings on every event, so a changed setting applies to the next event. The test is strict:
 * with a threshold of 0.8, a stability of 0.8 gives false.
 */
package o

import com.cyvaren.kmc.kui.uicontrols.StabilityDelayEvent
import com.cyvaren.kmc.kui.uicontrols.StabilityDelayListener

internal class QrCodeWithdrawalRequestStabilityListener(private val withdrawalRequest: QrCodeWithdrawalRequest) : StabilityDelayListener {

    override fun onStabilityDelay(event: StabilityDelayEvent) {
        val threshold = withdrawalRequest.captureSettings().stabilityThreshold()
        val payments = withdrawalRequest.captureState()
        // Condition 1 holds once the reported stability exceeds the threshold.
        payments.setCondition(1, event.stability > threshold)
    }
}

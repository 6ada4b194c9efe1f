/*
 * Records each auto-focus outcome in the capture state, which is fetched from the withdrawal
 * request anew on every event, so only the latest result is kept.
 */
package o

import com.cyvaren.kmc.kui.uicontrols.AutoFocusResultEvent
import com.cyvaren.kmc.kui.uicontrols.AutoFocusResultListener

internal class QrCodeWithdrawalRequestAutoFocusListener(private val withdrawalRequest: QrCodeWithdrawalRequest) : AutoFocusResultListener {

    override fun onAutoFocus(event: AutoFocusResultEvent) {
        val payments: QrCodeDebitOriginPayments = withdrawalRequest.captureState()
        // Condition 0 reflects the auto-focus result.
        payments.setCondition(0, event.success)
    }
}

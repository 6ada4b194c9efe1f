/*
 * Callbacks for data arrival, value updates (with or without a manual-values model), timer updates
 * and card selection.
 */
package o

import o.PaymentManualValuesUserModel
import br.com.daldadex.sdk.android.instant.payment.timer.model.PaymentTimerModel

interface EffectuationKeyResponse {
    fun onData()
    fun onValuesUpdated()
    fun onValuesUpdated(model: PaymentManualValuesUserModel)
    fun onTimerUpdated(model: PaymentTimerModel)
    fun onCardSelected()
}
